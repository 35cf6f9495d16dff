/*
 * Shows a paged points history with pull-to-refresh and load-more. initComponents sets up the
 * title bar, status bar and refresh layout, and only then asks the view model for the first page
 * through fetchPoint. Both gestures hand off to the view model. One STATUS_REFRESH event from the
 * view model closes whichever indicator is showing.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityMyScoresRecordBinding;
import com.lannetra.personal.vm.MyScoresRecordViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.configs.RefreshLayoutStatusEnums;
import com.robot.baselibs.view.fcj.FcjShadowTitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MyScoresRecordActivity extends RobotBaseActivity<ActivityMyScoresRecordBinding, MyScoresRecordViewModel> {

    @Override
    protected void initComponents() {
        initTopBar();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initRefreshLayout();
        // The first fetch is issued last, after the status observer is registered in
        // initRefreshLayout, so the completion of this first load reaches that observer.
        viewModel.fetchPoint();
    }

    public void initTopBar(){
        binding.fcjTitle.setTitleText("积分明细");
        binding.fcjTitle.setLeftImageSrc(R.drawable.ic_black_back);

        binding.fcjTitle.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // LIGHT_MODE selects the light style of the shared right-hand tool area on the title bar.
        binding.fcjTitle.setRightCommonTool(this,FcjShadowTitleBar.LIGHT_MODE);
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more and refresh both go only through the view model. The activity keeps no
                // paging state of its own.
                viewModel.loadNextPage();
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refresh();
            }
        });

        //监听页面数据加载完毕事件
        viewModel.refreshLayoutStatusEnumsSingleLiveEvent.observe(this, new Observer<RefreshLayoutStatusEnums>() {
            @Override
            public void onChanged(RefreshLayoutStatusEnums refreshLayoutStatusEnums) {
                // The event does not say which gesture started the load, so both the load-more and
                // the refresh indicators are closed.
                if (refreshLayoutStatusEnums == RefreshLayoutStatusEnums.STATUS_REFRESH){
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_scores_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
