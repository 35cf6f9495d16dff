/*
 * Shows one order's details, loaded through the view model by the id passed in the intent. While
 * the activity exists, a local broadcast receiver waits for "pay_success" or "pay_failed". On
 * either one it serializes a PayResultBean to JSON, opens a result activity named by class string,
 * and closes this screen. The receiver is registered in onCreate and removed in onDestroy. The
 * title bar's third right icon opens a customer-service chat through Unicorn.
 */
package com.lannetra.personal.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityOrderProfileBinding;
import com.lannetra.personal.vm.OrderProfileViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.model.order.PayResultBean;
import com.robot.baselibs.util.ActivityUtils;

import com.robot.baselibs.view.fcj.FcjTitleBar;
import me.tatarka.bindingcollectionadapter2.BR;

public class OrderProfileActivity extends RobotBaseActivity<ActivityOrderProfileBinding, OrderProfileViewModel> {

    public static final String ORDER_ID = "orderId";
    /**
     * Set from the intent in initComponents. The receiver copies it into the payment result it
     * sends.
     */
    private String orderId;
    /**
     * A single instance is kept so that the exact object registered in onCreate can be
     * unregistered in onDestroy.
     */
    private PayResultReceiver resultReceiver = new PayResultReceiver();

    /**
     * The receiver is an inner class so it can read orderId and call finish() on the enclosing
     * activity.
     */
    public class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // StringUtils.equals accepts null, so a broadcast without an action matches neither
            // branch and is ignored.
            if (StringUtils.equals(intent.getAction(), "pay_success")) {
                // A success result carries code 0, the order id and a fixed group id of "11".
                PayResultBean b = new PayResultBean();
                b.setCode(0);
                b.setOrderId(orderId);
                b.setTeamBuyingGroupId("11");
                String s = JSON.toJSONString(b);
                Intent i = new Intent();
                // The result screen is resolved by class name at runtime and launched from
                // whichever activity is on top.
                i.setClassName(ActivityUtils.getTopActivity(), "com.jalleza.fcj.ui.cart.confirmOrder.PayResultActivity");
                i.putExtra("result", s);
                ActivityUtils.startActivity(i);
                // The detail screen closes after the result screen is launched, so back navigation
                // does not return to it.
                finish();
            } else if (StringUtils.equals(intent.getAction(), "pay_failed")) {
                PayResultBean b = new PayResultBean();
                // A failure result carries code 1 and the order id, and no group id is set.
                b.setCode(1);
                b.setOrderId(orderId);
                String s = JSON.toJSONString(b);
                Intent i = new Intent();
                i.setClassName(ActivityUtils.getTopActivity(), "com.jalleza.fcj.ui.cart.confirmOrder.PayResultActivity");
                i.putExtra("result", s);
                ActivityUtils.startActivity(i);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("pay_success");
        intentFilter.addAction("pay_failed");
        // LocalBroadcastManager delivers only broadcasts sent through it inside this app process.
        LocalBroadcastManager.getInstance(this).registerReceiver(resultReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(resultReceiver);
    }

    @Override
    protected void initComponents() {
        ImmersionBar.with(OrderProfileActivity.this).statusBarDarkFont(true).init();
        initTopBar();
        // The id is read after the title bar is set up and before the fetch. If the extra is
        // absent, it is null.
        orderId = getIntent().getStringExtra(ORDER_ID);
        viewModel.fetchOrderInfo(orderId);
    }

    public void initTopBar(){
        binding.fcjTitle.setTitleText("订单详情");
        binding.fcjTitle.setLeftImageSrc(R.drawable.ic_black_back);

        binding.fcjTitle.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.fcjTitle.setRightImageThreeSrc(R.drawable.ic_ntb_service);

        binding.fcjTitle.setOnRightImageThreeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The consult source uses RefundProfileActivity's class name as its source, with
                // an empty custom field.
                ConsultSource source = new ConsultSource(RefundProfileActivity.class.getName(), "订单详情", "");
                Unicorn.openServiceActivity(ActivityUtils.getTopActivity(), "方寸间", source);
            }
        });

        binding.fcjTitle.setRightCommonTool(this,FcjTitleBar.LIGHT_MODE);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_profile;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
