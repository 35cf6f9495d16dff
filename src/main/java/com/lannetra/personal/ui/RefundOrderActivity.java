/*
 * Shows the refund and after-sale order list with paging. initData triggers the first fetch and
 * then wires pull-to-refresh to viewModel.refresh and load-more to viewModel.loadNextPage. The
 * view model's refresh-status event is the one signal that stops both spinners.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityRefundOrderListBinding;
import com.lannetra.personal.vm.RefundOrderListViewModel;
import com.robot.baselibs.configs.RefreshLayoutStatusEnums;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * @Description: 退款/售后订单列表
 */
public class RefundOrderActivity extends BaseActivity<ActivityRefundOrderListBinding, RefundOrderListViewModel> {

    //SmartRefreshLayout
    private SmartRefreshLayout refreshLayout;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_refund_order_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The first load is started before the listeners are attached, so it does not go through
        // the refresh control.
        viewModel.fetchList();
        initRefreshLayout();
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        // Looked up by id rather than through the data binding, and kept in a field.
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadNextPage();
            }
        });
        //finish refreshing smartRefreshLayout
        viewModel.refreshLayoutStatusEnumsSingleLiveEvent.observe(this, refreshLayoutStatusEnums -> {
            // Only STATUS_REFRESH stops the spinners; any other status leaves them running. One
            // event ends both refresh and load-more, whichever one started.
            if (refreshLayoutStatusEnums == RefreshLayoutStatusEnums.STATUS_REFRESH) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }
}
