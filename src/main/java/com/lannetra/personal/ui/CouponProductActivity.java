/*
 * Shows a discount product page in single-item or multi-item mode, taken from an intent extra, and
 * requests coupons and category goods as soon as it starts. The activity registers with EventBus
 * on start and unregisters in onDestroy. In between, a LoginSuccessEvent refreshes the view model
 * on the main thread. Pull gestures go to the view model, and a live event tells the refresh
 * layout when to stop animating. The static start method opens the page from whichever activity is
 * on top.
 */
package com.lannetra.personal.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityCouponProductBinding;
import com.lannetra.personal.vm.DiscountIndexViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.configs.RefreshLayoutStatusEnums;
import com.robot.baselibs.event.LoginSuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponProductActivity extends RobotBaseActivity<ActivityCouponProductBinding, DiscountIndexViewModel> {
    public static final String INTENT_PAGE_TYPE = "page_type";
    public static final int PAGE_TYPE_SINGLE_DISCOUNT = 1;//单品优惠专区
    public static final int PAGE_TYPE_MULTIPLE = 2;//多品组合优惠专区
    /**
     * A missing extra keeps single-discount mode. The mode is passed to setPageType before
     * getCouponList and fetchCategoryGoods are called.
     */
    private int pageType = PAGE_TYPE_SINGLE_DISCOUNT;

    @Override
    protected void initComponents() {
        // The isRegistered check keeps a repeated initComponents call from registering the same
        // subscriber twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        pageType = getIntent().getIntExtra(INTENT_PAGE_TYPE, PAGE_TYPE_SINGLE_DISCOUNT);
        ImmersionBar.with(this).init();
        viewModel.setPageType(pageType);
        viewModel.getCouponList();
        viewModel.fetchCategoryGoods();
        initRefreshLayout();
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.scrollView.setStickyOffset(SizeUtils.dp2px(88));
        // Only scrollY is used. A value of 10 or less hides the compact header, and 11 or more
        // shows it.
        binding.scrollView.setOnVerticalScrollChangeListener((v, scrollY, oldScrollY, oldScrollX) -> {
            binding.llTopViewHead.setVisibility(scrollY > 10 ? View.VISIBLE : View.GONE);
        });
        binding.ivBack2.setOnClickListener(view -> {
            finish();
        });
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops login events from reaching a destroyed activity and its view
        // model.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        viewModel.refresh();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_coupon_product;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadNextPage());
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.refresh());
        viewModel.refreshLayoutStatusEnumsSingleLiveEvent.observe(this, refreshLayoutStatusEnums -> {
            // A STATUS_REFRESH stops both the load-more and the refresh animations, whichever
            // gesture started the load.
            if (refreshLayoutStatusEnums == RefreshLayoutStatusEnums.STATUS_REFRESH) {
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    public static void start(int pageType) {
        // Uses the top activity as the Intent's context, so callers need no Context of their own.
        // Any int pageType is passed through unchanged.
        Activity topActivity = ActivityUtils.getTopActivity();
        Intent intent = new Intent(topActivity, CouponProductActivity.class);
        intent.putExtra(CouponProductActivity.INTENT_PAGE_TYPE, pageType);
        ActivityUtils.startActivity(intent);
    }

}
