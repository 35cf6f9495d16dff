/*
 * Builds the bindable state for one order card in the order list and runs its two action buttons.
 * The constructor turns an order bean into display strings and adds one child product item per
 * purchased good. It maps the numeric order status to a label and button images and texts, and for
 * statuses 1 and 7 starts a one-second countdown that rewrites payTime or shareTime. clickView1
 * and clickView2 branch on the same status codes as handleStatus, so a button's look and its
 * action match only while the two stay in step. Server calls that change the order (confirm
 * receipt, cancel, delete) ask the parent OrderListViewModel to refresh once a response arrives.
 */
package com.lannetra.personal.vm.item;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import api.OrderServiceFactory;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.ui.EvaluateOrderActivity;
import com.lannetra.personal.ui.LogisticsProfileActivity;
import com.lannetra.personal.ui.OrderProfileActivity;
import com.lannetra.personal.ui.PayResultActivity;
import com.lannetra.personal.vm.OrderListViewModel;
import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.order.OrderGoodsBean;
import com.robot.baselibs.model.order.OrderListBean;
import com.robot.baselibs.model.order.TimeEntity;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.utils.ShareUtils;
import com.robot.baselibs.view.dialog.CancelOrderDialog;
import com.robot.baselibs.view.dialog.RobotDialog;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 订单列表item中的数据处理
 */
public class OrderListItemViewModel extends ItemViewModel<OrderListViewModel> {

    //利用Field封装具体的实体类
    public ObservableField<OrderListBean> entity = new ObservableField<>();

    //将对应控制不同值展示的字段封装在item中

    public ObservableField<String> statusStr = new ObservableField<>();
    /**
     * Display strings derived once in the constructor from the bean; they are not recomputed if
     * entity is later replaced.
     */
    public ObservableField<String> orderNum = new ObservableField<>();
    public ObservableField<String> productNumber = new ObservableField<>();
    public ObservableField<String> deliverPrice = new ObservableField<>();
    public ObservableField<String> payTime = new ObservableField<>();
    public ObservableField<String> shareTime = new ObservableField<>();
    /**
     * Drawable resource ids chosen by handleStatus; for statuses 2 and 5 the second-button fields
     * are never set and stay null.
     */
    public ObservableField<Integer> btn1Image = new ObservableField<>();
    public ObservableField<Integer> btn2Image = new ObservableField<>();
    public ObservableField<String> btn2Text = new ObservableField<>();
    public ObservableField<SpannableString> productTotalPrice = new ObservableField<>();

    //订单item中的商品
    public ObservableList<OrderListProductItemViewModel> observableList = new ObservableArrayList<OrderListProductItemViewModel>();
    /**
     * Binds each child product item to the product row layout through the viewModel binding
     * variable.
     */
    public ItemBinding<OrderListProductItemViewModel> itemBinding =
            ItemBinding.of(BR.viewModel, R.layout.personal_item_order_product);


    /**
     * Created only for status 1 (payment countdown) or status 7 (group-share countdown); stays
     * null for every other status.
     */
    public CountDownTimer countDownTimer;//待付款、待分享状态的倒计时

    //跳转订单详情页面
    public BindingCommand toProfile = new BindingCommand(() -> {
        // Uses the current top activity as the Intent context because this view model holds no
        // Context of its own.
        Intent intent = new Intent(ActivityUtils.getTopActivity(), OrderProfileActivity.class);
        intent.putExtra("orderId", entity.get().getOrderId());
        ActivityUtils.startActivity(intent);
    });


    //根据状态对图片和文字展示不同的操作
    public BindingCommand clickView1 = new BindingCommand(() -> {

        // Codes: 1 awaiting payment, 2 awaiting shipment, 3 shipped, 4 completed, 5 closed, 6
        // completed, 7 awaiting share.
        if (entity.get().getOrderStatus() == 1) {//待付款

            //取消订单
            preCancelOrder(entity.get());

        } else if (entity.get().getOrderStatus() == 2) {//待发货
            ToastUtils.showShort("已经催促卖家尽快发货");
        } else if (entity.get().getOrderStatus() == 3 || entity.get().getOrderStatus() == 6) {//已发货或者交易完成

            //查看物流
            Intent intent = new Intent(ActivityUtils.getTopActivity(), LogisticsProfileActivity.class);
            // Logistics and pay-result screens receive the id under "order_id", unlike the order
            // detail screen's "orderId".
            intent.putExtra("order_id", entity.get().getOrderId());
            ActivityUtils.startActivity(intent);
        } else if (entity.get().getOrderStatus() == 4) {//已完成

            //查看物流
            Intent intent = new Intent(ActivityUtils.getTopActivity(), LogisticsProfileActivity.class);
            intent.putExtra("order_id", entity.get().getOrderId());
            ActivityUtils.startActivity(intent);

        } else if (entity.get().getOrderStatus() == 5) {//交易关闭

            //删除订单
            preRemoveOrder(entity.get());


        } else if (entity.get().getOrderStatus() == 7) {//待分享

            //提示
            collageCancel();

        }

    });


    //根据状态对图片和文字展示不同的操作
    public BindingCommand clickView2 = new BindingCommand(new BindingAction() {
        // Right-hand button; status 2 and status 5 have no branch here, matching handleStatus,
        // which gives them no second button.
        @Override
        public void call() {
            if (entity.get().getOrderStatus() == 1) {//待付款

                //去付款
                Intent intent = new Intent(ActivityUtils.getTopActivity(), OrderProfileActivity.class);
                intent.putExtra("orderId", entity.get().getOrderId());
                ActivityUtils.startActivity(intent);

            } else if (entity.get().getOrderStatus() == 3) {//已发货

                //确认收货
                RobotDialog dialog = new RobotDialog();
                // Receipt is only confirmed after the user taps confirm; cancel just closes the
                // dialog.
                dialog.setContent("确认收货").setCancelText("取消")
                        .setCancelClickListener(view -> dialog.dismiss())
                        .setConfirmText("确认")
                        .setConfirmClickListener(view -> {
                            confirmOrder();
                            dialog.dismiss();
                        });
                dialog.show(ActivityUtils.getTopActivity().getSupportFragmentManager(), "");

            } else if (entity.get().getOrderStatus() == 4) {//已完成

                //评价
                List<OrderGoodsBean> goodsList = entity.get().getGoodsList();
                Intent intent = new Intent(ActivityUtils.getTopActivity(), EvaluateOrderActivity.class);
                // The goods list is passed as a JSON string because the list of beans is not put
                // into the Intent directly.
                intent.putExtra("goods_list", JSON.toJSONString(goodsList));
                ActivityUtils.startActivity(intent);
            } else if (entity.get().getOrderStatus() == 6) {//交易完成

                //查看评价
                ActivityUtils.startActivity(RobotApplication.getContext().getPackageName(), "com.jalleza.fcj.ui.myInfo.myComments.MyCommentsActivity");
            } else if (entity.get().getOrderStatus() == 7) {//待分享

                //邀请好友拼单
                String path = "/pages/goodsDetail/index?homeIcon=" + 1 + "&marketing=group&goodsId=" + entity.get().getGoodsList().get(0).getGoodsId() + "&groupId=" + entity.get().getTeamBuyingGroupId();
                // Shares to WEIXIN with mUMShareListener; the anonymous action reads that field
                // when it runs, so declaring the listener further down the class does no harm.
                ShareUtils.shareMin(ActivityUtils.getTopActivity(), "www.baidu.com", path, entity.get().getGoodsList().get(0).getGoodsName(), "拼单价 ￥" + entity.get().getGoodsList().get(0).getPayPrice() + "\n仅剩1个名额，快来拼单！", RobotBaseApi.PIC_BASE_URL + entity.get().getGoodsList().get(0).getGoodsCover(), R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN, mUMShareListener);

            }

        }
    });


    //确认收货
    private void confirmOrder() {
        // Sends the order id to the confirm-accept endpoint; only onNext is overridden, so on
        // success it opens the pay-result screen and reloads the parent list, and failures are
        // left to the base subscriber.
        String orderId = entity.get().getOrderId();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        OrderServiceFactory.confirmAccept(map).subscribe(new AbstractViewModelSubscriber<BaseResponse<Object>>(viewModel) {
            @Override
            public void onNext(BaseResponse<Object> result) {
                Intent intent = new Intent(ActivityUtils.getTopActivity(), PayResultActivity.class);
                intent.putExtra("order_id", entity.get().getOrderId());
                ActivityUtils.startActivity(intent);
                viewModel.refresh();
            }
        });
    }


    //构造器中给一些初始化
    public OrderListItemViewModel(OrderListViewModel orderListViewModel, OrderListBean bean) {
        // Order of steps: the bean is stored first, then the text fields and child items, then
        // handleStatus, then any countdown, which starts at once.
        super(orderListViewModel);
        entity.set(bean);
        orderNum.set("订单号:" + bean.getOrderId());
        productNumber.set("共 " + bean.getOrderGoodsNum() + " 件，合计：");
        deliverPrice.set("(含运费￥" + bean.getTotalFreight() + ")");
        // Pay price is formatted as money, prefixed with the yuan sign and styled into a
        // SpannableString by BizUtils.
        productTotalPrice.set(BizUtils.resizeIntegralNumber2("¥" + BizUtils.bigDecimalMoney(bean.getPayPrice())));
        // One child item per good, in the bean's order; an empty goods list gives an empty product
        // list.
        for (OrderGoodsBean orderGoodsBean : bean.getGoodsList()) {
            OrderListProductItemViewModel viewModel = new OrderListProductItemViewModel(orderListViewModel, orderGoodsBean);
            observableList.add(viewModel);
        }
        handleStatus(bean.getOrderStatus());

        // Only statuses 1 and 7 get a timer; the check below finds null because the field has no
        // initializer.
        if (bean.getOrderStatus() == 1) {

            //待付款就会有倒计时
            if (countDownTimer == null) {

                // The remaining pay time arrives as a string of milliseconds; Long.parseLong
                // throws NumberFormatException if it is null or not numeric.
                countDownTimer = new CountDownTimer(Long.parseLong(bean.getRemainPayTimes()), 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {

                        // Only minutes and seconds are shown, so for example 3,725,000 ms reads as
                        // 02 minutes 05 seconds although it is 1 hour 2 minutes 5 seconds.
                        TimeEntity timeEntity = millisToStringShort(millisUntilFinished);
                        payTime.set("还有" + String.format("%02d", timeEntity.getMinute()) + "分钟" + String.format("%02d", timeEntity.getSecond()) + "秒支付时间");

                    }

                    @Override
                    public void onFinish() {

                    }
                }.start();

            }


        } else if (bean.getOrderStatus() == 7) {//待分享

            //待分享状态有倒计时
            if (countDownTimer == null) {

                // Uses the group-buy remaining time, also parsed from a millisecond string.
                countDownTimer = new CountDownTimer(Long.parseLong(bean.getTeamBuyingRemainTime()), 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {

                        TimeEntity timeEntity = millisToStringShort(millisUntilFinished);
                        // Shows hours, minutes and seconds but not days; 3,725,000 ms displays as
                        // 01:02:05.
                        shareTime.set("拼单将在 " + String.format("%02d", timeEntity.getHour()) + ":" + String.format("%02d", timeEntity.getMinute()) + ":" + String.format("%02d", timeEntity.getSecond()) + " 后结束，赶紧邀请好友来拼单吧～");

                    }

                    @Override
                    public void onFinish() {

                    }
                }.start();

            }
        }
    }


    //时间转换
    public TimeEntity millisToStringShort(long millis) {
        // Breaks milliseconds into whole days, hours, minutes and seconds by dividing and taking
        // the remainder at each unit; leftover milliseconds are dropped. Example: 3,725,000 ms
        // gives 0 days; 3,725,000 / 3,600,000 = 1 hour, remainder 125,000; / 60,000 = 2 minutes,
        // remainder 5,000; / 1000 = 5 seconds.
        TimeEntity timeEntity = new TimeEntity();
        long millisTemp = millis;
        // The unit products are int arithmetic; the largest, 86,400,000 for one day, still fits in
        // an int.
        timeEntity.setDay((int) (millisTemp / (1000 * 60 * 60 * 24)));
        millisTemp %= (1000 * 60 * 60 * 24);
        timeEntity.setHour((int) (millisTemp / (1000 * 60 * 60)));
        millisTemp %= (1000 * 60 * 60);
        timeEntity.setMinute((int) (millisTemp / (1000 * 60)));
        millisTemp %= (1000 * 60);
        timeEntity.setSecond((int) (millisTemp / 1000));
        return timeEntity;
    }

    //根据不同状态设置不同的图片、文字
    private void handleStatus(int status) {
        // Sets the label and button images and texts for codes 1 to 7; any other code leaves every
        // field unset.
        if (status == 1) {//待付款

            statusStr.set("待付款");
            btn1Image.set(R.mipmap.order_canel);
            btn2Image.set(R.mipmap.order_pay);
            btn2Text.set("付款");
        } else if (status == 2) {//待发货

            statusStr.set("待发货");
            btn1Image.set(R.mipmap.order_hint_deliver);
        } else if (status == 3) {//已发货

            statusStr.set("已发货");
            btn1Image.set(R.mipmap.order_query_deliver);
            btn2Image.set(R.mipmap.order_confirm);
            btn2Text.set("确认收货");
        } else if (status == 4) {//已完成

            // Codes 4 and 6 share the label "交易完成" but differ in the second button: evaluate for
            // 4, view evaluation for 6.
            statusStr.set("交易完成");
            btn1Image.set(R.mipmap.order_query_deliver);
            btn2Image.set(R.mipmap.order_evaluate);
            btn2Text.set("评价");
        } else if (status == 5) {//交易关闭

            statusStr.set("交易关闭");
            btn1Image.set(R.mipmap.order_delete);

        } else if (status == 6) {//交易完成

            statusStr.set("交易完成");
            btn1Image.set(R.mipmap.order_query_deliver);
            btn2Image.set(R.mipmap.personal_ic_order_query_evaluate);
            btn2Text.set("查看评价");
        } else if (status == 7) {//待分享

            statusStr.set("待分享");
            btn1Image.set(R.mipmap.order_canel);
            btn2Image.set(R.mipmap.personal_ic_order_query_evaluate);
            btn2Text.set("邀请好友拼单");
        }
    }


    //删除订单
    private void preRemoveOrder(OrderListBean orderListBean) {
        // Deletion runs only from the confirm button, and the dialog is closed before the request
        // starts.
        RobotDialog dialog = new RobotDialog();
        dialog.setContent("确认删除订单吗?").setConfirmText("确认").setCancelText("取消");
        dialog.setConfirmClickListener(view -> {
            dialog.dismiss();
            doDeleteOrder(orderListBean.getOrderId());
        }).setCancelClickListener(view -> dialog.dismiss());
        dialog.show(ActivityUtils.getTopActivity().getSupportFragmentManager(), "");

    }


    //取消订单
    private void preCancelOrder(OrderListBean bean) {
        // The dialog's submit callback supplies the cancel reason string passed on to
        // doCancelOrder.
        CancelOrderDialog cancelOrderDialog = new CancelOrderDialog();
        cancelOrderDialog.setOnSubmitListener(s -> doCancelOrder(bean.getOrderId(), s));
        cancelOrderDialog.show(ActivityUtils.getTopActivity().getSupportFragmentManager(), "");

    }


    //当前活动点击按钮弹出框

    private void collageCancel() {
        // Information-only dialog with a single acknowledge button; no request is sent.
        RobotDialog dialog = new RobotDialog();
        dialog.setContent("24小时未拼单成功可自动退款!").setConfirmText("知道了");
        dialog.setConfirmClickListener(view -> dialog.dismiss());
        dialog.show(ActivityUtils.getTopActivity().getSupportFragmentManager(), "");
    }


    //取消订单
    private void doCancelOrder(String orderId, String cancelReason) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("cancelReason", cancelReason);
        // Reads the id of the stored user; this expects user info to be saved in PrefsManager.
        params.put("userId", PrefsManager.getUserInfo().getId());
        OrderServiceFactory.cancelOrder(params)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<Object>>(viewModel) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        ToastUtils.showShort("取消订单成功");
                        // Reloads the parent list so the cancelled order's new status comes from
                        // the server.
                        viewModel.refresh();
                    }
                });

    }


    //删除订单
    private void doDeleteOrder(String orderId) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        OrderServiceFactory.orderRemove(params)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<Object>>(viewModel) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        ToastUtils.showShort("删除订单成功");
                        // Reloads the parent list so the deleted order drops out of the list.
                        viewModel.refresh();

                    }
                });

    }


    private UMShareListener mUMShareListener = new UMShareListener() {

        /**
         * @descrption 分享开始的回调
         * @param  platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {


        }

        /**
         * @descrption 分享成功的回调
         * @param  platform 平台类型
         */

        @Override
        public void onResult(final SHARE_MEDIA platform) {

            // Share callbacks are switched to the UI thread before any toast is shown.
            ThreadUtils.runOnUiThread(() -> {

                // Only a favorite save gives a success toast; a successful share to any other
                // platform shows nothing.
                if (platform.name().equals("WEIXIN_FAVORITE")) {

                    ToastUtils.showShort(platform + " 收藏成功");
                } else {

                    switch (platform) {
                        default:
                            break;
                    }
                }
            });

        }

        /**
         * @descrption 分享失败的回调
         * @param  platform 平台类型
         */

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            if (t != null) {
                // Logs the error message only when a Throwable is supplied.
                Log.d("throw", "throw:" + t.getMessage());
            }

            ThreadUtils.runOnUiThread(() -> {

                // Platforms other than the four listed keep the empty name, so the toast reads
                // just " 分享失败".
                String shareName = "";
                switch (platform) {

                    case WEIXIN:
                        shareName = "微信";
                        break;
                    case QQ:
                        shareName = "QQ";
                        break;
                    case WEIXIN_CIRCLE:

                        shareName = "朋友圈";
                        break;

                    case SINA:

                        shareName = "新浪微博";


                }

                ToastUtils.showShort(shareName + " 分享失败");
            });

        }



        /**
         * @descrption 分享取消的回调
         * @param  platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

            // Shows the platform's enum name followed by the cancel text.
            ThreadUtils.runOnUiThread(() -> ToastUtils.showShort(platform + " 分享取消"));

        }
    };

}
