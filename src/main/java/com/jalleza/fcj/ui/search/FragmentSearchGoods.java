/*
 * Shows the search history and the recommended keywords for the goods search screen, and records
 * each keyword that is searched. History is read from ConfigInfoManager into listString, shown as
 * tags, and written back whenever a search runs or the user confirms clearing it. The fragment
 * must be hosted by SearchGoodsActivity, because it casts its host to read the typed keyword, fill
 * the search field, read the recommendation list and start the search itself. Recommendations
 * arrive from the host through bindGuessSearch, and tapping one opens a category detail screen
 * instead of searching.
 */
package com.jalleza.fcj.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.config.ConfigInfoManager;
import com.jalleza.fcj.ui.sort.CategoryDetailActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class FragmentSearchGoods extends BaseFragment {

    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.layout_rec)
    RelativeLayout layout_rec;
    @BindView(R.id.tv_no_his)
    TextView tv_no_his;
    @BindView(R.id.flowLayoutHistory)
    TagFlowLayout flowLayoutHistory;
    @BindView(R.id.flowLayoutRecommend)
    TagFlowLayout flowLayoutRecommend;


    /**
     * In-memory history, newest first, capped at ten entries by checkWordAndSave. History tag
     * click positions index into this list, so it must match what flowLayoutHistory shows.
     */
    private List<String> listString = new ArrayList<>();

    public static FragmentSearchGoods newInstance() {
        return new FragmentSearchGoods();
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_goods;
    }

    @Override
    public void initTopBar() {
    }

    @Override
    public void recyclerOnDestroy() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        loadSearchHistory();

        initListener();
    }

    private void loadSearchHistory() {
        List<String> list = ConfigInfoManager.getInstance().getSearchHistory();
        // The list is used without a null check. A non-empty history replaces listString and shows
        // the tags and the delete icon; an empty one shows the no-history text and leaves
        // listString unchanged.
        if(list.size() != 0){
            ivDelete.setVisibility(View.VISIBLE);
            tv_no_his.setVisibility(View.GONE);
            listString = list;
            flowLayoutHistory.setVisibility(View.VISIBLE);
            // A new adapter is built on every load so the tags reflect the current list.
            flowLayoutHistory.setAdapter(new TagAdapter<String>(listString) {
                @Override
                public View getView(FlowLayout parent, int position, String text) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lib_tv_flow_tag, flowLayoutHistory,false);
                    tv.setText(text);
                    return tv;
                }
            });
        }else{
            ivDelete.setVisibility(View.GONE);
            tv_no_his.setVisibility(View.VISIBLE);
            flowLayoutHistory.setVisibility(View.GONE);
        }
    }
    /**
     * Shows the recommendation area only when there are entries and fills it with their titles in
     * order. Tag positions therefore match guessSearchList, which the recommend click handler
     * relies on.
     */
    public void bindGuessSearch(List<GuessSearchBean> guessSearchList) {

        if(guessSearchList.size() != 0){
            layout_rec.setVisibility(View.VISIBLE);
        }else{
            layout_rec.setVisibility(View.GONE);
        }

        List<String> recList = new ArrayList<>();
        for (GuessSearchBean bean : guessSearchList) {
            recList.add(bean.getTitle());
        }
        flowLayoutRecommend.setAdapter(new TagAdapter<String>(recList) {
            @Override
            public View getView(FlowLayout parent, int position, String text) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lib_tv_flow_tag, flowLayoutRecommend,false);
                tv.setText(text);
                return tv;
            }
        });
    }
    private void initListener() {
        flowLayoutHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Copies the tapped history keyword into the host's search field and searches with
                // it, which also moves it to the front of the history.
                String keyword = listString.get(position);
                if(getActivity() != null){
                    ((SearchGoodsActivity)getActivity()).getNstb().getEtSearch().setText(keyword);
                    startSearch();
                }
                return false;
            }
        });
        flowLayoutRecommend.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if(getActivity() != null ){
                    // Taps whose position is past the end of the host's current recommendation
                    // list are ignored.
                    if(((SearchGoodsActivity)getActivity()).getGuessSearchList().size() > position) {
                        GuessSearchBean bean = ((SearchGoodsActivity) getActivity()).getGuessSearchList().get(position);
                        CategoryDetailActivity.launchByInfoId(getActivity(), bean.getActivityInfoId(), bean.getTitle());
                    }
                    return false;
                }
                return false;
            }
        });

        // Asks for confirmation before deleting the history; the first action only dismisses the
        // dialog.
        ivDelete.setOnClickListener(v-> new QMUIDialog.MessageDialogBuilder(mContext)
                .setTitle("")
                .setMessage("确定删除最近搜索记录吗？")
                .addAction("再想想", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确认", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        listString.clear();
                        // Saving null clears the stored history, and the reload reads storage
                        // again so the view follows the cleared state.
                        ConfigInfoManager.getInstance().saveSearchHistory(null);
                        loadSearchHistory();
                    }
                })
                .create(R.style.QMUI_Dialog).show());
    }

    /**
     * Rebinds the history tags to listString without changing visibility or storage.
     */
    public void refreshHistory() {
        flowLayoutHistory.setAdapter(new TagAdapter<String>(listString) {
            @Override
            public View getView(FlowLayout parent, int position, String text) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lib_tv_flow_tag, flowLayoutHistory,false);
                tv.setText(text);
                return tv;
            }
        });
    }

    /**
     * Called by the host's search button and editor action and by history tag clicks. If the
     * keyboard is open it is closed, and the keyword is read from the host's field. An empty
     * keyword stops with a toast before anything is saved.
     */
    public void startSearch() {
        if(getActivity() == null){
            return;
        }
        if (KeyboardUtils.isSoftInputVisible(getActivity())) { //是否显示键盘
            // toggleSoftInput flips the keyboard state; it runs only when the keyboard is visible,
            // so here it closes it.
            KeyboardUtils.toggleSoftInput();
        }
        String keyword = ((SearchGoodsActivity)getActivity()).getSearchKeyword();
        if(TextUtils.isEmpty(keyword)){
            Toast.makeText(mContext,"请输入要搜索的内容！！",Toast.LENGTH_SHORT).show();
            return;
        }
        // The history is saved before the host switches to the results fragment.
        checkWordAndSave(keyword);
        ((SearchGoodsActivity)getActivity()).startSearch(keyword);
    }

    /**
     * Moves the keyword to the front of the history without duplicates. With history [a, b, c] and
     * keyword b, b is removed from index 1 and reinserted at 0, giving [b, a, c].
     */
    private void checkWordAndSave(String keyword) {
        boolean isExist = false;
        int position  = -1;
        for (int i = 0; i < listString.size(); i++) {
            if(keyword.equals(listString.get(i))){
                isExist = true;
                position = i;
                break;
            }
        }
        if(isExist){
            listString.remove(position);
        }
        listString.add(0,keyword);
        // With ten entries and a new keyword, the list grows to eleven and is cut to the first
        // ten, dropping the oldest.
        if(listString.size() > 10){
            //截取必须是从0开始
            listString = listString.subList(0, 10);
        }
        // Persists the list, then reloads from storage, which replaces listString with the stored
        // copy when that copy is non-empty.
        ConfigInfoManager.getInstance().saveSearchHistory(listString);
        loadSearchHistory();
    }
}
