/*
 * Hosts two ShareContentFragment children in one container: category 0 as the "new" list and
 * category 1 as the "hot" list. Two tab buttons switch between them, and the hot list is shown
 * first. Search and reset calls are forwarded to both children, while refresh and loadMore go only
 * to the new list. Children restored by the fragment manager are reused, and a child calls hideTop
 * when its list comes back empty.
 */
package com.jalleza.fcj.ui.study;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;

import com.jalleza.fcj.R;

public class ShareFragment extends SearchBaseFragment {

    @BindView(R.id.layout_operation)
    LinearLayout layout_operation;

    @BindView(R.id.tv_share_hot)
    TextView tv_share_hot;
    @BindView(R.id.tv_share_new)
    TextView tv_share_new;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private ShareContentFragment hotShareFragment;
    private ShareContentFragment newShareFragment;

    public static ShareFragment newInstance() {
        return new ShareFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initView();
        initListener();
    }

    @Override
    public void initTopBar() {

    }

    @Override
    public void recyclerOnDestroy() {

    }

    @Override
    public void resetData() {
        if (newShareFragment != null) {
            newShareFragment.resetData();
        }
        if (hotShareFragment != null) {
            hotShareFragment.resetData();
        }
    }

    public void refresh() {
        // newShareFragment is not null-checked, so this needs initViews to have run.
        newShareFragment.refresh();
    }

    public void loadMore() {
        // Advances this fragment's own page counter as well; the child keeps and advances its own.
        page++;
        newShareFragment.loadMore();
    }

    @Override
    public void requestSearch(String keyWord) {
        if (newShareFragment != null) {
            newShareFragment.startSearch(keyWord);
        }
        if (hotShareFragment != null) {
            hotShareFragment.startSearch(keyWord);
        }
    }

    private void initView() {
        restoreChildren();
        // Children are created only when none were restored; the new list is added first, which
        // restoreChildren relies on to tell the two apart later.
        if (hotShareFragment == null) {
            newShareFragment = ShareContentFragment.newInstance(0);
            hotShareFragment = ShareContentFragment.newInstance(1);
            loadMultipleRootFragment(R.id.fl_container, 0, newShareFragment, hotShareFragment);
        }
        hotClick();
    }

    /**
     * Picks up children restored by the fragment manager, in the order they were added.
     */
    private void restoreChildren() {
        List<?> children = getChildFragmentManager().getFragments();
        // Returning early leaves both fields null, so initView creates fresh children.
        if (children == null) {
            return;
        }
        for (Object child : children) {
            if (child instanceof ShareContentFragment) {
                // The first match fills newShareFragment and the second fills hotShareFragment;
                // any further match is ignored.
                if (newShareFragment == null) {
                    newShareFragment = (ShareContentFragment) child;
                } else if (hotShareFragment == null) {
                    hotShareFragment = (ShareContentFragment) child;
                }
            }
        }
    }

    private void initListener() {
        tv_share_hot.setOnClickListener(v -> hotClick());

        tv_share_new.setOnClickListener(v -> newClick());
    }

    private void newClick() {
        // Greys the hot tab, highlights the new tab white on red, then shows only the new list.
        tv_share_hot.setTextColor(mContext.getResources().getColor(R.color.color_3e));
        tv_share_hot.setBackgroundColor(mContext.getResources().getColor(R.color.color_f5f5f5));
        tv_share_new.setTextColor(mContext.getResources().getColor(R.color.white));
        tv_share_new.setBackgroundColor(mContext.getResources().getColor(R.color.color_ca3232));
        showHideFragment(newShareFragment);
    }

    private void hotClick() {
        // Mirror of newClick: greys the new tab, highlights hot and shows only the hot list.
        tv_share_new.setTextColor(mContext.getResources().getColor(R.color.color_3e));
        tv_share_new.setBackgroundColor(mContext.getResources().getColor(R.color.color_f5f5f5));
        tv_share_hot.setTextColor(mContext.getResources().getColor(R.color.white));
        tv_share_hot.setBackgroundColor(mContext.getResources().getColor(R.color.color_ca3232));
        showHideFragment(hotShareFragment);
    }

    /**
     * Nothing in this class shows these views again once a child has hidden them.
     */
    public void hideTop() {
        layout_operation.setVisibility(View.GONE);
        tv_title.setVisibility(View.GONE);
    }

}
