/*
 * Shows a single order fetched by id, and lets the user pay a pending order with WeChat Pay or
 * Alipay. Every server reply arrives in onNext and is routed by the tag string passed to
 * ApiMethod: "ordersView" fills the screen through bindDetail, while the two pay-info tags hand
 * the reply to the matching payment launcher. For unpaid orders a one-second RxJava interval
 * counts down remainTime, and onDestroy disposes it. The Alipay call runs on a worker thread and
 * posts its result to mHandler, which opens PayResultActivity and closes this screen.
 */
package com.jalleza.fcj.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.IBaseApi;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.orhanobut.logger.Logger;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.entity.TimeEntity;
import com.jalleza.fcj.order.adapter.OrderForGoodsAdapter;
import com.jalleza.fcj.order.bean.OrderDetailBean;
import com.jalleza.fcj.order.bean.OrderGoodsBean;
import com.jalleza.fcj.order.bean.OrderInfoBean;
import com.jalleza.fcj.ui.cart.confirmOrder.PayResultActivity;
import com.jalleza.fcj.ui.home.addressManagement.AddressManagermentbean;
import com.jalleza.fcj.ui.web.bean.AliPayInfo;
import com.jalleza.fcj.ui.web.bean.PayResult;
import com.jalleza.fcj.ui.web.bean.PayResultBean;
import com.jalleza.fcj.ui.web.bean.WechatPayInfo;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.LogUtil;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.wxapi.WXPayEntryActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class OrderDetailActivity extends BaseActivity implements IBaseApi {
    @BindView(R.id.mRecyclerView)
    RecyclerView productListView;
    @BindView(R.id.tvUserName)
    TextView userNameView;
    @BindView(R.id.tvMobile)
    TextView mobileView;
    @BindView(R.id.tvAddress)
    TextView addressView;
    @BindView(R.id.tv_order_state)
    TextView orderStateView;
    @BindView(R.id.tv_num_value)
    TextView orderNumView;
    @BindView(R.id.tv_order_time_value)
    TextView orderTimeView;
    @BindView(R.id.tv_remark) //备注
            TextView remarkView;
    @BindView(R.id.ll_pay_method) //待支付显示支付方式
            View payMethodView;
    @BindView(R.id.rl_wechat)
    View wechatView;
    @BindView(R.id.rl_alipay)
    View alipayView;

    @BindView(R.id.tv_product_amount_price_tag)
    TextView productAmountPriceTagView;
    @BindView(R.id.tv_product_amount_price)
    TextView productAmountPriceView;
    @BindView(R.id.tv_product_deliver_price_tag)
    TextView productDeliverPriceTagView;
    @BindView(R.id.tv_product_deliver_price)
    TextView productDeliverPriceView;
    @BindView(R.id.tv_product_red_price_tag)
    TextView productRedPriceTagView;
    @BindView(R.id.tv_product_red_price)
    TextView productRedPriceView;
    @BindView(R.id.tv_product_score_price_tag)
    TextView productScorePriceTagView;
    @BindView(R.id.tv_product_score_price)
    TextView productScorePriceView;
    @BindView(R.id.tv_product_coupon_price_tag)
    TextView productCouponPriceTagView;
    @BindView(R.id.tv_product_coupon_price)
    TextView productCouponPriceView;
    @BindView(R.id.tv_product_need_pay_tag) //实付
            TextView productNeedPayTagView;
    @BindView(R.id.tv_product_need_pay)
    TextView productNeedPayView;

    //会员
    @BindView(R.id.tv_product_members_year_price_tag)
    TextView productMembersYearPriceTagView;
    @BindView(R.id.tv_product_members_year_price)
    TextView productMembersYearPriceView;
    @BindView(R.id.tv_product_members_discount_tag)
    TextView productMembersDiscountTagView;
    @BindView(R.id.tv_product_members_discount)
    TextView productMembersDiscountView;


    //等待支付布局
    @BindView(R.id.tv_wait_pay_time)
    TextView waitPayWaitTimeView;
    @BindView(R.id.ll_order_paying_bottom) //等待支付的底部view
            View orderPayingBottomView;
    @BindView(R.id.ll_order_close_bottom) //交易关闭的底部view
            View orderCloseBottomView;
    @BindView(R.id.tv_order_close_delete) //交易关闭的删除按钮
            View orderCloseBottomDeleteView;
    @BindView(R.id.ll_order_close_timeout) //交易关闭的超时取消view
            View orderCloseTimeOutView;

    /**
     * Intent extra key under which lanuch stores the order id and initViews reads it back.
     */
    private static final String ORDER_ID = "orderId";

    /**
     * Order id taken from the launching intent; it is sent with the detail request, both pay-info
     * requests and the Alipay result bean.
     */
    private String orderId;
    private OrderForGoodsAdapter forGoodsAdapter;
    /**
     * Backing list shared with the adapter; bindProductList clears and refills it in place rather
     * than replacing it.
     */
    private List<OrderGoodsBean> orderProductList = new ArrayList<>();
    /**
     * Last WeChat pay parameters received; gotoWechatPay uses them straight away.
     */
    private WechatPayInfo wechatPayInfo;
    private AliPayInfo aliPayInfo;
    /**
     * Starts this screen for one order; the id travels as the ORDER_ID extra, so callers must pass
     * the id the server expects.
     */
    public static void lanuch(Activity mActivity, String orderId) {
        Intent intent = new Intent(mActivity, OrderDetailActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        mActivity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Reads the id before getOrderInfo runs, because the request map is built from this field.
        orderId = getIntent().getStringExtra(ORDER_ID);
        getOrderInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler on this activity.
        ButterKnife.bind(this);
    }

    /**
     * Requests the order detail; the reply comes back through onNext under the "ordersView" tag.
     */
    public void getOrderInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        ApiMethod.ordersView(this, map, "ordersView");
    }

    /**
     * 微信订单支付接口
     */
    public void getWechatPayInfo(String orderId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        // Adds the logged-in user's uid from PrefsManager next to the order id; the reply is
        // routed to gotoWechatPay.
        map.put("uid", PrefsManager.getUserLoginInfo().getUid());
        ApiMethod.getWechatPayInfo(this, map, "getWechatPayInfo");
    }


    /**
     * 支付宝订单支付接口
     */

    public void getAliPayInfo(String orderId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        // Same request shape as the WeChat one; the reply's sign string is passed to gotoAliPay.
        map.put("uid", PrefsManager.getUserLoginInfo().getUid());
        ApiMethod.getAliPayInfo(this, map, "getAliPayInfo");
    }

    /**
     * Sets the status label and shows the extra views for the statuses that need them, then fills
     * the remark, address, prices and order-number rows.
     */
    private void bindDetail(OrderDetailBean orderDetailBean) {
        int intOrderStatus = orderDetailBean.getOrderInfo().getOrderStatus();
        String orderStatus;
        bindProductList(orderDetailBean.getOrderGoods());

        // Default label; statuses 4 and 6 set the same text explicitly, while any code outside 1
        // to 6 ends with an empty label.
        orderStatus = "交易完成";
        // Status 1 shows the bottom pay bar, the pay-method picker and the countdown; the first
        // text is written here because the interval's first tick comes only one second later.
        if (intOrderStatus == 1) {
            orderPayingBottomView.setVisibility(View.VISIBLE);
            payMethodView.setVisibility(View.VISIBLE);
            waitPayWaitTimeView.setVisibility(View.VISIBLE);
            orderStatus = "待付款";
            remainTime = orderDetailBean.getRemainPayTimes();
            TimeEntity timeEntity = millisToStringShort(orderDetailBean.getRemainPayTimes());
            waitPayWaitTimeView.setText("剩余支付时间 " + String.format("%02d", timeEntity.getMinute()) + "分 " + String.format("%02d", timeEntity.getSecond()) + "秒");
            doTimeCount();
        } else if (intOrderStatus == 2) {
            orderStatus = "待发货";
        } else if (intOrderStatus == 3) {
            orderStatus = "已发货";
        } else if (intOrderStatus == 4) {
            orderStatus = "交易完成";
        } else if (intOrderStatus == 5) {
            // Status 5 shows the timeout notice and the closed-order bottom bar.
            orderCloseTimeOutView.setVisibility(View.VISIBLE);
            orderCloseBottomView.setVisibility(View.VISIBLE);
            orderStatus = "交易关闭";
        } else if (intOrderStatus == 6) {
            orderStatus = "交易完成";
        } else {
            orderStatus = "";
        }
        remarkView.setText(orderDetailBean.getOrderInfo().getRemark());
        bindAddress(orderDetailBean.getUserAddress());
        bindProductPrice(orderDetailBean.getOrderInfo());
        bindOrderNumLayout(orderDetailBean.getOrderInfo().getOrderId(), orderDetailBean.getOrderInfo().getCreateTime(), orderStatus);

    }

    /**
     * A new adapter is built on the shared list on every call. Each item gets the collapse text
     * with the count of the other items, so three goods give "收起另外2件商品". The position passed is
     * the last index, 2 in that case, or -1 for an empty list.
     */
    private void bindProductList(List<OrderGoodsBean> orderProductBeans) {
        forGoodsAdapter = new OrderForGoodsAdapter(orderProductList, this);
        orderProductList.clear();
        for (int i = 0; i < orderProductBeans.size(); i++) {
            OrderGoodsBean orderProductBean = orderProductBeans.get(i);
            orderProductBean.setPickUpTest("收起另外" + (orderProductBeans.size() - 1) + "件商品");
            orderProductList.add(orderProductBean);
        }
        int position = orderProductList.size() - 1;
        forGoodsAdapter.setDatas(orderProductList, position);
        forGoodsAdapter.notifyDataSetChanged();
        productListView.setLayoutManager(new LinearLayoutManager(this));
        productListView.setAdapter(forGoodsAdapter);
    }

    /**
     * Milliseconds left to pay. bindDetail sets it, each timer tick lowers it, and refreshValid
     * reads it.
     */
    private int remainTime = 0;

    /**
     * Shows only minutes and seconds, so hours or days left are not displayed.
     */
    private void refreshValid() {
        TimeEntity timeEntity = millisToStringShort(remainTime);
        waitPayWaitTimeView.setText("剩余支付时间 " + String.format("%02d", timeEntity.getMinute()) + "分 " + String.format("%02d", timeEntity.getSecond()) + "秒");
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks no longer update views after the activity is gone.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            LogUtil.e("====定时器取消======");
        }
        super.onDestroy();
    }

    /**
     * Handle for the running countdown, captured in onSubscribe so the tick callback, onDestroy
     * and the terminal callbacks can cancel it.
     */
    private Disposable mDisposable;

    private void doTimeCount() {
        // Ticks every 1000 ms and is observed on the main thread, because onNext writes to a
        // TextView.
        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Clamped at zero, so a value that is not a multiple of 1000 ends at 0 and
                        // never goes negative. For example, 125000 becomes 124000 after one tick
                        // and shows "02分 04秒".
                        remainTime = Math.max(remainTime - 1000, 0);
                        refreshValid();
                        // Cancels the interval once the time runs out, so the label stays at 00分
                        // 00秒.
                        if (remainTime == 0 && mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                            LogUtil.e("====定时器取消======");
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                            LogUtil.e("====定时器取消======");
                        }
                    }
                });
    }

    private void bindAddress(AddressManagermentbean userAddress) {
        userNameView.setText(userAddress.getUsername());
        mobileView.setText(userAddress.getMobile());
        // Joins province, city, district and street address with single spaces into one line.
        addressView.setText(userAddress.getProvinceName() + " " + userAddress.getCityName() + " " + userAddress.getDistrictName() + " " + userAddress.getAddress());
    }

    private void bindOrderNumLayout(String orderNum, String createTime, String orderStatus) {
        orderNumView.setText(orderNum);
        orderTimeView.setText(createTime);
        orderStateView.setText(orderStatus);
    }

    /**
     * Each amount is formatted by BizUtils.bigDecimalMoney with a currency prefix, then passed
     * through resizeIntegralNumber1. The four deduction rows carry a leading minus sign.
     */
    private void bindProductPrice(OrderInfoBean orderInfo) {
        productAmountPriceView.setText(BizUtils.resizeIntegralNumber1("¥" + BizUtils.bigDecimalMoney(orderInfo.getTotalPrice().doubleValue())));
        productDeliverPriceView.setText(BizUtils.resizeIntegralNumber1("¥" + BizUtils.bigDecimalMoney(orderInfo.getTotalFreight().doubleValue())));
        productCouponPriceView.setText(BizUtils.resizeIntegralNumber1("- ¥" + BizUtils.bigDecimalMoney(orderInfo.getCoupon().doubleValue())));
        productRedPriceView.setText(BizUtils.resizeIntegralNumber1("- ¥" + BizUtils.bigDecimalMoney(orderInfo.getRedEnvelope().doubleValue())));
        // The integral amount goes through intValue, so any fractional part is dropped before
        // formatting.
        productScorePriceView.setText(BizUtils.resizeIntegralNumber1("- ¥" + BizUtils.bigDecimalMoney(orderInfo.getIntegralAmount().intValue())));
        productNeedPayView.setText(BizUtils.resizeIntegralNumber1("- ¥" + BizUtils.bigDecimalMoney(orderInfo.getPayPrice().doubleValue())));
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        Logger.d(baseResponse);
        // The reply data is turned back into JSON with Gson, so each branch can parse it into its
        // own bean type.
        String jsonStr = GsonUtil.objToJson(baseResponse.getData());
        // Tags match the third argument of the ApiMethod calls; an unknown tag is ignored.
        switch (baseResponse.getApiName()) {
            case "ordersView":
                bindDetail(JSON.parseObject(jsonStr, OrderDetailBean.class));
                break;
            case "getWechatPayInfo":
                wechatPayInfo = JSONParseUtils.parse(jsonStr, WechatPayInfo.class);
                gotoWechatPay(wechatPayInfo);
                break;
            case "getAliPayInfo":
                aliPayInfo = JSONParseUtils.parse(jsonStr, AliPayInfo.class);
                // Only the sign field is used; it is the order string handed to the Alipay SDK.
                gotoAliPay(aliPayInfo.getSign());
                break;
        }
    }

    /**
     * The pay method is kept only as the selected state of the two option views, and choosing one
     * clears the other.
     */
    @OnClick({R.id.tv_order_paying_pay, R.id.rl_wechat, R.id.rl_alipay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_wechat:
                wechatView.setSelected(true);
                alipayView.setSelected(false);
                break;
            case R.id.rl_alipay:
                alipayView.setSelected(true);
                wechatView.setSelected(false);
                break;
            // Pay asks the server for the parameters of whichever method is selected; with neither
            // selected, only a toast is shown.
            case R.id.tv_order_paying_pay:
                if (wechatView.isSelected()) {
                    getWechatPayInfo(orderId);
                } else if (alipayView.isSelected()) {
                    getAliPayInfo(orderId);
                } else {
                    ToastUtils.showShort("请选择支付方式");
                }
                break;
        }
    }

    /**
     * Breaks milliseconds into days, hours, minutes and seconds by successive division and
     * remainder, discarding leftover milliseconds. For example, 3725000 gives 0 days, 1 hour, 2
     * minutes and 5 seconds.
     */
    public TimeEntity millisToStringShort(long time) {
        long timeLeft = time;

        TimeEntity timeEntity = new TimeEntity();
        timeEntity.setDay((int) (timeLeft / (24 * 1000 * 60 * 60)));
        timeLeft = timeLeft % (24 * 1000 * 60 * 60);

        timeEntity.setHour((int) (timeLeft / (1000 * 60 * 60)));
        timeLeft = timeLeft % (1000 * 60 * 60);

        timeEntity.setMinute((int) (timeLeft / (1000 * 60)));
        timeLeft = timeLeft % (1000 * 60);

        timeEntity.setSecond((int) (timeLeft / 1000));
        return timeEntity;
    }

    /**
     * 调起微信支付的方法
     */
    public void gotoWechatPay(WechatPayInfo wechatPayInfo) {
        // Starts WXPayEntryActivity with the pay parameters and extData "1" under request code
        // 3001.
        Intent intent = new Intent(KpApplication.getApplication(), WXPayEntryActivity.class);
        intent.putExtra("payInfo", wechatPayInfo);
        intent.putExtra("extData", "1");
        startActivityForResult(intent, 3001);
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its
     * result map to mHandler.
     */
    public void gotoAliPay(String orderInfo) {
        final String aliOrderInfo = orderInfo;
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderDetailActivity.this);
                Map<String, String> result = alipay.payV2(aliOrderInfo, true);
                Log.i("msp", result.toString());

                // The message carries the raw result map, tagged with SDK_PAY_FLAG so
                // handleMessage can recognise it.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调起支付宝支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The message code handleMessage uses to pick out Alipay results.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Built during activity construction, so it is tied to the main thread's looper and can start
     * activities.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult reads the status and result fields from the SDK's map.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    PayResultBean resultBean = new PayResultBean();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        resultBean.setCode(0);
                    } else {
                        resultBean.setCode(1);
                    }
                    // The outcome and order id travel to PayResultActivity as a Gson JSON string
                    // in the "result" extra, and this screen finishes so Back does not return to
                    // it.
                    resultBean.setOrderId(orderId);
                    String jsonStr = GsonUtil.getGson().toJson(resultBean);
                    Intent intent = new Intent(OrderDetailActivity.this, PayResultActivity.class);
                    intent.putExtra("result", jsonStr);
                    startActivity(intent);
                    finish();
                    break;
                }
                default:
                    break;
            }
        }
    };
}
