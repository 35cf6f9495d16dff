/*
 * Shows a side panel of first-level categories that expand to show their subcategories, and
 * reports the subcategory the user picks. getInstance packs the list and the current parent id
 * into arguments, and initView unpacks them, builds the adapter and then wires the listeners.
 * Expansion state lives on each OtherCateDetailBean through setExpand. preDealData and cleanData
 * rewrite that state, together with parentId and collapseAll, before the adapter is given the list
 * again. Picking a subcategory passes its id and parent id to OnCateClickListener and then
 * dismisses the panel.
 */
package com.jalleza.fcj.ui.landscape.dialog;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.base.BaseBottomDialog;
import com.jalleza.fcj.ui.home.home.bean.OtherCateDetailBean;
import com.jalleza.fcj.ui.landscape.adapter.AdapterHorCategory;

import java.util.ArrayList;
import java.util.List;

public class DialogHoriCate extends BaseBottomDialog {

    /**
     * Can be null, and a subcategory tap is then ignored entirely, with no selection mark and no
     * dismiss.
     */
    private OnCateClickListener mOnCateClickListener;

    public interface OnCateClickListener{
        public void onCateClick(int id,int parentId);//二级类目id
    }

    private AdapterHorCategory mAdapter;
    private RecyclerView rv_cate;
    private ImageView iv_close;
    /**
     * Id of the category whose row is expanded; after a collapse-all it keeps the last id, and
     * collapseAll tells the two states apart.
     */
    private int parentId;

    /**
     * The list is cast to ArrayList so that it can be stored as a parcelable list, and catId
     * chooses which row starts expanded.
     */
    public static DialogHoriCate getInstance(List<OtherCateDetailBean> cateList, int catId) {
        DialogHoriCate dialog = new DialogHoriCate();
        Bundle args = new Bundle();
        args.putParcelableArrayList("CATE_LIST", (ArrayList) cateList);
        args.putInt("PARENTID", catId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            Point p = new Point();
            dialog.getWindow().getWindowManager().getDefaultDisplay().getSize(p);
            // Width is fixed at 220dp and the height uses the full display height, with the window
            // pinned to the right edge, which makes a side drawer.
            dialog.getWindow().setLayout(SizeUtils.dp2px(220), p.y);
            dialog.getWindow().setGravity(Gravity.RIGHT);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window animation is set after the activity exists, because getDialog() is used here
        // without a null check.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.horCateAnim;
    }

    private List<OtherCateDetailBean> mCateList = new ArrayList<>();

    @Override
    public void initView() {
        // Starts from a fresh list each time, so views that are built again do not add the
        // argument items twice.
        mCateList = new ArrayList<>();
        Bundle args = getArguments();

        parentId = args.getInt("PARENTID");
        rv_cate = rootView.findViewById(R.id.rv_cate);
        iv_close = rootView.findViewById(R.id.iv_close);
        mCateList.addAll(args.getParcelableArrayList("CATE_LIST"));
        // initRv must run before initListener, because initListener attaches listeners to
        // mAdapter, which initRv creates.
        initRv();
        initListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * True only after the user has collapsed the row that was expanded, so that every row is
     * closed.
     */
    private boolean collapseAll = false;
    private void initRv(){
        preDealData();

        rv_cate.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter  = new AdapterHorCategory(R.layout.item_cate_level_one,mCateList);
        rv_cate.setAdapter(mAdapter);
    }

    /**
     * Expands only the row whose id equals parentId. For example, with ids 3, 5 and 7 and parentId
     * 5, only row 5 opens; if no id matches, every row stays closed.
     */
    private void preDealData(){
        for (OtherCateDetailBean cateBean : mCateList) {
            if (cateBean.getCategoryId()==parentId){
                cateBean.setExpand(true);
            }else{
                cateBean.setExpand(false);
            }
        }
        collapseAll = false;
    }

    private void cleanData(){
        for (OtherCateDetailBean cateBean : mCateList) {
            cateBean.setExpand(false);
        }
        collapseAll = true;
    }

    /**
     * Needs initView to have run first, because mAdapter is used directly.
     */
    public void setCatId(int catId){
        parentId = catId;
        preDealData();
        mAdapter.setNewData(mCateList);
    }

    private void initListener(){
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        mAdapter.setOnCateClickListener(new AdapterHorCategory.OnCateClickListener() {
            @Override
            public void onCateClick(OtherCateDetailBean cate) {
                if (mOnCateClickListener!=null){
                    // Marks the bean itself as selected; no other bean is unmarked here.
                    cate.setSelected(true);
                    mOnCateClickListener.onCateClick(cate.getCategoryId(),cate.getParentId());
                    dismiss();
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position that lies beyond the list.
                if (mCateList.size()>position){
                    OtherCateDetailBean cate = mCateList.get(position);
                    // Toggle rule: tapping a closed row expands it and closes the rest, and
                    // tapping the open row closes all of them. For example, with row 5 open, a tap
                    // on 5 calls cleanData; a second tap on 5 then finds collapseAll true and
                    // opens 5 again.
                    if (collapseAll){
                        parentId = cate.getCategoryId();
                        preDealData();
                    }else{
                        if (parentId!=cate.getCategoryId()){
                            parentId = cate.getCategoryId();
                            preDealData();
                        }else{
                            cleanData();
                        }
                    }
                    // Hands the same mutated list back so the adapter redraws with the new expand
                    // flags.
                    mAdapter.setNewData(mCateList);
                }
            }
        });
    }

    public void setOnCateClickListener(OnCateClickListener Listener) {
        this.mOnCateClickListener = Listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_hori_cate;
    }

}
