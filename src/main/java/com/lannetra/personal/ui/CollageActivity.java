/*
 * Shows a sticky-section scrolling page that requests coupons and category data as soon as it
 * starts. Pull-to-refresh and load-more are handed to the view model. A compact top header appears
 * once the scroll view moves past 10, and both back buttons close the screen.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityCollageBinding;
import com.lannetra.personal.vm.CollageViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.configs.RefreshLayoutStatusEnums;

public class CollageActivity extends RobotBaseActivity<ActivityCollageBinding, CollageViewModel> {

    @Override
    protected void initComponents() {
        ImmersionBar.with(this).init();
        viewModel.getCouponList();
        viewModel.fetchCategory();
        initRefreshLayout();
        // Sticky sections stop 88dp from the top, converted to pixels for the device's density.
        binding.scrollView.setStickyOffset(SizeUtils.dp2px(88));
        // Only scrollY is used. A value of 10 or less hides the compact header, and 11 or more
        // shows it.
        binding.scrollView.setOnVerticalScrollChangeListener((v, scrollY, oldScrollY, oldScrollX) -> {
            binding.llTopViewHead.setVisibility(scrollY > 10 ? View.VISIBLE : View.GONE);
        });
        binding.ivBack2.setOnClickListener(view -> {
            finish();
        });
        // Both back buttons finish the activity, so either header closes the page.
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_collage;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadNextPage());
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.refresh());
        // A STATUS_REFRESH stops both the load-more and the refresh animations, whichever gesture
        // started the load. Other values are ignored.
        viewModel.refreshLayoutStatusEnumsSingleLiveEvent.observe(this, refreshLayoutStatusEnums -> {
            if (refreshLayoutStatusEnums == RefreshLayoutStatusEnums.STATUS_REFRESH) {
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
