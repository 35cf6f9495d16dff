/*
 * Backs an order-detail screen. fetchOrderInfo loads one order by id, keeps the response in
 * entity, and fills the bound observable fields with status text, address, formatted money amounts
 * and two product lists: self-pickup goods and mailed goods. The BindingCommand fields answer taps
 * from the layout. They open dialogs or other screens, or call the order service to cancel, delete
 * or confirm receipt, or to fetch WeChat or Alipay payment parameters. Most commands read
 * entity.get(), so they depend on a fetch having returned first. When a delete, cancel or confirm
 * succeeds, an empty string is posted on "personal_order_list_refresh" so that order lists
 * listening on that key can reload.
 */
package com.lannetra.personal.vm;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import api.OrderServiceFactory;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ThreadUtils;
import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.ui.EvaluateOrderActivity;
import com.lannetra.personal.ui.LogisticsProfileActivity;
import com.lannetra.personal.ui.MapActivity;
import com.lannetra.personal.ui.PayResultActivity;
import com.lannetra.personal.vm.item.OrderProfileItemViewModel;
import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.order.AddressManagermentbean;
import com.robot.baselibs.model.order.AliPayInfo;
import com.robot.baselibs.model.order.OrderDetailBean;
import com.robot.baselibs.model.order.OrderGoodsBean;
import com.robot.baselibs.model.order.OrderInfoBean;
import com.robot.baselibs.model.order.PayResult;
import com.robot.baselibs.model.order.PayResultBean;
import com.robot.baselibs.model.order.TimeEntity;
import com.robot.baselibs.model.order.WechatPayInfo;
import com.robot.baselibs.pay.PayUtils;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.CallPhoneUtil;
import com.robot.baselibs.util.ClipboardUtils;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.util.ToastUtils;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.utils.ShareUtils;
import com.robot.baselibs.utils.TimeUtils;
import com.robot.baselibs.view.dialog.CancelOrderDialog;
import com.robot.baselibs.view.dialog.RobotDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * View model for one order's detail page; every public field is read by data binding, and the shop
 * fields and item lists are rebuilt on each successful fetch.
 */
public class OrderProfileViewModel extends RobotBaseViewModel {
    //关闭描述
    public ObservableField<String> closeDesc = new ObservableField<>("超过支付时效，订单被取消");
    //订单状态
    public ObservableField<String> statusStr = new ObservableField<>();
    //收货人地址
    public ObservableField<String> addressDetail = new ObservableField<>();
    //用户地址
    public ObservableField<String> userAddressDetail = new ObservableField<>();
    //收货人姓名和手机号
    public ObservableField<String> userNameAndMobile = new ObservableField<>();
    //商品金额
    public ObservableField<SpannableString> productAmountPrice = new ObservableField<>();
    //商品运费
    public ObservableField<SpannableString> productDeliverPrice = new ObservableField<>();
    //商品优惠券价格
    public ObservableField<SpannableString> productCouponPrice = new ObservableField<>();
    //商品红包价格
    public ObservableField<SpannableString> productRedPrice = new ObservableField<>();
    //商品补贴价格
    public ObservableField<SpannableString> productBoundsPrice = new ObservableField<>();
    //商品积分抵扣金额
    public ObservableField<SpannableString> productScorePrice = new ObservableField<>();
    //需支付金额
    public ObservableField<SpannableString> productNeedPay = new ObservableField<>();
    //新人优惠金额
    public ObservableField<SpannableString> newUserDiscount = new ObservableField<>();
    // 支付时间
    public ObservableField<String> payTime = new ObservableField<>();
    // 订单得积分
    public ObservableField<String> getScores = new ObservableField<>();
    //订单信息
    public ObservableField<OrderDetailBean> entity = new ObservableField<>(); // 订单实体类

    //商家地址
    public ObservableField<String> shopAddress = new ObservableField<>();
    //商家营业时间
    public ObservableField<String> shopOpenTime = new ObservableField<>();
    //店铺名字
    public ObservableField<String> shopName = new ObservableField<>();

    //是否是 待付款
    public ObservableField<Boolean> isWaitPay = new ObservableField<>(false);

    //是否是 完成
    public ObservableField<Boolean> isComplete = new ObservableField<>(false);
    /**
     * True when the order's total new-user discount is not exactly 0, which lets the layout show
     * the newUserDiscount row.
     */
    public ObservableField<Boolean> hasNewActivityCoupon = new ObservableField<>(false);
    /**
     * True when the response carries a non-null member pay method, meaning a membership purchase
     * was part of this order.
     */
    public ObservableField<Boolean> isOpenVip = new ObservableField<>(false);
    /**
     * Filled only when isOpenVip is true: pay method 1 gives a "-¥" integral amount, and any other
     * method gives a "¥" member price.
     */
    public ObservableField<SpannableString> buyVipPriceStr = new ObservableField<>();
    /**
     * Created in handleStatus only while the order is pending payment and no timer exists yet, so
     * a later fetch reuses the running timer; onCleared cancels it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Shop contact and location come from the first self-pickup entry of the last fetch, and they
     * stay null or 0 when the order has no self-pickup list.
     */
    private String shopMobile;
    private double shopLat;
    /**
     * Latitude and longitude are handed unchanged to MapActivity by goShopNav.
     */
    private double shopLng;
    private String shopAddressName;

    /**
     * Bound list of self-pickup rows; it holds either all of allItem or only the single first row,
     * depending on which of setAllItem and setSingleItem ran last.
     */
    public ObservableList<OrderProfileItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Bound list of mailed-goods rows, switched between postAllItem and postSingleItem in the same
     * way.
     */
    public ObservableList<OrderProfileItemViewModel> postObservableList = new ObservableArrayList<>();
    /**
     * allItem holds every self-pickup row view model, and singleItem holds only the first one, for
     * the collapsed view.
     */
    public List<OrderProfileItemViewModel> allItem = new ArrayList<>();
    public List<OrderProfileItemViewModel> singleItem = new ArrayList<>();
    /**
     * Mailed-goods counterparts of allItem and singleItem; fetchOrderInfo clears all four lists
     * before each request.
     */
    public List<OrderProfileItemViewModel> postAllItem = new ArrayList<>();
    public List<OrderProfileItemViewModel> postSingleItem = new ArrayList<>();
    /**
     * Both bound lists use the same row layout, with each row bound to the layout's viewModel
     * variable.
     */
    public ItemBinding<OrderProfileItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.personal_item_order_profile_product);

    public OrderProfileViewModel(Application application) {
        super(application);
    }

    /**
     * Stopping the timer here prevents onTick from writing payTime after the screen's view model
     * has been discarded.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    //选中的微信支付
    public ObservableField<Boolean> wxPay = new ObservableField<>(false);
    //选中的支付宝支付
    public ObservableField<Boolean> alipay = new ObservableField<>(false);

    /**
     * Shows the reason dialog; it needs a loaded entity, because the order id is read when the
     * command is tapped.
     */
    public BindingCommand cancelOrder = new BindingCommand<>(() -> {
        preCancelOrder(entity.get().getOrderInfo().getOrderId());
    });

    /**
     * For team-buy orders this only shows an informational dialog about the automatic refund; no
     * request is sent.
     */
    public BindingCommand cancelCollageOrder = new BindingCommand<>(() -> {
        collageCancel();
    });

    /**
     * Asks for confirmation first; the delete request is sent only from the dialog's confirm
     * button.
     */
    public BindingCommand deleteOrder = new BindingCommand<>(() -> {
        preRemoveOrder(entity.get().getOrderInfo().getOrderId());
    });
    /**
     * The two pay-method flags are set as a pair so that at most one is true; doPay reads them to
     * choose the provider.
     */
    public BindingCommand selectWXPay = new BindingCommand<>(() -> {
        wxPay.set(true);
        alipay.set(false);
    });

    public BindingCommand selectAlipay = new BindingCommand<>(() -> {
        wxPay.set(false);
        alipay.set(true);
    });

    /**
     * Dials shopMobile, which holds a value only after a fetch that returned self-pickup goods.
     */
    public BindingCommand callShopMobile = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            CallPhoneUtil.callPhoneAndPermission(ActivityUtils.getTopActivity(), shopMobile);
        }
    });
    /**
     * MapActivity receives the shop coordinates, shop name and shopAddress text; that text carries
     * the leading spaces added in fetchOrderInfo.
     */
    public BindingCommand goShopNav = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), MapActivity.class);
            intent.putExtra("lat", shopLat);
            intent.putExtra("shopName", shopAddressName);
            intent.putExtra("lng", shopLng);
            intent.putExtra("address", shopAddress.get());
            ActivityUtils.startActivity(intent);
        }
    });
    /**
     * Only shows a toast; no request reaches the server.
     */
    public BindingCommand hintDeliver = new BindingCommand<>(() -> {
        ToastUtils.showShort("已经催促卖家尽快发货");
    });
    /**
     * Passes the loaded order's id under "order_id" so the logistics screen can look up the
     * shipment itself.
     */
    public BindingCommand toLogisticsProfile = new BindingCommand<>(() -> {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), LogisticsProfileActivity.class);
        intent.putExtra("order_id", entity.get().getOrderInfo().getOrderId());
        ActivityUtils.startActivity(intent);
    });
    /**
     * The order's whole goods list is sent to the evaluation screen as a JSON string under
     * "goods_list".
     */
    public BindingCommand toEvaluate = new BindingCommand<>(() -> {
        List<OrderGoodsBean> orderGoods = entity.get().getOrderGoods();
        Intent intent = new Intent(ActivityUtils.getTopActivity(), EvaluateOrderActivity.class);
        intent.putExtra("goods_list", JSON.toJSONString(orderGoods));
        ActivityUtils.startActivity(intent);
    });

    /**
     * Copies the order id to the clipboard, then confirms with a toast.
     */
    public BindingCommand copy = new BindingCommand<>(() -> {
        ClipboardUtils.copyText(ActivityUtils.getTopActivity(), entity.get().getOrderInfo().getOrderId());
        ToastUtils.showShort("复制成功!");
    });

    /**
     * Starts the comments screen by its class name string within this app's package, so no class
     * reference is needed here.
     */
    public BindingCommand queryEvaluate = new BindingCommand<>(() -> {
        ActivityUtils.startActivity(RobotApplication.getContext().getPackageName(),
                "com.jalleza.fcj.ui.myInfo.myComments.MyCommentsActivity");
    });

    public BindingCommand invite = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The mini-program path joins the first product's goods id with the order's
            // team-buying group id, so the shared page opens that group.
            String path = "/pages/goodsDetail/index?homeIcon=1&marketing=group&"
                    + "goodsId=" + entity.get().getOrderGoods().get(0).getGoodsId()
                    + "&groupId=" + entity.get().getTeamBuyingGroupId(); // 拼团id;
            // The description uses the first product's pay price; the one-element array lets the
            // lambda body build the text before the call.
            final String[] desc = {"拼单价 ￥" + entity.get().getOrderGoods().get(0).getPayPrice() + "\n"
                    + "仅剩1个名额，快来拼单！"};
            // Shares to WeChat through ShareUtils.shareMin using the first product's name and
            // cover image (prefixed with PIC_BASE_URL); the outcome is reported to
            // mUMShareListener.
            ShareUtils.shareMin(ActivityUtils.getTopActivity(), "www.baidu.com", path,
                    entity.get().getOrderGoods().get(0).getGoodsName(),
                    desc[0],
                    RobotBaseApi.PIC_BASE_URL + entity.get().getOrderGoods().get(0).getGoodsCover(),
                    R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN, mUMShareListener);
        }
    });
    /**
     * confirmOrder runs only from the dialog's confirm button, and the dialog is dismissed right
     * after the request starts.
     */
    public BindingCommand confirm = new BindingCommand<>(() -> {
        RobotDialog robotDialog = new RobotDialog();
        robotDialog.setContent("确认收货")
                .setCancelText("取消")
                .setCancelClickListener(v -> robotDialog.dismiss())
                .setConfirmText("确认")
                .setConfirmClickListener(v -> {
                    confirmOrder();
                    robotDialog.dismiss();
                });
        robotDialog.show(ActivityUtils.getTopActivity().getSupportFragmentManager(), "");
    });
    /**
     * Alipay is checked before WeChat; if neither flag is set, only a toast appears. After
     * selectWXPay (wxPay true, alipay false), a tap calls getWechatPayInfo with the loaded order
     * id.
     */
    public BindingCommand doPay = new BindingCommand<>(() -> {
        if (alipay.get()) {
            getAliPayInfo(entity.get().getOrderInfo().getOrderId());
        } else if (wxPay.get()) {
            getWechatPayInfo(entity.get().getOrderInfo().getOrderId());
        } else {
            ToastUtils.showShort("请选择支付方式");
        }
    });

    /**
     * Sends orderId and the logged-in uid; on success the returned payment data goes straight to
     * gotoWechatPay.
     */
    public void getWechatPayInfo(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("uid", PrefsManager.getUserLoginInfo().getUid());

        OrderServiceFactory.getWechatPayInfo(params)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<WechatPayInfo>>(this) {
                    @Override
                    public void onNext(BaseResponse<WechatPayInfo> baseResponse) {
                        gotoWechatPay(baseResponse.getData());
                    }
                });
    }

    /**
     * Only the sign string from the response is used; it is passed to gotoAliPay as the order info
     * for the Alipay call.
     */
    public void getAliPayInfo(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("uid", PrefsManager.getUserLoginInfo().getUid());

        OrderServiceFactory.getAliPayInfo(params)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<AliPayInfo>>(this) {
                    @Override
                    public void onNext(BaseResponse<AliPayInfo> baseResponse) {
                        String sign = baseResponse.getData().getSign();
                        gotoAliPay(sign);
                    }
                });
    }

    /**
     * Builds a WeChat API instance, registers the app id, then sends a pay request that
     * PayUtils.wechatPay builds from the JSON form of data; the pay result is not handled in this
     * method.
     */
    public void gotoWechatPay(WechatPayInfo data) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(RobotApplication.getContext(), "YOUR_WECHAT_APP_ID", true);
// 将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        // 调用api接口，发送数据到微信
        api.sendReq(PayUtils.wechatPay(JSON.toJSONString(data)));
    }


    /**
     * Handles messages whose what equals SDK_PAY_FLAG and whose obj is an Alipay result map; it
     * opens the pay-result screen with code 0 or 1 and closes this one.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // resultStatus is compared as text, so a null status falls into the failure
                    // branch.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    PayResultBean payResultBean = new PayResultBean();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        payResultBean.setCode(0);
                    } else {
                        // Any other status, including cancellation, is reported to the result
                        // screen as code 1.
                        payResultBean.setCode(1);
                    }
                    // The order id comes from the current entity, so a response must have been
                    // loaded before this message is handled.
                    payResultBean.setOrderId(entity.get().getOrderInfo().getOrderId());
                    String jsonString = JSON.toJSONString(payResultBean);
                    Intent intent = new Intent();
                    // The result screen is named by a string in another package; this is a
                    // different class from the imported PayResultActivity that confirmOrder opens.
                    intent.setClassName(ActivityUtils.getTopActivity(), "com.jalleza.fcj.ui.cart.confirmOrder.PayResultActivity");
                    intent.putExtra("result", jsonString);
                    ActivityUtils.startActivity(intent);
                    // Finishing after startActivity leaves the result screen in place of this
                    // detail page.
                    finish();
                    break;
                }
            }
        }
    };
    /**
     * Message code that mHandler reacts to; messages with any other what value are ignored.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Assigned in the instance initializer at the end of the class; the invite lambda reads it
     * only when tapped, so it is set by then.
     */
    private UMShareListener mUMShareListener;

    /**
     * Confirmation dialog that runs doDeleteOrder only from its confirm button; cancel just
     * dismisses it.
     */
    private void preRemoveOrder(String orderId) {
        RobotDialog dialog = new RobotDialog().setContent("确认删除订单吗?")
                .setConfirmText("确认")
                .setCancelText("取消");
        dialog.setConfirmClickListener(v -> {
            dialog.dismiss();
            doDeleteOrder(orderId);
        }).setCancelClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show(ActivityUtils.getTopActivity().getSupportFragmentManager(), "");
    }

    /**
     * CancelOrderDialog supplies the reason the user picked, and that reason is passed with the
     * order id to doCancelOrder.
     */
    private void preCancelOrder(String orderId) {
        CancelOrderDialog cancelOrderDialog = new CancelOrderDialog();
        cancelOrderDialog.setOnSubmitListener(reason -> doCancelOrder(orderId, reason));
        cancelOrderDialog.show(ActivityUtils.getTopActivity().getSupportFragmentManager(), "");
    }

    private void collageCancel() {
        RobotDialog dialog = new RobotDialog().setContent("24小时未拼单成功可自动退款!")
                .setConfirmText("知道了");
        dialog.setConfirmClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show(ActivityUtils.getTopActivity().getSupportFragmentManager(), "");
    }

    /**
     * Once the delete succeeds, order lists are told to refresh and this page closes, since the
     * order no longer exists.
     */
    private void doDeleteOrder(String orderId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        OrderServiceFactory.orderRemove(params).subscribe(new AbstractViewModelSubscriber<BaseResponse<Object>>(this) {
            @Override
            public void onNext(BaseResponse<Object> baseResponse) {
                com.blankj.utilcode.util.ToastUtils.showShort("删除订单成功");
                LiveDataBus.get().with("personal_order_list_refresh", String.class).postValue("");
                finish();
            }
        });
    }

    /**
     * Sends the order id, the chosen reason and the user id from PrefsManager.getUserInfo; the pay
     * calls instead use uid from getUserLoginInfo.
     */
    private void doCancelOrder(String orderId, String cancelReason) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("cancelReason", cancelReason);
        params.put("userId", PrefsManager.getUserInfo().getId());
        OrderServiceFactory.cancelOrder(params).subscribe(new AbstractViewModelSubscriber<BaseResponse<Object>>(this) {
            @Override
            public void onNext(BaseResponse<Object> baseResponse) {
                com.blankj.utilcode.util.ToastUtils.showShort("取消订单成功");
                LiveDataBus.get().with("personal_order_list_refresh", String.class).postValue("");
                // Unlike delete, the page stays open and reloads the same order so that it shows
                // the new status.
                fetchOrderInfo(orderId);
            }
        });
    }

    /**
     * Marks the order as received; on success it refreshes order lists, opens the imported
     * PayResultActivity with "order_id", and closes this page.
     */
    private void confirmOrder() {
        String orderId = entity.get().getOrderInfo().getOrderId();
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);

        OrderServiceFactory.confirmAccept(params)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<Object>>(this) {
                    @Override
                    public void onNext(BaseResponse<Object> baseResponse) {
                        LiveDataBus.get().with("personal_order_list_refresh", String.class).postValue("");
                        Intent intent = new Intent(ActivityUtils.getTopActivity(), PayResultActivity.class);
                        intent.putExtra("order_id", entity.get().getOrderInfo().getOrderId());
                        ActivityUtils.startActivity(intent);
                        finish();
                    }
                });

    }

    /**
     * Runs PayUtils.aliPay on an io scheduler thread, keeping the call off the main thread. Its
     * boolean result comes back on the main thread and is turned into code 0 for true or 1 for
     * false, sent to the same result screen that mHandler uses.
     */
    public void gotoAliPay(String orderInfo) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                Boolean aBoolean = PayUtils.aliPay(ActivityUtils.getTopActivity(), orderInfo);
                emitter.onNext(aBoolean);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    PayResultBean payResultBean = new PayResultBean();
                    if (aBoolean) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        payResultBean.setCode(0);
                    } else {
                        payResultBean.setCode(1);
                    }
                    payResultBean.setOrderId(entity.get().getOrderInfo().getOrderId());
                    String jsonString = JSON.toJSONString(payResultBean);
                    Intent intent = new Intent();
                    intent.setClassName(ActivityUtils.getTopActivity(), "com.jalleza.fcj.ui.cart.confirmOrder.PayResultActivity");
                    intent.putExtra("result", jsonString);
                    ActivityUtils.startActivity(intent);
                    finish();
                });

    }

    /**
     * 格式化手机号，第4到第7位以*替代
     */
    public String format(String str) {
        // Null, empty, or input of six characters or fewer gives an empty string, so short numbers
        // are hidden entirely.
        if (TextUtils.isEmpty(str) || str.length() <= 6) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        // Indices 3 to 6 are replaced. For example, "13812345678" becomes "138****5678", and a
        // seven-character input "1234567" becomes "123****".
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (i >= 3 && i <= 6) {
                c = '*';
            }
            result.append(c);
        }
        return result.toString();
    }


    /**
     * Clears the four backing lists before the request; the bound lists are refilled only by
     * setAllItem or setPostAllItem when the matching goods list is non-null.
     */
    public void fetchOrderInfo(String orderId) {
        allItem.clear();
        singleItem.clear();
        postAllItem.clear();
        postSingleItem.clear();

        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);

        OrderServiceFactory.ordersView(params)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<OrderDetailBean>>(this) {
                    @Override
                    public void onNext(BaseResponse<OrderDetailBean> baseResponse) {

                        OrderInfoBean orderInfoBean = baseResponse.getData().getOrderInfo();
                        entity.set(baseResponse.getData());
                        // Replaces the default closing text with the server's cancel reason.
                        closeDesc.set(orderInfoBean.getCancelReason());
                        // Compares exactly against 0.0, so any non-zero discount, even a tiny one,
                        // shows the row.
                        hasNewActivityCoupon.set(orderInfoBean.getTotalNewUserDiscount() != 0D);
                        newUserDiscount.set(BizUtils.resizeIntegralNumber4("-¥" + BizUtils.bigDecimalMoney(orderInfoBean.getTotalNewUserDiscount())));
                        // Statuses 4 and 6 both count as complete; they are the two codes that
                        // handleStatus labels as finished.
                        isComplete.set(baseResponse.getData().getOrderInfo().getOrderStatus() == 4
                                || baseResponse.getData().getOrderInfo().getOrderStatus() == 6);
                        getScores.set(baseResponse.getData().getPredictIntegral() + "");
                        // remainPayTimes becomes the CountDownTimer duration in milliseconds when
                        // the status is 1.
                        handleStatus(orderInfoBean.getOrderStatus(),
                                baseResponse.getData().getRemainPayTimes());
                        AddressManagermentbean userAddress = baseResponse.getData().getUserAddress();
                        // addressDetail carries a run of leading spaces before the text;
                        // userAddressDetail holds the same province, city, district and address
                        // without them.
                        addressDetail.set("                      " + userAddress.getProvinceName() + " " +
                                userAddress.getCityName() + " " +
                                userAddress.getDistrictName() + " " +
                                userAddress.getAddress());
                        userAddressDetail.set(userAddress.getProvinceName() + " " +
                                userAddress.getCityName() + " " +
                                userAddress.getDistrictName() + " " +
                                userAddress.getAddress());
                        //是否是VIP权益订单
                        isOpenVip.set(baseResponse.getData().getPayMemberPayMethod() != null);
                        // Integral exchange (method 1) is shown as a deduction with
                        // resizeIntegralNumber4; any other method is shown as a paid member price
                        // with resizeIntegralNumber1.
                        if (isOpenVip.get()) {
                            if (baseResponse.getData().getPayMemberPayMethod() == 1) {
                                //积分兑换
                                buyVipPriceStr.set(BizUtils.resizeIntegralNumber4("-¥" + BizUtils.bigDecimalMoney(baseResponse.getData().getPayMemberIntegral())));
                            } else {
                                buyVipPriceStr.set(BizUtils.resizeIntegralNumber1("¥" + BizUtils.bigDecimalMoney(baseResponse.getData().getPayMemberPrice())));
                            }
                        }
                        // The mobile number is masked by format, so an 11-digit number keeps only
                        // its first three and last four digits.
                        userNameAndMobile.set(userAddress.getUsername() + "     " + format(userAddress.getMobile()));
                        //商品金额
                        productAmountPrice.set(BizUtils.resizeIntegralNumber1("¥" + BizUtils.bigDecimalMoney(orderInfoBean.getTotalPrice())));
                        //商品运费
                        productDeliverPrice.set(BizUtils.resizeIntegralNumber1("¥" + BizUtils.bigDecimalMoney(orderInfoBean.getTotalFreight())));
                        //商品优惠金额
                        productCouponPrice.set(BizUtils.resizeIntegralNumber4("-¥" + BizUtils.bigDecimalMoney(orderInfoBean.getCoupon())));
                        //商品红包价格
                        productRedPrice.set(BizUtils.resizeIntegralNumber4("-¥" + BizUtils.bigDecimalMoney(orderInfoBean.getRedEnvelope())));
                        //商品补贴价格
                        productBoundsPrice.set(BizUtils.resizeIntegralNumber4("-¥" + BizUtils.bigDecimalMoney(orderInfoBean.getReturnCash())));
                        //商品积分抵扣金额
                        productScorePrice.set(BizUtils.resizeIntegralNumber4("-¥" + BizUtils.bigDecimalMoney(orderInfoBean.getIntegralAmount())));

                        //需支付的商品金额
                        productNeedPay.set(BizUtils.resizeIntegralNumber1("¥" + BizUtils.bigDecimalMoney(orderInfoBean.getPayPrice())));

                        // Shop details are read from the first self-pickup entry only, so every
                        // other entry is assumed to share that shop's contact and map data.
                        if (baseResponse.getData().getSelfPickGoodsList() != null) {

                            shopMobile = baseResponse.getData().getSelfPickGoodsList().get(0).getShopAddressVO().getMobile();
                            shopLat = baseResponse.getData().getSelfPickGoodsList().get(0).getShopAddressVO().getLatitude();
                            shopLng = baseResponse.getData().getSelfPickGoodsList().get(0).getShopAddressVO().getLongitude();
                            shopAddressName = baseResponse.getData().getSelfPickGoodsList().get(0).getShopAddressVO().getShopName();

                            shopOpenTime.set("营业时间:" + baseResponse.getData().getSelfPickGoodsList().get(0).getShopAddressVO().getOpenTime());
                            // The same leading padding as addressDetail is added here, and
                            // goShopNav passes that padded text to the map screen.
                            shopAddress.set("                      " + baseResponse.getData().getSelfPickGoodsList().get(0).getShopAddressVO().getShopAddress());
                            shopName.set(baseResponse.getData().getSelfPickGoodsList().get(0).getShopAddressVO().getShopName());
                            //所有自提商品清单
                            for (int i = 0; i < baseResponse.getData().getSelfPickGoodsList().size(); i++) {
                                // Each row receives this view model, the order status, its goods
                                // entry, its index i and the last index (size minus 1), which lets
                                // it tell where it sits in the list.
                                OrderProfileItemViewModel profileItemViewModel = new OrderProfileItemViewModel(OrderProfileViewModel.this, orderInfoBean.getOrderStatus(), baseResponse.getData().getSelfPickGoodsList().get(i), i, baseResponse.getData().getSelfPickGoodsList().size() - 1);
                                // Only index 0 goes into singleItem, so the collapsed view always
                                // shows the first product.
                                if (i == 0) {
                                    singleItem.add(profileItemViewModel);
                                }
                                allItem.add(profileItemViewModel);
                            }
                            // The self-pickup list starts expanded; the rows can switch between
                            // setSingleItem and setAllItem.
                            setAllItem();
                        }

                        if (baseResponse.getData().getPostGoodsList() != null) {
                            //所有邮寄商品清单
                            for (int i = 0; i < baseResponse.getData().getPostGoodsList().size(); i++) {
                                OrderProfileItemViewModel profileItemViewModel = new OrderProfileItemViewModel(OrderProfileViewModel.this, orderInfoBean.getOrderStatus(), baseResponse.getData().getPostGoodsList().get(i), i, baseResponse.getData().getPostGoodsList().size() - 1);
                                if (i == 0) {
                                    postSingleItem.add(profileItemViewModel);
                                }
                                postAllItem.add(profileItemViewModel);
                            }
                            // Mailed goods also start expanded, through their own list pair.
                            setPostAllItem();
                        }

                    }

                });
    }

    /**
     * Collapses the self-pickup list to the first row. With 3 items the text becomes "显示另外2商品" and
     * listItem becomes 0, because singleItem holds one row.
     */
    public void setSingleItem() {
        observableList.clear();
        for (OrderProfileItemViewModel viewModel: singleItem){
            // The count comes from allItem, not singleItem, so the text reports how many rows are
            // hidden.
            viewModel.setPickUpText("显示另外" + (allItem.size() - 1) + "商品");
            viewModel.setListItem(singleItem.size() - 1);
        }
        observableList.addAll(singleItem);
    }

    /**
     * Same collapse for mailed goods, with counts taken from postAllItem.
     */
    public void setPostSingleItem() {
        postObservableList.clear();
        for (OrderProfileItemViewModel viewModel: postSingleItem){
            viewModel.setPickUpText("显示另外" + (postAllItem.size() - 1) + "商品");
            viewModel.setListItem(postSingleItem.size() - 1);
        }
        postObservableList.addAll(postSingleItem);
    }
    /**
     * Expands to every row. With 3 items, each row gets "收起另外2商品" and listItem 2, the last index.
     */
    public void setAllItem() {
        observableList.clear();
        for (OrderProfileItemViewModel viewModel: allItem){
            viewModel.setPickUpText("收起另外" + (allItem.size() - 1) + "商品");
            viewModel.setListItem(allItem.size() - 1);
        }
        observableList.addAll(allItem);
    }
    /**
     * Same expansion for mailed goods using postAllItem.
     */
    public void setPostAllItem() {
        postObservableList.clear();
        for (OrderProfileItemViewModel viewModel: postAllItem){
            viewModel.setPickUpText("收起另外" + (postAllItem.size() - 1) + "商品");
            viewModel.setListItem(postAllItem.size() - 1);
        }
        postObservableList.addAll(postAllItem);
    }

    /**
     * Maps status codes 1 to 7 to display text; any other code leaves statusStr as it was. Only
     * status 1 sets isWaitPay and starts the countdown.
     */
    private void handleStatus(int orderStatus, long times) {
        if (orderStatus == 1) {
            statusStr.set("待付款");
            isWaitPay.set(true);
            if (countDownTimer == null) {
                // Ticks every 1000 ms over the remaining pay time; onFinish does nothing, so
                // payTime keeps its last text.
                countDownTimer = new CountDownTimer(times, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        TimeEntity timeString = TimeUtils.millisToStringShort(millisUntilFinished);
                        // Minutes and seconds are parsed to int and zero-padded, so 5 minutes 7
                        // seconds reads "还有05分钟07秒支付时间".
                        payTime.set("还有" + String.format("%02d", Integer.valueOf(timeString.getMinute()))
                                + "分钟" + String.format("%02d", Integer.valueOf(timeString.getSecond()))
                                + "秒支付时间");
                    }

                    @Override
                    public void onFinish() {

                    }
                }.start();
            }
        } else if (orderStatus == 2) {
            statusStr.set("待发货");
        } else if (orderStatus == 3) {
            statusStr.set("已发货");
        } else if (orderStatus == 4) {
            statusStr.set("交易完成");
        } else if (orderStatus == 5) {
            statusStr.set("交易关闭");
        } else if (orderStatus == 6) {
            statusStr.set("交易完成");
        } else if (orderStatus == 7) {
            statusStr.set("待分享");
        }
    }

    {
        // Instance initializer: it runs during construction and creates the Umeng share callbacks
        // used by the invite command.
        mUMShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onResult(final SHARE_MEDIA share_media) {
                // The feedback is posted to the UI thread so that the toast is shown there.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only saving to WeChat favorites produces a toast; the switch for other
                        // platforms has no cases, so successful shares stay silent.
                        if (share_media.name().equals("WEIXIN_FAVORITE")) {
                            com.blankj.utilcode.util.ToastUtils.showShort(share_media + " 收藏成功");
                        } else {
                            switch (share_media) {
                                default:
                                    break;
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(final SHARE_MEDIA share_media, final Throwable t) {
                // The error message is logged only when a throwable is present.
                if (t != null) {
                    Log.d("throw", "throw:" + t.getMessage());
                }
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String name = "";
                        // Only WeChat, QQ, Moments and Weibo get a name; any other platform keeps
                        // an empty name, and the toast then reads just " 分享失败".
                        switch (share_media) {
                            case WEIXIN:
                                name = "微信";
                                break;
                            case QQ:
                                name = "QQ";
                                break;
                            case WEIXIN_CIRCLE:
                                name = "朋友圈";
                                break;
                            case SINA:
                                name = "新浪微博";
                                break;
                        }
                        com.blankj.utilcode.util.ToastUtils.showShort(name + " 分享失败");
                    }
                });
            }

            @Override
            public void onCancel(final SHARE_MEDIA share_media) {
                // Cancellation shows the platform's enum name followed by " 分享取消".
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        com.blankj.utilcode.util.ToastUtils.showShort(share_media + " 分享取消");
                    }
                });
            }
        };
    }

}
