/*
 * Shows the detail of one after-sale record, identified by three string extras read once at start.
 * The detail is fetched right away and fetched again with the same ids whenever
 * "after_sale_update_shop_success" or "refresh_after_sale_order" fires on LiveDataBus. A
 * "set_title" event replaces the title text. All three observers are tied to this activity's
 * lifecycle.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityRefundProfileBinding;
import com.lannetra.personal.vm.RefundProfileViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.model.shop.ShopListBean;
import com.robot.baselibs.util.LiveDataBus;

import com.robot.baselibs.view.fcj.FcjTitleBar;
import me.tatarka.bindingcollectionadapter2.BR;

/**
 * @Description: 退款/售后-详情
 */
public class RefundProfileActivity extends RobotBaseActivity<ActivityRefundProfileBinding, RefundProfileViewModel> {


    // 售后表ID
    public static final String AFTER_SALE_ID = "after_sale_id";

    // 售后订单ID
    public static final String AFTER_SALE_ORDER_ID = "after_sale_orderid";
    // 售后商品id
    public static final String AFTER_SALE_GOODS_ID = "after_sale_goods_id";


    @Override
    protected void initComponents() {
        ImmersionBar.with(this).init();
        initTopBar();
        String afterSaleId = getIntent().getStringExtra(AFTER_SALE_ID);
        // afterSaleStopId holds the AFTER_SALE_GOODS_ID extra and is always passed as the third
        // fetch argument; any of the three ids is null when its extra is missing.
        String afterSaleStopId = getIntent().getStringExtra(AFTER_SALE_GOODS_ID);
        String afterSaleOrderId = getIntent().getStringExtra(AFTER_SALE_ORDER_ID);
        // 售后商品门店修改成功后刷新数据
         LiveDataBus.get().with("after_sale_update_shop_success", ShopListBean.class).observe(this, new Observer<ShopListBean>() {
            @Override
            public void onChanged(ShopListBean shopListBean) {
                // The shop bean in the event is ignored; the event only triggers a reload with the
                // ids captured at start.
                viewModel.fetchAfterSaleProfile(afterSaleOrderId, afterSaleId, afterSaleStopId);
            }
        });

        // 操作售后单结束需要刷新数据
        LiveDataBus.get().with("refresh_after_sale_order", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.fetchAfterSaleProfile(afterSaleOrderId, afterSaleId, afterSaleStopId);
            }
        });

        // 接收其他页面发来的标题
        LiveDataBus.get().with("set_title", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                binding.titleBar.setTitleText(title);
            }
        });

        // Runs after the observers are registered, so the initial load and any later reload use
        // the same three ids in the same order.
        viewModel.fetchAfterSaleProfile(afterSaleOrderId, afterSaleId, afterSaleStopId);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_refund_profile;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Sets the default title, which a later "set_title" event may overwrite.
     */
    public void initTopBar() {
        binding.titleBar.setTitleText("退款/售后");
        binding.titleBar.setLeftImageSrc(R.drawable.ic_black_back);
        binding.titleBar.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the recharge screen, the back arrow closes at once with no confirmation.
                finish();
            }
        });
        binding.titleBar.setRightCommonTool(this, FcjTitleBar.LIGHT_MODE);
    }
}
