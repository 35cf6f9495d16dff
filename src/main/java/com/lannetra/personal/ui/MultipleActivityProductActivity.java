/*
 * Shows a product screen with a header, a sticky scroll area and pull-to-refresh. initComponents
 * subscribes the activity to EventBus, starts the header request, and then wires the refresh,
 * scroll and back-button listeners. A login-success event and a pull-down both call
 * viewModel.refresh(). The view model's refresh status event closes the spinner. The subscription
 * lasts until onDestroy, so a login that happens while this screen exists reloads its data.
 */
package com.lannetra.personal.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.MultipleActivityProductBinding;
import com.lannetra.personal.vm.MultipleActivityProductViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.configs.RefreshLayoutStatusEnums;
import com.robot.baselibs.event.LoginSuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MultipleActivityProductActivity extends RobotBaseActivity<MultipleActivityProductBinding, MultipleActivityProductViewModel> {

    public static final int PAGE_TYPE_SINGLE_DISCOUNT = 1;
    public static final int PAGE_TYPE_MULTIPLE = 2;

    public static final String INTENT_PAGE_TYPE = "page_type";

    @Override
    protected void initComponents() {
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated initComponents call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ImmersionBar.with(this).init();

        // The header request starts before any listener is attached, so it runs on every launch
        // without waiting for a pull-down.
        viewModel.getHeadData();

        initRefreshLayout();
        binding.ivBack.setOnClickListener(view -> finish());
        // The 88dp offset is converted to pixels for the current density. At density 3.0 that is
        // 264px, so sticky children stop that far below the top.
        binding.scrollView.setStickyOffset(SizeUtils.dp2px(88));
        // Show the top header once the content has scrolled past 10px
        binding.scrollView.setOnVerticalScrollChangeListener((v, scrollY, oldScrollY, scrollState) -> binding.llTopViewHead.setVisibility(scrollY>10?View.VISIBLE:View.GONE));
        binding.ivBack2.setOnClickListener(view -> finish());
        binding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This unregisters the subscription made in initComponents, so refresh events stop
        // reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery runs viewModel.refresh() on the UI thread, whichever thread posted the login
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent event) {
        viewModel.refresh();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.multiple_activity_product;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private void initRefreshLayout() {
        // The screen has no paging, so only the pull-down gesture is active.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.refresh());

        // Only STATUS_REFRESH closes the spinner. Any other status leaves it running.
        viewModel.refreshStatusEvent.observe(this, refreshLayoutStatusEnums -> {
            if (refreshLayoutStatusEnums == RefreshLayoutStatusEnums.STATUS_REFRESH) {
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Launches the screen from whichever activity is on top at the moment, without any intent
     * extras.
     */
    public static void start(){
        ActivityUtils.startActivity(new Intent(ActivityUtils.getTopActivity(), MultipleActivityProductActivity.class));
    }
}
