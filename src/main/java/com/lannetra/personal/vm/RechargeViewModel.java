/*
 * Backs a membership purchase screen that handles opening, renewing or upgrading a membership. It
 * fills bindable text, flags and two item lists from the cached user profile and from two server
 * calls: pricing rules via refreshMembersInfo and rewards via fetchMembersReward. It tracks two
 * selections, money or points and Alipay or WeChat. On confirm it requests an order from the
 * server and either hands it to a payment SDK or, for points, treats the reply as completion. The
 * fields type, rechargeType and defaultRechargeMethod are read inside the async callbacks. The
 * host must therefore call setRechargeMethod and setMemberType before setMemberRechargeType, so
 * that membersType and the order-type values are ready when they are read.
 */
package com.lannetra.personal.vm;

import android.app.Application;
import android.content.Intent;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import api.MembersServiceFactory;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ReflectUtils;
import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.model.MembersMenuModel;
import com.lannetra.personal.vm.item.MembersMenuItemViewModel;
import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.memebrs.MemberRewardBean;
import com.robot.baselibs.model.memebrs.MemberRulesRenewListBean;
import com.robot.baselibs.model.order.AliPayInfo;
import com.robot.baselibs.model.order.PayResultBean;
import com.robot.baselibs.model.order.WechatPayInfo;
import com.robot.baselibs.pay.PayUtils;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.util.ToastUtils;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.view.dialog.RobotDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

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
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RechargeViewModel extends RobotBaseViewModel {
    /**
     * Cleared and refilled by initGoldMenu or initMenu on every pricing response, so repeated
     * refreshes replace the benefit items rather than append to them.
     */
    public ObservableList<MembersMenuItemViewModel> menuList = new ObservableArrayList();
    public ItemBinding<MembersMenuItemViewModel> menuBinding = ItemBinding.of(BR.viewModel, R.layout.item_members_recharge_function);
    /**
     * Cleared and refilled by fetchMembersReward; hasGift mirrors whether it ended up non-empty.
     */
    public ObservableList<MembersMenuItemViewModel> giftList = new ObservableArrayList();

    public ObservableField<String> point = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> memberHint = new ObservableField<>();
    /**
     * payByMoney and payByPoint act as a two-way switch: doMoneyPay and doPointPay set one true
     * and the other false.
     */
    public ObservableField<Boolean> payByMoney = new ObservableField<>();
    public ObservableField<Boolean> payByPoint = new ObservableField<>();
    /**
     * Stays null until the first pricing response. doPointPay compares it with Boolean.TRUE, so
     * points cannot be chosen before that response arrives.
     */
    public ObservableField<Boolean> canPayByPoint = new ObservableField<>();
    /**
     * payByAli and payByWechat form the second switch. payByWechat stays null until a selection
     * command runs, because the constructor only sets payByAli.
     */
    public ObservableField<Boolean> payByAli = new ObservableField<>();
    public ObservableField<Boolean> payByWechat = new ObservableField<>();
    public ObservableField<Boolean> hasGift = new ObservableField<>();
    public ObservableField<String> couponDoorsill = new ObservableField<>();
    public ObservableField<String> couponPrice = new ObservableField<>();
    public ObservableField<String> membersArgeement = new ObservableField<>();
    public ObservableField<String> couponName = new ObservableField<>();
    public ObservableField<String> couponDesc = new ObservableField<>();
    public ObservableField<String> scoresPayTag = new ObservableField<>();
    public ObservableField<String> scoresPayHeadTag = new ObservableField<>();
    public ObservableField<String> moneyPayTag = new ObservableField<>();
    public ObservableField<String> moneyPayHeadTag = new ObservableField<>();
    public ObservableField<String> scorePayBtn = new ObservableField<>();
    public ObservableField<String> moneyPayBtn = new ObservableField<>();
    public ObservableField<String> avg = new ObservableField<>();
    public ObservableField<String> rechargeMethodTag = new ObservableField<>();
    public ObservableField<String> rechargeMethodBtn = new ObservableField<>();

    public ObservableField<String> giftTag = new ObservableField<>();
    public ObservableField<String> membersFunctionTag = new ObservableField<>();
    /**
     * Member level copied from the cached user profile in fetchUserInfo. setMemberRechargeType
     * compares it with 1 to decide isGoldRenew.
     */
    public ObservableField<Integer> membersType = new ObservableField<>();
    public ObservableField<Boolean> isRenew = new ObservableField<>();
    public ObservableField<Boolean> isGoldRenew = new ObservableField<>();
    public ObservableField<Boolean> isUpgrade = new ObservableField<>();

    /**
     * Member type code given to setMemberType. The value 1222 maps to upgradeType 1 in every
     * server request; any other value maps to 2.
     */
    private int type;
    /**
     * Selects labels and the order "type" sent to the server: 1333 gives 1, 1334 gives 2, anything
     * else gives 3. The value 1335 additionally switches to upgrade prices and the non-gold menu.
     */
    private int rechargeType;
    /**
     * Applied once per pricing response: 1445 selects money, any other value, including the
     * default 0, tries to select points.
     */
    private int defaultRechargeMethod = 0;

    /**
     * The field is stored before the two loads because refreshMembersInfo builds its upgradeType
     * from it. fetchUserInfo fills the cached fields synchronously, and the pricing request
     * completes later.
     */
    public void setMemberType(int type) {
        this.type = type;
        fetchUserInfo();
        refreshMembersInfo();
    }

    /**
     * Only read inside the pricing response, so it must be set before that response arrives in
     * order to take effect.
     */
    public void setRechargeMethod(int rechargeMethod) {
        this.defaultRechargeMethod = rechargeMethod;
    }

    /**
     * isGoldRenew is reset first so that switching between recharge types cannot leave a stale
     * true. isUpgrade is only set to true here, in the final branch.
     */
    public void setMemberRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
        isGoldRenew.set(false);
        if (rechargeType == 1333) {
            rechargeMethodTag.set("开通方式");
            rechargeMethodBtn.set("立即开通");
            giftTag.set("专享好礼");
            scoresPayTag.set("积分/年");
            isRenew.set(false);
            membersArgeement.set("<u>示例会员用户协议</u>");
        } else if (rechargeType == 1334) {
            rechargeMethodTag.set("续费方式");
            rechargeMethodBtn.set("立即续费");
            giftTag.set("专享好礼");
            scoresPayTag.set("积分/年");
            isRenew.set(true);
            // Unboxes membersType, so setMemberType (which runs fetchUserInfo) must have been
            // called before a 1334 value is passed in.
            if (membersType.get() == 1) {
                isGoldRenew.set(true);
            }
            membersArgeement.set("<u>示例会员用户续费协议</u>");
        } else {
            rechargeMethodTag.set("升级方式");
            rechargeMethodBtn.set("立即升级");
            isUpgrade.set(true);
            giftTag.set("升级专享");
            scoresPayTag.set("积分");
            scoresPayHeadTag.set("需");
            moneyPayHeadTag.set("需");
            isRenew.set(false);
            membersArgeement.set("<u>示例会员用户协议</u>");
        }
        // Runs after rechargeType is stored because the reward request derives its upgradeType
        // from rechargeType.
        fetchMembersReward();
    }

    /**
     * Preselects money and Alipay, and sets payByPoint to false so that toRecharge and the server
     * callbacks can unbox it before the user taps anything.
     */
    public RechargeViewModel(Application application) {
        super(application);
        payByMoney.set(true);
        payByAli.set(true);
        payByPoint.set(false);
    }

    /**
     * Shows the cached profile immediately. The point text is later overwritten by
     * refreshMembersInfo with the server's available integral.
     */
    private void fetchUserInfo() {
        nickName.set(PrefsManager.getUserInfo().getNickname());
        avatar.set(PrefsManager.getUserInfo().getAvatar());
        point.set("目前已有" + PrefsManager.getUserInfo().getTotalIntegral() + "积分");
        PrefsManager.getUserInfo().getTotalIntegral().intValue();
        membersType.set(PrefsManager.getUserInfo().getMemberLevel());
    }

    /**
     * Also run programmatically by refreshMembersInfo when defaultRechargeMethod is 1445.
     */
    public BindingCommand doMoneyPay = new BindingCommand<>(() -> {
        payByMoney.set(true);
        payByPoint.set(false);
    });

    /**
     * Refuses silently when the balance is too low. Example: 500 available against 1000 required
     * makes canPayByPoint false, so payByMoney keeps its constructor value of true.
     */
    public BindingCommand doPointPay = new BindingCommand<>(() -> {
        if (!Boolean.TRUE.equals(canPayByPoint.get())) {
            return;
        }
        payByMoney.set(false);
        payByPoint.set(true);
    });

    public BindingCommand selectWeChatPay = new BindingCommand<>(() -> {
        payByWechat.set(true);
        payByAli.set(false);
    });

    public BindingCommand selectAliPay = new BindingCommand<>(() -> {
        payByAli.set(true);
        payByWechat.set(false);
    });

    /**
     * Paying with points first asks for confirmation in a dialog; paying with money goes straight
     * to the order request. With points selected, both the Alipay check and the points check lead
     * to getAliPayInfo, so the points order goes through that request.
     */
    public BindingCommand toRecharge = new BindingCommand<>(() -> {
        if (payByPoint.get()) {
            RobotDialog userCodeDialog = new RobotDialog();
            userCodeDialog.setContent("是否开通会员")
                    .setConfirmText("是").setCancelText("否").setCancelClickListener(view -> {
                userCodeDialog.dismiss();
            }).setConfirmClickListener(view -> {
                userCodeDialog.dismiss();
                if (payByAli.get()) {
                    getAliPayInfo();
                } else if (payByPoint.get()) {
                    getAliPayInfo();
                } else {
                    getWechatPayInfo();
                }
            });
            // The dialog is attached to the top activity's fragment manager. The return keeps the
            // request from firing until the user confirms.
            userCodeDialog.show(ActivityUtils.getTopActivity().getSupportFragmentManager(), "");
            return;
        }

        // With money selected, an Alipay selection uses getAliPayInfo. If payByAli is false,
        // payByPoint is also false here, so the request goes to getWechatPayInfo.
        if (payByAli.get()) {
            getAliPayInfo();
        } else if (payByPoint.get()) {
            getAliPayInfo();
        } else {
            getWechatPayInfo();
        }

    });

    public BindingCommand toAgrment = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //跳转会员相关协议
            Intent intent = new Intent();
            // The agreement screen is started by class name inside the current app package, so
            // this class holds no compile-time reference to it.
            intent.setClassName(RobotApplication.getContext().getPackageName(), "com.jalleza.fcj.ui.web.AgreementActivity");
            String renew = "0";
            // Only rechargeType 1334 sends renew=1. For example, 1334 opens WEB_BASE_URL +
            // "agreement?renew=1", and 1333 or 1335 opens "...renew=0".
            if (rechargeType == 1334) {
                renew = "1";
            }
            intent.putExtra("WEB_URL", RobotBaseApi.WEB_BASE_URL + "agreement?renew="+renew);
            ActivityUtils.startActivity(intent);
        }
    });

    /**
     * 微信支付获取签名串API
     */
    public void getWechatPayInfo() {
        // The local type shadows the field, hence this.type below. Mapping: rechargeType 1333
        // gives type 1 and 1334 gives 2, and with member type 1222 both give upgradeType 1. Any
        // other rechargeType gives type 3 and keeps upgradeType 2. Example: rechargeType 1335 with
        // member type 1222 sends type 3 and upgradeType 2. getAliPayInfo repeats this mapping, so
        // the two must change together.
        int type = 2;
        int upgradeType = 2;
        if (rechargeType == 1333) {
            type = 1;
            if (this.type == 1222) {
                upgradeType = 1;
            }
        } else if (rechargeType == 1334) {
            type = 2;
            if (this.type == 1222) {
                upgradeType = 1;
            }
        } else {
            type = 3;
        }
        Map<String, Object> map = new HashMap<>();
        // payMethod 2 marks a money payment and 1 a points payment; payType is fixed at 0.
        map.put("payMethod", payByMoney.get() ? 2 : 1);
        map.put("payType", 0);
        map.put("type", type);
        map.put("upgradeType", upgradeType);
        MembersServiceFactory.getWechatPayInfo(map)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<WechatPayInfo>>(this) {

                    @Override
                    public void onNext(BaseResponse<WechatPayInfo> response) {
                        // For points, the server reply completes the purchase. Other screens are
                        // notified on the "members_recharge_success" bus key before this screen
                        // finishes. Only the money path launches the WeChat SDK.
                        if (payByPoint.get()) {
                            ToastUtils.showShort("兑换成功");
                            LiveDataBus.get().with("members_recharge_success", String.class).postValue("");
                            RechargeViewModel.this.finish();
                            return;
                        }
                        gotoWechatPay(response.getData());
                    }
                });
    }

    /**
     * 云端获取支付宝签名串API
     */
    public void getAliPayInfo() {
        // Same order-type and upgradeType mapping as getWechatPayInfo.
        int type = 2;
        int upgradeType = 2;
        if (rechargeType == 1333) {
            type = 1;
            if (this.type == 1222) {
                upgradeType = 1;
            }
        } else if (rechargeType == 1334) {
            type = 2;
            if (this.type == 1222) {
                upgradeType = 1;
            }
        } else {
            type = 3;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("payMethod", payByMoney.get() ? 2 : 1);
        map.put("payType", 0);
        map.put("type", type);
        map.put("upgradeType", upgradeType);
        MembersServiceFactory.getAliPayInfo(map)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<AliPayInfo>>(this) {

                    @Override
                    public void onNext(BaseResponse<AliPayInfo> response) {
                        // Both dialog buttons broadcast success and finish the screen. Confirm
                        // first opens the web activity through its static launch method, found by
                        // reflection, pointing at WEB_BASE_URL + "activity".
                        if (payByPoint.get()) {
                            RobotDialog dialog = new RobotDialog();
                            dialog.setContent("会员升级成功\n示例会员填写地址后，可免费获得示例期刊哦！")
                                    .setConfirmText("填写期刊接收地址").setCancelText("我知道了").setCancelClickListener(view -> {
                                dialog.dismiss();
                                LiveDataBus.get().with("members_recharge_success", String.class).postValue("");
                                RechargeViewModel.this.finish();
                            }).setConfirmClickListener(view -> {
                                dialog.dismiss();
                                ReflectUtils.reflect("com.jalleza.fcj.ui.web.WebViewActivity")
                                        .method("launch", ActivityUtils.getTopActivity(), RobotBaseApi.WEB_BASE_URL+"activity");
                                LiveDataBus.get().with("members_recharge_success", String.class).postValue("");
                                RechargeViewModel.this.finish();
                            });
                            dialog.show(ActivityUtils.getTopActivity().getSupportFragmentManager(), "");
                            return;
                        }
                        // The money path passes only the signed order string on to the Alipay SDK.
                        gotoAliPay(response.getData().getSign());
                    }
                });
    }

    /**
     * Serializes the server's payment info to JSON with fastjson for PayUtils to build the
     * request. sendReq only hands it off, and no result is handled in this method.
     */
    public void gotoWechatPay(WechatPayInfo wechatPayInfo) {
        IWXAPI api = WXAPIFactory.createWXAPI(RobotApplication.getContext(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.sendReq(PayUtils.wechatPay(JSON.toJSONString(wechatPayInfo)));
    }

    /**
     * PayUtils.aliPay runs on the io scheduler. Its Boolean result is observed on the main thread,
     * so the success dialog can be shown from the subscriber.
     */
    public void gotoAliPay(String orderInfo) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                emitter.onNext(PayUtils.aliPay(ActivityUtils.getTopActivity(), orderInfo));
            }
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isPaySuccess -> {
                    PayResultBean payResult = new PayResultBean();
                    // On success the screen broadcasts and finishes only after the user confirms
                    // the dialog.
                    if (isPaySuccess) {
                        RobotDialog dialog = new RobotDialog();
                        dialog.setContent("购买成功").setConfirmText("确认").setConfirmClickListener(view -> {
                            dialog.dismiss();
                            LiveDataBus.get().with("members_recharge_success", String.class).postValue("");
                            finish();
                        });
                        dialog.show(ActivityUtils.getTopActivity().getSupportFragmentManager(), "");
                        return;
                    }
                    payResult.setCode(1);
                });
    }

    /**
     * Requests pricing with upgradeType 1 for member type 1222 and 2 otherwise. The response
     * drives the prices, the point switch and which benefit menu is built.
     */
    public void refreshMembersInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("upgradeType", type == 1222 ? 1 : 2);
        MembersServiceFactory.listAppOrderAfterSale(map)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<MemberRulesRenewListBean>>(this) {

                    @Override
                    public void onNext(BaseResponse<MemberRulesRenewListBean> response) {
                        couponDoorsill.set(response.getData().getCouponDoorsill() + "");
                        couponPrice.set(response.getData().getCouponPrice() + "");
                        // Built from the values just stored. Example: couponPrice 20 and
                        // couponDoorsill 199 give "送20满减券" and "实付满199可用".
                        couponName.set("送" + couponPrice.get() + "满减券");
                        couponDesc.set("实付满" + couponDoorsill.get() + "可用");
                        point.set("目前已有" + response.getData().getAvailableIntegral() + "积分");
                        avg.set("低至¥" + response.getData().getAvgPrice() + "/天");
                        // Upgrades (1335) price against the upgrade fields. Example: 800 available
                        // and an upgradeIntegral of 1000 make canPayByPoint false.
                        if (rechargeType == 1335) {
                            scorePayBtn.set(response.getData().getUpgradeIntegral() + "");
                            moneyPayBtn.set(response.getData().getUpgradePrice() + "");
                            canPayByPoint.set(response.getData().getAvailableIntegral() >= response.getData().getUpgradeIntegral());
                        } else {
                            scorePayBtn.set(response.getData().getIntegral() + "");
                            moneyPayBtn.set(response.getData().getPrice() + "");
                            canPayByPoint.set(response.getData().getAvailableIntegral() >= response.getData().getIntegral());
                        }
                        // Must follow the canPayByPoint assignment, because doPointPay checks that
                        // flag and leaves money selected when points are unaffordable.
                        if (defaultRechargeMethod == 1445) {
                            doMoneyPay.execute();
                        } else {
                            doPointPay.execute();
                        }
                        // Member type 1222 gets the gold menu unless this is an upgrade.
                        // Everything else, and every upgrade, gets the longer menu.
                        if (type == 1222 && rechargeType != 1335) {
                            initGoldMenu(response.getData());
                        } else {
                            initMenu(response.getData(), rechargeType == 1335);
                        }
                    }

                });
    }

    /**
     * Builds four fixed benefit items. Only getReturnIntegral comes from the response; for example
     * 10 yields "购物抵扣10%积分". isRenew is unboxed, so setMemberRechargeType must already have run.
     */
    public void initGoldMenu(MemberRulesRenewListBean data) {
        menuList.clear();
        if (isRenew.get()) {
            membersFunctionTag.set("黄金会员卡续费权益");
        } else {
            membersFunctionTag.set("黄金会员卡权益");
        }
        List<MembersMenuModel> resList = new ArrayList<>();
        MembersMenuModel model1 = new MembersMenuModel();
        model1.setResId(R.mipmap.ic_recharge_menu3);
        model1.setTitle("会员优惠价");
        model1.setDesc("");
        MembersMenuModel model2 = new MembersMenuModel();
        model2.setResId(R.mipmap.ic_recharge_menu4);
        model2.setTitle("专属客服");
        model2.setDesc("贴心服务");
        MembersMenuModel model3 = new MembersMenuModel();
        model3.setResId(R.mipmap.ic_recharge_menu5);
        model3.setTitle("积分抵扣现金");
        model3.setDesc("购物抵扣" + data.getReturnIntegral() + "%积分");
        MembersMenuModel model4 = new MembersMenuModel();
        model4.setResId(R.mipmap.ic_recharge_menu6);
        model4.setTitle("7天无理由");
        model4.setDesc("退换货");

        resList.add(model1);
        resList.add(model2);
        resList.add(model3);
        resList.add(model4);

        for (MembersMenuModel model : resList) {
            menuList.add(new MembersMenuItemViewModel(this, model, new ArrayList<>(), 1901));
        }
    }

    /**
     * Upgrades (1335) always send upgradeType 2; otherwise member type 1222 sends 1. Example: type
     * 1222 with rechargeType 1333 sends 1, and with 1335 sends 2.
     */
    public void fetchMembersReward() {
        Map<String, Object> map = new HashMap<>();
        int upgradeType = type == 1222 ? 1 : 2;
        map.put("upgradeType", rechargeType == 1335 ? 2 : upgradeType);
        MembersServiceFactory.memberRewardList(map)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<List<MemberRewardBean>>>(this) {

                    @Override
                    public void onNext(BaseResponse<List<MemberRewardBean>> response) {
                        // Cleared first so that a repeated call rebuilds the list instead of
                        // appending duplicates.
                        giftList.clear();
                        MemberRewardBean packet = null;
                        MemberRewardBean invite = null;
                        List<MemberRewardBean> couponList = new ArrayList<>();
                        // A null reward list is treated as empty, which ends with hasGift false
                        // and no items.
                        for (MemberRewardBean bean : response.getData() == null ? new ArrayList<MemberRewardBean>() : response.getData()) {
                            // Reward types 1 and 3 keep only the last matching entry; every type 2
                            // entry is collected as a coupon.
                            if (bean.getRewardType() == 1) {
                                packet = bean;
                            }
                            if (bean.getRewardType() == 3) {
                                invite = bean;
                            }
                            if (bean.getRewardType() == 2) {
                                couponList.add(bean);
                            }
                        }
                        // Resulting order: the type 1 reward first, then the coupons in server
                        // order, then the type 3 invite reward.
                        List<MembersMenuModel> resList = new ArrayList<>();
                        if (packet != null) {
                            MembersMenuModel model1 = new MembersMenuModel();
                            model1.setResId(R.mipmap.ic_recharge_gift1);
                            model1.setTitle("返" + BizUtils.removeUnusedZero(packet.getEnvelope()) + "元红包");
                            model1.setDesc("无门槛使用");
                            resList.add(model1);
                        }
                        if (!couponList.isEmpty()) {
                            for (MemberRewardBean bean : couponList) {
                                MembersMenuModel model = new MembersMenuModel();
                                // doorsillType "1" renders a no-threshold coupon showing only its
                                // price. Any other value, including null, renders the
                                // threshold-and-discount form.
                                if (StringUtils.equals(bean.getDoorsillType(), "1")) {
                                    model.setResId(R.mipmap.ic_recharge_gift3);
                                    model.setTitle("无门槛" + BizUtils.removeUnusedZero(bean.getCouponPrice()) + "元");
                                    model.setDesc("无门槛优惠券");
                                } else {
                                    model.setResId(R.mipmap.ic_recharge_gift3);
                                    model.setTitle("实付满" + BizUtils.removeUnusedZero(bean.getCouponDoorsill()) + "减" + BizUtils.removeUnusedZero(bean.getCouponPrice()));
                                    model.setDesc("满减优惠券");
                                }
                                resList.add(model);
                            }
                        }
                        if (invite != null) {
                            MembersMenuModel model2 = new MembersMenuModel();
                            model2.setResId(R.mipmap.ic_recharge_gift2);
                            model2.setTitle("每邀请1位好友开会员");
                            model2.setDesc("最高得" + BizUtils.removeUnusedZero(invite.getPrice()) + "现金");
                            resList.add(model2);
                        }
                        // Set before the items are added, from the count built here rather than
                        // from giftList.
                        hasGift.set(!resList.isEmpty());
                        for (MembersMenuModel model : resList) {
                            giftList.add(new MembersMenuItemViewModel(RechargeViewModel.this, model, new ArrayList<>(), 1901));
                        }
                    }

                });
    }

    /**
     * Adds seven items in a fixed order: the two rebate items first, then member price,
     * periodical, VIP service, points deduction and returns. Only getInvitePayment and
     * getReturnIntegral come from the response. Like initGoldMenu, it unboxes isRenew.
     */
    public void initMenu(MemberRulesRenewListBean data, boolean showUpgrade) {
        menuList.clear();
        if (isRenew.get()) {
            membersFunctionTag.set("铂金会员卡续费权益");
        } else {
            membersFunctionTag.set("铂金会员卡权益");
        }
        List<MembersMenuModel> resList = new ArrayList<>();
        MembersMenuModel upgrade = new MembersMenuModel();
        upgrade.setResId(R.mipmap.ic_recharge_menu1);
        upgrade.setTitle("自购返红包");
        upgrade.setDesc("5%每笔");
        MembersMenuModel upgrade2 = new MembersMenuModel();
        upgrade2.setResId(R.mipmap.ic_recharge_menu2);
        upgrade2.setTitle("邀好友购物返现");
        upgrade2.setDesc("最高" + data.getInvitePayment() + "%/笔");
        resList.add(upgrade);
        resList.add(upgrade2);
        MembersMenuModel model1 = new MembersMenuModel();
        model1.setResId(R.mipmap.ic_recharge_menu3);
        model1.setTitle("会员优惠价");
        model1.setDesc("");
        MembersMenuModel model5 = new MembersMenuModel();
        model5.setResId(R.mipmap.ic_recharge_address);
        model5.setTitle("流行期刊免费看");
        model5.setDesc("期刊接收地址");
        MembersMenuModel model2 = new MembersMenuModel();
        model2.setResId(R.mipmap.ic_recharge_menu4);
        model2.setTitle("VIP专属客服");
        model2.setDesc("贴心服务");
        MembersMenuModel model3 = new MembersMenuModel();
        model3.setResId(R.mipmap.ic_recharge_menu5);
        model3.setTitle("积分抵扣现金");
        model3.setDesc("购物抵扣" + data.getReturnIntegral() + "%积分");
        MembersMenuModel model4 = new MembersMenuModel();
        model4.setResId(R.mipmap.ic_recharge_menu6);
        model4.setTitle("7天无理由");
        model4.setDesc("退换货");

        resList.add(model1);
        resList.add(model5);
        resList.add(model2);
        resList.add(model3);
        resList.add(model4);

        for (MembersMenuModel model : resList) {
            menuList.add(new MembersMenuItemViewModel(this, model, new ArrayList<>(), 1901));
        }
    }
}
