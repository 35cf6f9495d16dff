/*
 * Shows a popup holding a four-column grid of categories and reports which one the user tapped.
 * The constructor stores the list and builds the grid, whose adapter is given that same list.
 * setData later replaces both the stored list and the adapter contents. Clicks go through the
 * adapter's item listener, which looks up the category id at the tapped position and passes it,
 * with the position, to the listener set by setOnPopItemClickListener.
 */
package com.jalleza.fcj.ui.home.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BasePop;
import com.jalleza.fcj.ui.home.home.adapter.AdapterCateWithPic;
import com.jalleza.fcj.ui.home.home.bean.HomeCateDetailBean;
import com.jalleza.fcj.widget.decoration.CategoryGridItemDecoration;

import java.util.List;

public class HomeCatePop extends BasePop {

    @BindView(R.id.rv_cates)
    RecyclerView rv_cates;

    private List<HomeCateDetailBean> list;

    private AdapterCateWithPic mAdapterCateWithPic;

    private OnPopItemClickListener mOnPopItemClickListener;

    public HomeCatePop(Context context, List<HomeCateDetailBean> list) {
        super(context, false, true);
        this.list = list;
        // initRv uses rv_cates, which is only set by the bind call in initView, so that binding
        // must have happened before this line.
        initRv();
    }


    @Override
    public View initView(Context mContext) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView = inflater
                .inflate(R.layout.pop_category, null);
        // Binding fills rv_cates from the inflated layout; setContentView then makes that layout
        // the popup's content.
        ButterKnife.bind(this, convertView);
        setContentView(convertView);
        return convertView;
    }

    private void initRv() {
        // The span count of 4 matches the column count given to the decoration; keep the two equal
        // if the column count changes.
        rv_cates.setLayoutManager(new GridLayoutManager(mContext, 4));
        rv_cates.addItemDecoration(new CategoryGridItemDecoration(1.0F, 1.0F, 4, 0));
        mAdapterCateWithPic = new AdapterCateWithPic(R.layout.item_cate_with_pic, list);
        rv_cates.setAdapter(mAdapterCateWithPic);
        mAdapterCateWithPic.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener registered, taps are ignored.
                if (mOnPopItemClickListener != null) {
                    // Guards against a position outside the current list: for example, position 8
                    // with 8 items returns without calling the listener.
                    if (!(list.size() > position)) {
                        return;
                    }
                    mOnPopItemClickListener.onItemClick(list.get(position).getCategoryId(), position);
                }
            }
        });
    }

    /**
     * Replacing list keeps click lookups in step with what the adapter shows. The adapter is only
     * updated if initRv has already created it.
     */
    public void setData(List<HomeCateDetailBean> data) {
        this.list = data;
        if (mAdapterCateWithPic != null) {
            mAdapterCateWithPic.setNewData(data);
        }
    }


    /**
     * Receives the category id and grid position of the tapped item.
     */
    public interface OnPopItemClickListener {
        void onItemClick(int id, int pos);
    }


    public void setOnPopItemClickListener(OnPopItemClickListener onPopItemClickListener) {
        this.mOnPopItemClickListener = onPopItemClickListener;
    }
}
