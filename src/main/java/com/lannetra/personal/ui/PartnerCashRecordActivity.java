/*
 * Shows a paged list of withdrawal records. The first page is requested in initComponents. A
 * single combined listener sends pull-down to viewModel.refresh() and pull-up to loadNextPage().
 * Each value emitted on the view model's refresh stream closes both indicators.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityPartnerCashRecordBinding;
import com.lannetra.personal.vm.PartnerCashRecordViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class PartnerCashRecordActivity extends RobotBaseActivity<ActivityPartnerCashRecordBinding, PartnerCashRecordViewModel> {

    @Override
    protected void initComponents() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initTopBar();
        // The first page is requested before the gesture listener and the completion observer are
        // attached.
        viewModel.refresh();
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        // A single OnRefreshLoadMoreListener handles both gestures, so neither needs its own
        // listener.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadNextPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refresh();
            }
        });
        viewModel.refresh.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any emitted value ends both indicators, whatever its content and whichever
                // gesture started the load.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    public void initTopBar(){
        binding.fcjTitle.setTitleText("提现记录");
        binding.fcjTitle.setLeftImageSrc(R.drawable.ic_black_back);

        binding.fcjTitle.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_partner_cash_record;
    }

    @Override
    public int initVariableId() {
        // This uses the module's own fully qualified BR to bind the viewModel variable.
        return com.lannetra.personal.BR.viewModel;
    }
}
