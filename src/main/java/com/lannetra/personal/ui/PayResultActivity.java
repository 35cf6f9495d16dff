/*
 * Shows the payment-success screen for the order whose id arrives in the order_id extra. When the
 * screen starts, it fetches that order's details in the background. The handle button uses the
 * fetched details to open the evaluation screen with the order's goods, tells the order list to
 * refresh, and closes this screen. Until the fetch has stored a result, the button only shows a
 * toast.
 */
package com.lannetra.personal.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import api.OrderServiceFactory;

import com.alibaba.fastjson.JSON;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.PersonalActivityPayResultBinding;
import com.lannetra.personal.vm.PayResultViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.order.OrderDetailBean;
import com.robot.baselibs.model.order.OrderGoodsBean;
import com.robot.baselibs.rx.AbstractSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.util.ToastUtils;

import com.robot.baselibs.view.fcj.FcjTitleBar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BR;

public class PayResultActivity extends RobotBaseActivity<PersonalActivityPayResultBinding,PayResultViewModel> {

    /**
     * Stays null until ordersView delivers a response. It is written in fetchOrderInfo and read
     * only by the handle button.
     */
    OrderDetailBean orderDetailBean;

    @Override
    protected void initComponents() {
        ImmersionBar.with(this).init();
        // A missing extra gives null, and that null is still sent as orderId.
        String orderId = getIntent().getStringExtra("order_id");
        fetchOrderInfo(orderId);
        initTopBar();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.personal_activity_pay_result;
    }

    public void initTopBar(){
        binding.fcjTitle.setTitleText("交易成功");
        binding.fcjTitle.setLeftImageSrc(R.drawable.ic_black_back);
        binding.fcjTitle.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.fcjTitle.setRightCommonTool(this,FcjTitleBar.LIGHT_MODE);
        binding.tvHandle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Covers taps made before the request returns, or after it fails, because the
                // field is still null in those cases.
                if (orderDetailBean==null){
                    ToastUtils.showShort("订单信息为空");
                    return;
                }
                List<OrderGoodsBean> orderGoodsBeans = orderDetailBean.getOrderGoods();
                Intent intent = new Intent(ActivityUtils.getTopActivity(), EvaluateOrderActivity.class);
                // The goods list reaches EvaluateOrderActivity as one JSON string under the
                // goods_list key.
                intent.putExtra("goods_list",JSON.toJSONString(orderGoodsBeans));
                //通知订单列表刷新数据
                LiveDataBus.get().with("personal_order_list_refresh", String.class).postValue("");
                ActivityUtils.startActivity(intent);
                // Finishing right after the start means that going back from the evaluation screen
                // skips this one.
                finish();
            }
        });

    }

    public void fetchOrderInfo(String orderId){
        Map<String,Object> map = new HashMap<>();
        map.put("orderId",orderId);
        OrderServiceFactory.ordersView(map).subscribe(new AbstractSubscriber<BaseResponse<OrderDetailBean>>(this) {
            @Override
            public void onNext(BaseResponse<OrderDetailBean> response) {
                orderDetailBean = response.getData();
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
