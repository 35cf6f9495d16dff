/*
 * Lists orders in status tabs, with pull-to-refresh and load-more. The starting tab comes from the
 * "order_status" intent extra. Selecting a tab cancels the pending request and then hands a status
 * code to the view model. Gestures and a LiveDataBus message on "personal_order_list_refresh" all
 * end in viewModel.refresh() or loadNextPage(). A STATUS_REFRESH event closes both indicators.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.lannetra.personal.R;
import com.lannetra.personal.databinding.PersonalActivityOrderListBinding;
import com.lannetra.personal.vm.OrderListViewModel;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.configs.RefreshLayoutStatusEnums;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.view.fcj.FcjTitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.tatarka.bindingcollectionadapter2.BR;

public class OrderListActivity extends RobotBaseActivity<PersonalActivityOrderListBinding, OrderListViewModel> {

    @Override
    protected void initComponents() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // When the extra is missing, the value is -1, which stands for the first "all orders" tab.
        int orderStatus = getIntent().getIntExtra("order_status", -1);
        // Tab setup runs first, and it can already call changeStatus before the refresh listeners
        // and the status observer below are attached.
        initTabLayout(orderStatus);
        initRefreshLayout();
        initTopBar();

        // Any String posted on this key triggers a refresh, and the payload is ignored. The
        // observer is tied to this activity's lifecycle, so it stops when the screen is destroyed.
        LiveDataBus.get().with("personal_order_list_refresh", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.refresh();
            }
        });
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

        //监听页面数据加载完毕事件
        viewModel.refreshLayoutStatusEnumsSingleLiveEvent.observe(this, new Observer<RefreshLayoutStatusEnums>() {
            @Override
            public void onChanged(RefreshLayoutStatusEnums refreshLayoutStatusEnums) {
                if (refreshLayoutStatusEnums == RefreshLayoutStatusEnums.STATUS_REFRESH){
                    // A single status value cannot tell which gesture started the load, so both
                    // indicators are finished together.
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
    }

    public void initTopBar(){
        binding.fcjTitle.setTitleText("我的订单");
        binding.fcjTitle.setLeftImageSrc(R.drawable.ic_black_back);

        binding.fcjTitle.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.fcjTitle.setRightCommonTool(this,FcjTitleBar.LIGHT_MODE);
    }

    private void initTabLayout(int orderStatus) {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The in-flight request for the previously selected tab is cancelled before the
                // status changes, so its result cannot replace the new tab's list.
                viewModel.cancelLastRequest();
                // Map tab position to order status code
                switch (tab.getPosition()) {
                    // Tab positions do not follow the status codes in order. For example, position
                    // 2 sends status 7 and position 3 sends status 2. Positions above 5 change
                    // nothing.
                    case 0:
                        viewModel.changeStatus(-1);
                        break;
                    case 1:
                        viewModel.changeStatus(1);
                        break;
                    case 2:
                        viewModel.changeStatus(7);
                        break;
                    case 3:
                        viewModel.changeStatus(2);
                        break;
                    case 4:
                        viewModel.changeStatus(3);
                        break;
                    case 5:
                        viewModel.changeStatus(4);
                        break;
                    default:
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // An orderStatus of -1 selects position 0. Any other value is used directly as the tab
        // position, so it must be a valid index. For example, 3 selects position 3, which the
        // switch above turns into status 2.
        binding.tabLayout.getTabAt(orderStatus == -1 ? 0 : orderStatus).select();
        // Tab 0 is already selected in a newly built TabLayout, so select() reports a reselect
        // rather than onTabSelected. The -1 and 0 cases therefore load the all-orders list
        // explicitly.
        if (orderStatus == -1 || orderStatus == 0) viewModel.changeStatus(-1);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.personal_activity_order_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
