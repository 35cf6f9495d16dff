/*
 * Shows a paged list that supports pull-to-refresh and load-more, with paging kept in the view
 * model. Each gesture is passed on to the view model's refresh or loadNextPage. The view model
 * answers through a single-live event, and the observer here stops the spinners. The first list
 * request is made once, after the listeners and the observer are registered.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.PersonalActivityWiseManTestBinding;
import com.lannetra.personal.vm.WiseManTestViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.configs.RefreshLayoutStatusEnums;
import com.robot.baselibs.view.fcj.FcjTitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class WiseManTestActivity extends RobotBaseActivity<PersonalActivityWiseManTestBinding, WiseManTestViewModel> {

    @Override
    protected void initComponents() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initTopBar();
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadNextPage();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refresh();
            }
        });
        // The observer is tied to this activity's lifecycle, so it stops getting callbacks once
        // the activity is destroyed. Only STATUS_REFRESH is handled; any other enum value leaves
        // both indicators as they are.
        viewModel.refreshLayoutStatusEnumsSingleLiveEvent.observe(WiseManTestActivity.this, new Observer<RefreshLayoutStatusEnums>() {
            @Override
            public void onChanged(RefreshLayoutStatusEnums refreshLayoutStatusEnums) {
                if (refreshLayoutStatusEnums == RefreshLayoutStatusEnums.STATUS_REFRESH) {
                    // Both indicators are finished whichever gesture started the request, so one
                    // status value closes the active spinner. For example, after a load-more,
                    // STATUS_REFRESH still ends the bottom spinner.
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
        // The first load is called after the observer exists, so a status sent by this request has
        // an observer to reach.
        viewModel.fetList();
    }

    public void initTopBar() {
        binding.fcjTitle.setTitleText("达人测评");
        binding.fcjTitle.setLeftImageSrc(R.drawable.ic_black_back);
        binding.fcjTitle.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the income screen, the back arrow calls finish directly rather than going
                // through onBackPressed.
                finish();
            }
        });
        binding.fcjTitle.setRightCommonTool(this, FcjTitleBar.LIGHT_MODE);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.personal_activity_wise_man_test;
    }

    @Override
    public int initVariableId() {
        // The layout's viewModel data-binding variable gets the view model through this id.
        return BR.viewModel;
    }
}
