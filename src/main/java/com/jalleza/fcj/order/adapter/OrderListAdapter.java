/*
 * Renders an order list in which each row gets a state label, order id, goods count, pay price,
 * freight and a nested `OrderGoodsAdapter` product list. The order status picks which hint and up
 * to two action icons are shown, and taps on those icons go to the host through the child click
 * mechanism of `BaseQuickAdapter`. For status 1 a `CountDownTimer` writes the remaining minutes
 * and seconds into the hint once a second. Each timer is kept both under its adapter position in
 * `countDownMap` and as a tag on the row view, so the next bind of that position or of that row
 * cancels it. `onDestroy` disposes what is held in `timeReq`.
 */
package com.jalleza.fcj.order.adapter;

import android.os.CountDownTimer;
import android.util.SparseArray;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalleza.fcj.R;
import com.jalleza.fcj.entity.TimeEntity;
import com.jalleza.fcj.order.bean.OrderListBean;
import com.jalleza.fcj.utils.biz.BizUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    private Map<Integer, Disposable> timeReq = new HashMap<>();

    /**
     * Keyed by the adapter position at bind time, and read only to cancel the previous timer at
     * the same position.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();


    public OrderListAdapter(int layoutResId) {
        super(layoutResId);

    }


    /**
     * Skips null or already disposed entries; the entries stay in the map afterwards.
     */
    public void onDestroy() {
        for (Integer integer : timeReq.keySet()) {
            Disposable disposable = timeReq.get(integer);
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        // A recycled row stops the countdown it was showing for its previous order.
        CountDownTimer rowTimer = (CountDownTimer) helper.itemView.getTag(R.id.tv_hint);
        if (rowTimer != null) {
            rowTimer.cancel();
            helper.itemView.setTag(R.id.tv_hint, null);
        }
        // Statuses 4 and 6 keep this default label. Any status outside 1–6 clears the label and
        // calls no show method, so the hint and icons keep whatever a previous bind of this row
        // set.
        String orderState = "交易完成";
        if (1 == item.getOrderStatus()) {
            orderState = "待付款";
            showWaitPay(helper, item);
        } else if (item.getOrderStatus() == 2) {
            orderState = "待发货";
            showWaitDeliver(helper, item);
        } else if (item.getOrderStatus() == 3) {
            orderState = "已发货";
            showDeliver(helper, item);
        } else if (item.getOrderStatus() == 4) {
            showCompleteWaitEvaluate(helper, item);
        } else if (item.getOrderStatus() == 5) {
            orderState = "交易关闭";
            showClose(helper, item);
        } else if (item.getOrderStatus() == 6) {
            showComplete(helper, item);
        } else {
            orderState = "";
        }
        RecyclerView productList =  helper.getView(R.id.product_list);
             helper.setText(R.id.tv_order_state, orderState);
            helper.setText(R.id.tv_order_num, "订单号:" + item.getOrderId());
            helper.setText(R.id.tv_product_num, "共 " + item.getOrderGoodsNum() + " 件，合计：");
            helper.setText(R.id.tv_product_price, BizUtils.resizeIntegralNumber2("¥" + BizUtils.bigDecimalMoney(item.getPayPrice())));
            helper.setText(R.id.tv_product_deliver_price, "(含运费￥" + item.getTotalFreight() + ")");
            // A new layout manager and a new `OrderGoodsAdapter` are created on every bind.
            productList.setLayoutManager(new LinearLayoutManager(mContext));
            productList.setAdapter(new OrderGoodsAdapter(R.layout.rv_layout_order_list_item, item.getGoodsList()));
    }
    /**
     * Splits a millisecond count into whole days, hours, minutes and seconds. Example: 3,723,000
     * ms gives 0 days, 1 hour, 2 minutes and 3 seconds.
     */
    public TimeEntity millisToStringShort(long millis) {
        TimeEntity timeEntity = new TimeEntity();
        timeEntity.setDay((int) (millis / (24 * 60 * 60 * 1000L)));
        long restOfDay = millis % (24 * 60 * 60 * 1000L);
        timeEntity.setHour((int) (restOfDay / (60 * 60 * 1000L)));
        long restOfHour = restOfDay % (60 * 60 * 1000L);
        timeEntity.setMinute((int) (restOfHour / (60 * 1000L)));
        timeEntity.setSecond((int) (restOfHour % (60 * 1000L) / 1000L));
        return timeEntity;
    }

    /**
     * 待付款
     */
    private void showWaitPay(BaseViewHolder helper, OrderListBean item) {
        // Here the boolean in `setGone` means visible: true shows the view and false hides it.
        helper.setGone(R.id.tv_hint, true);
        // Each bind starts a new timer for this order. An earlier timer at this position is
        // cancelled first, and the new one is also kept on the row so a rebind can stop it.
        CountDownTimer oldTimer = countDownMap.get(helper.getAdapterPosition());
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        // The remaining pay time is converted to `int` and used as the countdown length in
        // milliseconds, with one tick per second.
        CountDownTimer countDownTimer = new CountDownTimer(item.getRemainPayTimes().intValue(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                TimeEntity timeEntity = millisToStringShort(millisUntilFinished);
                // Only minutes and seconds are shown. For example, 3,723,000 ms left displays 02
                // minutes and 03 seconds, and the hour is dropped.
                helper.setText(R.id.tv_hint, "还有" + String.format("%02d", timeEntity.getMinute()) + "分钟" + String.format("%02d", timeEntity.getSecond()) + "秒支付时间");
            }
            @Override
            public void onFinish() {

            }
        }.start();
        countDownMap.put(helper.getAdapterPosition(), countDownTimer);
        helper.itemView.setTag(R.id.tv_hint, countDownTimer);

        helper.setGone(R.id.iv_view_1, true);
        helper.setGone(R.id.iv_view_2, true);
        helper.setImageResource(R.id.iv_view_1, R.mipmap.order_canel);
        helper.setImageResource(R.id.iv_view_2, R.mipmap.order_pay);
        // Cancel and pay icons; taps are reported to the host's child click listener, which tells
        // them apart by view id.
        helper.addOnClickListener(R.id.iv_view_1).addOnClickListener(R.id.iv_view_2);
    }

    /**
     * 待发货
     */
    private void showWaitDeliver(BaseViewHolder helper, OrderListBean item) {

        helper.setGone(R.id.tv_hint, false);
        helper.setGone(R.id.iv_view_1, true);
        // Only one action icon is used for this status, so `iv_view_2` is hidden and its old image
        // does not matter.
        helper.setGone(R.id.iv_view_2, false);
        helper.setImageResource(R.id.iv_view_1, R.mipmap.order_hint_deliver);
        helper.addOnClickListener(R.id.iv_view_1);
    }

    /**
     * 已发货
     */
    private void showDeliver(BaseViewHolder helper, OrderListBean item) {
        helper.setGone(R.id.tv_hint, false);
        helper.setGone(R.id.iv_view_1, true);
        helper.setGone(R.id.iv_view_2, true);
        helper.setImageResource(R.id.iv_view_1, R.mipmap.order_query_deliver);
        helper.setImageResource(R.id.iv_view_2, R.mipmap.order_confirm);
        helper.addOnClickListener(R.id.iv_view_1).addOnClickListener(R.id.iv_view_2);
    }

    /**
     * 完成/待评价
     */
    private void showCompleteWaitEvaluate(BaseViewHolder helper, OrderListBean item) {
        helper.setGone(R.id.tv_hint, false);
        helper.setGone(R.id.iv_view_1, true);
        helper.setGone(R.id.iv_view_2, true);
        helper.setImageResource(R.id.iv_view_1, R.mipmap.order_query_deliver);
        helper.setImageResource(R.id.iv_view_2, R.mipmap.order_evaluate);
        helper.addOnClickListener(R.id.iv_view_1).addOnClickListener(R.id.iv_view_2);
    }

    /**
     * 交易关闭
     */
    private void showClose(BaseViewHolder helper, OrderListBean item) {
        helper.setGone(R.id.tv_hint, false);
        helper.setGone(R.id.iv_view_1, true);
        helper.setGone(R.id.iv_view_2, false);
        helper.setImageResource(R.id.iv_view_1, R.mipmap.order_delete);
        helper.addOnClickListener(R.id.iv_view_1);
    }

    /**
     * Status 6 shows no hint and no action icons.
     */
    private void showComplete(BaseViewHolder helper, OrderListBean item) {
        helper.setGone(R.id.tv_hint, false);
        helper.setGone(R.id.iv_view_1, false);
        helper.setGone(R.id.iv_view_2, false);
    }


}
