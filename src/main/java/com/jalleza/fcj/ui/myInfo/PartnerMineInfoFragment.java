/*
 * Builds the signed-in user's personal-center page. It shows the profile, member-tier styling,
 * order badges, income amounts that can be masked, partner status and a grid of shortcut items.
 * initViews registers for EventBus, wires the listeners, builds the menu and calls initReq.
 * initReq runs only when a login uid is stored and fires the user, order, reward and partner
 * requests. ApiMethod replies return through onNext, keyed by API name, while the partner, status
 * and group-QR calls use their own subscribers. Those subscribers fill fields such as
 * partnerApplyStatus, qrcode and groupImg, which the menu clicks and popups read later.
 */
package com.jalleza.fcj.ui.myInfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.HomePageServiceFactory;
import api.PartnerServiceFactory;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.robot.baselibs.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.example.zhouwei.library.CustomPopWindow;
import com.lannetra.personal.ui.PartnerApplyActivity;
import com.lannetra.personal.ui.PartnerTeamActivity;
import com.lannetra.personal.ui.PersonalTrackActivity;
import com.lannetra.personal.ui.RefundOrderActivity;
import com.lihang.ShadowLayout;
import com.orhanobut.logger.Logger;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.robot.baselibs.analysis.DataAnalysisManager;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.event.HomeRefreshEvent;
import com.robot.baselibs.event.RefreshCartEvent;
import com.robot.baselibs.event.RefreshMineInfoEvent;
import com.robot.baselibs.model.homepage.GroupQRCodeBean;
import com.robot.baselibs.model.partner.CityPartnerStatusModel;
import com.robot.baselibs.model.partner.PartnerIndexModel;
import com.robot.baselibs.model.partner.SystemMsgItemEntity;
import com.robot.baselibs.rx.NormalSubscriber;
import com.robot.baselibs.util.ClipboardUtils;
import com.robot.baselibs.view.dialog.RobotSectionDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.event.GoAssetsEvevt;
import com.jalleza.fcj.order.OrderListActivity;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.home.addressManagement.AddressManagementActivity;
import com.jalleza.fcj.ui.login.LoginActivity;
import com.jalleza.fcj.ui.message.MessageActivity;
import com.jalleza.fcj.ui.myInfo.bean.MineMenuModel;
import com.jalleza.fcj.ui.myInfo.bean.OrderAmountBean;
import com.jalleza.fcj.ui.myInfo.bean.RewardInfoBean;
import com.jalleza.fcj.ui.myInfo.bean.UserInfoBean;
import com.jalleza.fcj.ui.myInfo.bonus.MyBonusActivity;
import com.jalleza.fcj.ui.myInfo.myComments.MyCommentsActivity;
import com.jalleza.fcj.ui.myInfo.myProperty.MyAssetsActivity;
import com.jalleza.fcj.ui.myInfo.myProperty.MyAssetsMenuActivity;
import com.jalleza.fcj.ui.myInfo.myProperty.MyGiftActivity;
import com.jalleza.fcj.ui.myInfo.myProperty.MyScoresActivity;
import com.jalleza.fcj.ui.myInfo.mycollection.activity.CollectionActivity;
import com.jalleza.fcj.ui.myInfo.setting.SettingsActivity;
import com.jalleza.fcj.ui.myInfo.wishList.activity.MyWishListActivity;
import com.jalleza.fcj.ui.web.BannerDetailActivity;
import com.jalleza.fcj.ui.web.WebViewActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.LiveDataBus;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.pic.GlideCircleTransfromUtil;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements View.OnClickListener so one onClick method handles every view registered in
 * initListener, switching on the view id.
 */
public class PartnerMineInfoFragment extends BaseFragment implements View.OnClickListener {


    public static PartnerMineInfoFragment newInstance() {
        // Takes no arguments; all state is loaded later through initViews and the network
        // callbacks.
        return new PartnerMineInfoFragment();
    }

    @Override
    public int getLayoutId() {
        // The @BindView fields below are bound by ButterKnife against this layout, so every id
        // they name must exist in it.
        return R.layout.fragment_personal_center_partner;
    }

    @Override
    public void initTopBar() {

    }

    //--
    private RewardInfoBean mInfoBean;
    /**
     * Stays null until the first "userView" response arrives; the eye toggle and the ID copy
     * handler check for null before reading it.
     */
    private UserInfoBean userInfoBean;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvAvailableIntegral)
    TextView tvAvailableIntegral;
    @BindView(R.id.tv_today_income)
    TextView todayIncomView;
    @BindView(R.id.tv_total_income)
    TextView totalIncomeView;
    @BindView(R.id.tv_member_number)
    TextView memberNumberView;

    @BindView(R.id.layout_total_can_cash)//可提现
            LinearLayout layout_total_can_cash;
    @BindView(R.id.tv_total_can_cash)
    TextView tv_total_can_cash;
    @BindView(R.id.layout_total_checking)//审核中
            LinearLayout layout_total_checking;
    @BindView(R.id.tv_total_checking)
    TextView tv_total_checking;
    @BindView(R.id.layout_total_get)//累计获得
            LinearLayout layout_total_get;

    @BindView(R.id.layout_my_bonus)//福利资产
            LinearLayout layout_my_bonus;

    @BindView(R.id.llForTheEvaluate)//待评价
            View tv_my_comment;

    @BindView(R.id.llForThePayment)//待支付
            LinearLayout llForThePayment;
    @BindView(R.id.llForTheGoods)//待收货
            LinearLayout llForTheGoods;
    @BindView(R.id.llRefund)//售后
            LinearLayout llRefund;
    @BindView(R.id.llSendTheGoods)//待发货
            LinearLayout llSendTheGoods;


    @BindView(R.id.tv_unpaid_num)//待支付
            TextView tv_unpaid_num;
    @BindView(R.id.tv_un_deliver_num)//待发货
            TextView tv_un_deliver_num;
    @BindView(R.id.tv_un_receive_num)//待收货
            TextView tv_un_receive_num;
    @BindView(R.id.tv_refund_num)//退货
            TextView tv_refund_num;

    @BindView(R.id.ll_coupon)//我的优惠券
            View couponView;

    @BindView(R.id.rlMyOrders)
    RelativeLayout rlMyOrders;

    @BindView(R.id.tv_num)
    TextView numView;
    @BindView(R.id.fl_notification)
    View fl_notification;

    @BindView(R.id.iv_notification)
    ImageView iv_notification;

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;


    @BindView(R.id.tvCouponNumber)
    TextView tvCouponNumber;//我的优惠券

    @BindView(R.id.menu_list)
    RecyclerView menuList;

    private MineInfoMenuAdapter adapter;

    @Override
    public void recyclerOnDestroy() {
        // Pairs with the registration in initViews, which is guarded by isRegistered so a second
        // initViews does not register twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        // Runs before the switch so the pull-to-refresh spinner stops whichever of the three
        // ApiMethod replies comes back first.
        finishRefreshAndLoadMore(mRefreshLayout);
        Logger.d(baseResponse);
        // Re-serializes the generic data object to a JSON string so each case can parse it into
        // its own bean type.
        String data = GsonUtil.objToJson(baseResponse.getData());
        // The api names match the tag strings passed in reqUserInfo, reqOrderAmount and
        // reqRewardInfo; any other name is ignored.
        switch (baseResponse.getApiName()) {

            case "userView":
                userInfoBean = JSONParseUtils.parse(data, UserInfoBean.class);
                // Saves the user to the app preferences here and, on the next line, to the base
                // library's store; the fastjson round trip copies the fields into the library's
                // own UserInfoBean by matching property names.
                PrefsManager.saveUserInfo(userInfoBean);
                com.robot.baselibs.configs.PrefsManager.saveUserInfo(JSON.parseObject(JSON.toJSONString(userInfoBean), com.robot.baselibs.model.UserInfoBean.class));
                userIdView.setText("用户ID：" + userInfoBean.getUserNO());
                // The home refresh is posted sticky so a subscriber that registers after this
                // point still receives it.
                EventBus.getDefault().post(new RefreshCartEvent());
                EventBus.getDefault().postSticky(new HomeRefreshEvent());
                // Must run after userInfoBean is assigned above, because bindUserInfo reads that
                // field directly.
                bindUserInfo();
                break;
            case "orderAmount":
                OrderAmountBean orderAmount = JSONParseUtils.parse(data, OrderAmountBean.class);
                bindOrderAmount(orderAmount);
                break;
            case "rewardInfo":
                RewardInfoBean RewardInfoBean = JSONParseUtils.parse(data, RewardInfoBean.class);
                mInfoBean = RewardInfoBean;
                bindRewardInfo(RewardInfoBean);
                break;

        }
    }

    @Override
    public void onBizError(BaseResponse baseResponse) {
        // Unlike onNetError, this path does not call hiddenLoadingView; it only stops the refresh
        // and shows the server's message.
        finishRefreshAndLoadMore(mRefreshLayout);
        Logger.d(baseResponse);
        ToastUtils.showShort(baseResponse.getMessage());
    }

    @Override
    public void onNetError(String message) {
        finishRefreshAndLoadMore(mRefreshLayout);
        hiddenLoadingView();
        ToastUtils.showShort(message);

    }

    /**
     * Picks the header from getMemberLevel: 0 shows the normal card, while any other value shows
     * the VIP card. Only 1 and 2 then get gold or platinum styling and an avatar load; a level
     * such as 3 shows the VIP card with no styling and no avatar request.
     */
    private void bindUserInfo() {

        QMUIStatusBarHelper.translucent(getActivity());// 沉浸式状态栏
        QMUIStatusBarHelper.setStatusBarLightMode(getActivity());// 状态栏浅色模式

        // Example badge values: 0 unread hides the badge, 7 shows "7", and 150 shows "99+".
        numView.setVisibility(userInfoBean.getUnReadMessageCount() == 0 ? View.GONE : View.VISIBLE);
        numView.setText(userInfoBean.getUnReadMessageCount() > 99 ? "99+" : "" + userInfoBean.getUnReadMessageCount());

        if (userInfoBean.getMemberLevel() == 0) {//普通会员
            vipRootView.setVisibility(View.GONE);
            vipNormalView.setVisibility(View.VISIBLE);
            setNormalBgRecourse();
            // The tier number selects the placeholder drawable in setOptionType; the avatar URL is
            // the PIC_BASE_URL prefix followed by the stored avatar path.
            setOptionType(0, BuildConfig.PIC_BASE_URL + userInfoBean.getAvatar(), iv_avatar);
        } else {
            vipRootView.setVisibility(View.VISIBLE);
            vipNormalView.setVisibility(View.GONE);
            if (userInfoBean.getMemberLevel() == 1) {//黄金会员
                setGoldVipBgRecourse();//黄金会员背景
                setOptionType(1, BuildConfig.PIC_BASE_URL + userInfoBean.getAvatar(), iv_avatar);
            } else if (userInfoBean.getMemberLevel() == 2) {//铂金会员
                setPlatinumVipBgRecourse();//铂金会员背景
                setOptionType(2, BuildConfig.PIC_BASE_URL + userInfoBean.getAvatar(), iv_avatar);

            }
        }

        if (userInfoBean != null) {

            if (!TextUtils.isEmpty(userInfoBean.getNickname())) {
                tvNickName.setText(userInfoBean.getNickname());
            } else {
                // With no nickname, the mobile number is shown after BizUtils.getSecretPhone
                // processes it.
                tvNickName.setText(BizUtils.getSecretPhone(userInfoBean.getMobile()));
            }

            // When the avatar value already contains "http", it is loaded again as is through
            // displayCirclePortrait, on top of the prefixed-URL load started by setOptionType.
            if (userInfoBean.getAvatar().contains("http")) {
                ImageLoaderUtils.displayCirclePortrait(KpApplication.getApplication(), iv_avatar, userInfoBean.getAvatar());
            }
            // Points, red-packet balance and coupon count are passed through
            // BizUtils.removeUnusedZero as strings before display.
            tvAvailableIntegral.setText(BizUtils.removeUnusedZero("" + userInfoBean.getTotalIntegral()));
            tvRedPacketPrice.setText(BizUtils.removeUnusedZero("" + userInfoBean.getEnvelope()));
            tvCouponNumber.setText(BizUtils.removeUnusedZero(userInfoBean.getCouponCount()));//优惠券

            // While amounts are hidden, the method returns here, so the "******" masks written by
            // initListener stay in place.
            if (!isEyeEnable) return;
            // DecimalFormat("0.00") always gives two decimals and no grouping, so 1234.5 shows as
            // "1234.50" and 0.456 as "0.46".
            tv_total_can_cash.setText(new DecimalFormat("0.00").format(userInfoBean.getAvailableWithdrawCashV2()));//可提现
            tv_total_checking.setText(new DecimalFormat("0.00").format(userInfoBean.getTodayWaitArrivedReturnCash()));//审核中
            todayIncomView.setText(new DecimalFormat("0.00").format(userInfoBean.getTodayArrivedReturnCash()));//今日到账
            totalIncomeView.setText(new DecimalFormat("0.00").format(userInfoBean.getTotalGetReturnCashV2()));//累计获得
        }

    }

    /**
     * Each of the four badges is shown with its count when the count is non-zero and hidden when
     * it is zero.
     */
    private void bindOrderAmount(OrderAmountBean orderAmount) {

        if (orderAmount.getWaitPaidOrderCount() != 0 && tv_unpaid_num != null) {
            tv_unpaid_num.setVisibility(View.VISIBLE);
            tv_unpaid_num.setText(orderAmount.getWaitPaidOrderCount() + "");
        } else
            tv_unpaid_num.setVisibility(View.GONE);

        if (orderAmount.getWaitDeliverOrderCount() != 0 && tv_un_deliver_num != null) {
            tv_un_deliver_num.setVisibility(View.VISIBLE);
            tv_un_deliver_num.setText(orderAmount.getWaitDeliverOrderCount() + "");
        } else
            tv_un_deliver_num.setVisibility(View.GONE);

        if (orderAmount.getWaitReceiveOrderCount() != 0 && tv_un_receive_num != null) {
            tv_un_receive_num.setVisibility(View.VISIBLE);
            tv_un_receive_num.setText(orderAmount.getWaitReceiveOrderCount() + "");
        } else
            tv_un_receive_num.setVisibility(View.GONE);

        if (orderAmount.getOrderAfterSaleCount() != 0 && tv_refund_num != null) {
            tv_refund_num.setVisibility(View.VISIBLE);
            tv_refund_num.setText(orderAmount.getOrderAfterSaleCount() + "");
        } else
            tv_refund_num.setVisibility(View.GONE);

    }

    private void bindRewardInfo(RewardInfoBean rewardInfo) {

        rewardInfo.getUserActivityEntity();

    }

    //-- 成员变量
    @BindView(R.id.sl_vip_club_normal)//会员卡阴影
            ShadowLayout shadowLayout;
    /**
     * Shown for every member level other than 0; vipNormalView is the card used for level 0.
     */
    @BindView(R.id.rl_gold_vip)//根布局
            View vipRootView;
    @BindView(R.id.rl_normal_vip)//普通会员
            View vipNormalView;
    @BindView(R.id.tv_vip_sound_hint)//会员名称
            TextView vipSoundHintView;
    @BindView(R.id.iv_vip_sound)//会员icon
            ImageView vipSoundIconView;
    @BindView(R.id.iv_vip_icon)
    ImageView vipIconView;
    @BindView(R.id.tv_gold_vip_title)//属性标题
            TextView vipTitleView;
    @BindView(R.id.tv_vip_club_tag)//会员俱乐部标题
            TextView vipClubTagView;
    @BindView(R.id.tv_vip_club_go)//会员俱乐部箭头
            TextView vipClubGoView;
    @BindView(R.id.ll_vip_club)//vip俱乐部
            View vipClubRootView;
    @BindView(R.id.ll_vip_club_normal)//vip俱乐部(非vip)
            View vipClubNormalView;
    @BindView(R.id.tv_user_id)//用户ID
            TextView userIdView;
    @BindView(R.id.tv_user_id_copy)//复制
            TextView userIdCopyView;

    private boolean isShow = true;
    /**
     * Starts false, so all four amounts are masked until the eye icon is tapped; a new fragment
     * instance starts masked again.
     */
    private boolean isEyeEnable = false;
    /**
     * Replaced by getTotalIncome from each cityPartnerStatus response.
     */
    private double partnerTotalMoney = 199.92;//合伙人总金额

    @BindView(R.id.layout_person_center_center)
    View personCenterBoundsView;
    @BindView(R.id.iv_settings)
    ImageView iv_settings;
    @BindView(R.id.iv_eye)
    ImageView eyeView;
    @BindView(R.id.iv_invalid)
    View invalidDateIconView;
    @BindView(R.id.tv_invaild)
    View invalidDateView;
    /**
     * Built once in initListener and shown next to invalidDateIconView each time invalidDateView
     * is tapped.
     */
    private CustomPopWindow invildDatePop;
    // 红包
    @BindView(R.id.tv_red_packet_price)
    TextView tvRedPacketPrice;
    // 合伙人
    @BindView(R.id.tv_apply_progress)
    View applyProgressView;
    @BindView(R.id.ll_reApply)
    View partnerReApplyView;
    @BindView(R.id.tv_partner_invalid_date)
    TextView partnerInvalidDateView;
    @BindView(R.id.tv_apply)
    View applyView;
    @BindView(R.id.ll_qrcode)
    View partnerCodeView;
    @BindView(R.id.ll_team)
    View teamView;
    @BindView(R.id.tv_invaild_tag)
    TextView partnerInvalidTagView;

    /**
     * Filled from CityPartnerStatusModel.getStatus. Value 1 sends the partner menu item to
     * PartnerApplyActivity and shows the progress view, and 3 opens the failure dialog.
     */
    private int partnerApplyStatus = 0;//合伙人状态
    /**
     * Filled from getPartnerStatus. Value 2 hides the validity date and the QR entry, and shows
     * the invalid tag and the re-apply view.
     */
    private int partnerStatus = 0;//有效期

    /**
     * Held in a field so the close button's listener, created before the assignment finishes
     * running, can dismiss the popup it belongs to.
     */
    private CustomPopWindow groupPop;
    /**
     * The cover path from fetchGroup; the group popup prefixes it with PIC_BASE_URL before
     * loading.
     */
    private String groupImg;

    @BindView(R.id.layout_score)
    LinearLayout layout_score;

    @BindView(R.id.ll_scores)
    View scoresView;//我的积分

    @BindView(R.id.ll_redpack)
    View redpackView;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The isRegistered guard prevents a duplicate registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        Drawable point = getResources().getDrawable(R.drawable.bg_reb_point);//提示红点
        point.setBounds(1, 1, 10, 60);
        // Only pull-to-refresh is used; the page has no paging.
        mRefreshLayout.setEnableLoadMore(false);//禁止加载更多

        // initListener runs before initReq so the amount masks are in place before any data
        // arrives.
        initListener();//初始化监听器
        bindPartnerProfile();
        // The adapter must exist before initReq, because the partner-status reply rebuilds the
        // menu and fetchGroup then reads adapter.getData().
        initMenu(false);
        initReq();
        // Both observers are bound to this fragment's lifecycle, so they stop when it is
        // destroyed; each event re-runs the full initReq.
        LiveDataBus.get().with("refrresh_personal_center").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                initReq();
            }
        });
        com.robot.baselibs.util.LiveDataBus.get().with("members_recharge_success", String.class)
                .observe(this, (s) -> initReq());
    }

    /**
     * Each call creates a new adapter and layout manager in a 4-column grid, replacing the
     * previous ones. The list holds seven items: invite, track, favourites, wish list, address,
     * service and about.
     */
    private void initMenu(boolean expandApply) {
        adapter = new MineInfoMenuAdapter();
        menuList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        menuList.setAdapter(adapter);
        List<MineMenuModel> list = new ArrayList<>();

        MineMenuModel partnerItem = new MineMenuModel();

        partnerItem.setName("我要合伙");
        partnerItem.setRes(R.mipmap.ic_personal_partner);
        partnerItem.setTag(1);
        MineMenuModel assetsItem = new MineMenuModel();
        assetsItem.setName("我的资产");
        assetsItem.setRes(R.mipmap.ic_personal_money);
        assetsItem.setTag(2);
        MineMenuModel inviteItem = new MineMenuModel();
        inviteItem.setName("邀请有礼");
        inviteItem.setRes(R.mipmap.ic_personal_invite);
        inviteItem.setTag(3);
        MineMenuModel favItem = new MineMenuModel();
        favItem.setName("收藏的文章");
        favItem.setRes(R.mipmap.ic_personal_fav);
        favItem.setTag(4);
        MineMenuModel wishItem = new MineMenuModel();
        wishItem.setName("心愿单");
        wishItem.setRes(R.mipmap.ic_personal_wish);
        wishItem.setTag(5);
        MineMenuModel addressItem = new MineMenuModel();
        addressItem.setName("地址管理");
        addressItem.setRes(R.mipmap.ic_personal_address);
        addressItem.setTag(6);
        MineMenuModel serviceItem = new MineMenuModel();
        serviceItem.setName("在线客服");
        serviceItem.setRes(R.mipmap.ic_personal_service);
        serviceItem.setTag(7);
        MineMenuModel aboutItem = new MineMenuModel();
        aboutItem.setName("关于我们");
        aboutItem.setRes(R.mipmap.ic_personal_about);
        aboutItem.setTag(8);
        MineMenuModel trackItem = new MineMenuModel();
        trackItem.setName("我的足迹");
        trackItem.setRes(R.mipmap.ic_personal_track);
        trackItem.setTag(10);
        list.add(inviteItem);
        list.add(trackItem);
        list.add(favItem);
        list.add(wishItem);
        list.add(addressItem);
        list.add(serviceItem);
        list.add(aboutItem);
        adapter.setNewData(list);
        // Clicks are routed by the item's tag, not by its position, so inserting the group item at
        // index 1 in fetchGroup does not shift the mapping.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            switch (list.get(position).getTag()) {
                case 1:
                    // Levels 0 and 1 get an upgrade dialog instead. Its confirm button opens the
                    // member club, and the break inside the if ends the case.
                    if (PrefsManager.getUserInfo().getMemberLevel() <= 1) {
                        RobotSectionDialog dialog = new RobotSectionDialog();
                        dialog.setCancelText("好的");
                        dialog.setCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        dialog.setConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                BizUtils.gotoMemberClub(getActivity());
                            }
                        });
                        dialog.setConfirmText("现在升级");
                        dialog.setContent("您不是铂金会员，不能申请合伙");
                        dialog.show(getFragmentManager(), "");
                        break;
                    }
                    // When the application is under review, the progress page opens instead of the
                    // web application form.
                    if (partnerApplyStatus == 1) {//审核中
                        ActivityUtils.startActivity(PartnerApplyActivity.class);
                        break;
                    }
                    BannerDetailActivity.launch(getActivity(), RobotBaseApi.WEB_BASE_URL + "partner", "合伙人");
                    break;
                case 2:
                    MyAssetsMenuActivity.start(getActivity());
                    break;
                case 3:
                    DataAnalysisManager.getInstance().onMineInvitationBtn();
                    BannerDetailActivity.launch(getActivity(), BuildConfig.WEB_BASE_URL + "invitationCourtesy", "邀请有礼");
                    break;
                case 4:
                    CollectionActivity.start(getActivity());
                    break;
                case 5:
                    DataAnalysisManager.getInstance().onMineWishListBtn();
                    MyWishListActivity.start(getActivity());
                    break;
                case 6:
                    Intent mIntent = new Intent(getActivity(), AddressManagementActivity.class);
                    mIntent.putExtra("isWebViewIntent", false);
                    startActivity(mIntent);
                    break;
                case 7:
                    // The consult source carries the entry page class name and a label, with empty
                    // custom data; Unicorn.openServiceActivity then opens the customer-service
                    // session with the given window title.
                    ConsultSource source = new ConsultSource(GoodsDetailActivity.class.getName(), "个人中心", "");
                    Unicorn.openServiceActivity(getActivity(), // 上下文
                            "方寸间", // 会话窗口的title
                            source);
                    break;
                case 8:
                    AboutUsActivity.launch((BaseActivity) getActivity());
                    break;
                case 9:
                    // 弹出群
                    View popView = getLayoutInflater().inflate(R.layout.pop_img, null);
                    ImageView ivCover = popView.findViewById(R.id.iv_cover);
                    groupPop = new CustomPopWindow.PopupWindowBuilder(getContext())
                            .setView(popView)
                            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                            .setBgDarkAlpha(0.7f) // 控制亮度
                            .create()
                            .showAtLocation(rootView, Gravity.CENTER, 0, 0);
                    popView.findViewById(R.id.iv_close).setOnClickListener(v -> {
                        groupPop.dissmiss();
                    });
                    popView.findViewById(R.id.tv_save).setOnClickListener(v -> {
                        viewSaveToImage(ivCover);
                    });
                    ImageLoaderUtils.display(getContext(), ivCover, RobotBaseApi.PIC_BASE_URL + groupImg);
                    break;
                case 10:
                    ActivityUtils.startActivity(PersonalTrackActivity.class);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Builds the validity-date popup and registers this fragment as the click handler for every
     * bound entry view, then applies the initial eye state.
     */
    private void initListener() {
        //初始化有效期说明popup window
        invildDatePop = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(R.layout.pop_item_partner_invild_date)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create();
        redpackView.setOnClickListener(this);
        scoresView.setOnClickListener(this);
        couponView.setOnClickListener(this);
        userIdCopyView.setOnClickListener(this);
        iv_settings.setOnClickListener(this);
        fl_notification.setOnClickListener(this);
        tvNickName.setOnClickListener(this);
        tv_my_comment.setOnClickListener(this);
        personCenterBoundsView.setOnClickListener(this);
        llForThePayment.setOnClickListener(this);
        llForTheGoods.setOnClickListener(this);
        llRefund.setOnClickListener(this);
        llSendTheGoods.setOnClickListener(this);
        rlMyOrders.setOnClickListener(this);
        vipClubRootView.setOnClickListener(this);//vip俱乐部
        vipClubNormalView.setOnClickListener(this);//vip俱乐部
        layout_my_bonus.setOnClickListener(this);
        layout_total_can_cash.setOnClickListener(this);
        layout_total_checking.setOnClickListener(this);
        layout_total_get.setOnClickListener(this);
        applyView.setOnClickListener(this);
        applyProgressView.setOnClickListener(this);
        partnerCodeView.setOnClickListener(this);
        teamView.setOnClickListener(this);
        layout_score.setOnClickListener(this);
        // Pull-to-refresh only posts an empty string on the "mine_refresh_layout" channel; the
        // spinner is stopped by finishRefreshAndLoadMore in the response callbacks.
        mRefreshLayout.setOnRefreshListener(refreshlayout -> {
            LiveDataBus.get().with("mine_refresh_layout", String.class)
                    .postValue("");
        });
        invalidDateView.setOnClickListener(v -> {
            // The x offset moves the popup 136dp to the left of the icon, and the negative y
            // offset lifts it by the tapped view's height plus the popup's own height, so it
            // appears above the row instead of below it.
            invildDatePop.showAsDropDown(invalidDateIconView, -SizeUtils.dp2px(136), -(invalidDateView.getHeight() + invildDatePop.getHeight()));
        });
        eyeView.setOnClickListener(v -> {
            // Flipping the flag also changes what bindUserInfo does on later responses: it writes
            // real amounts only while the flag is true.
            isEyeEnable = !isEyeEnable;
            eyeView.setImageResource(isEyeEnable ? R.mipmap.ic_bounds_eye_enable : R.mipmap.ic_bounds_eye_disable);
            // 用户信息未加载时仍显示掩码
            if (isEyeEnable && userInfoBean != null) {
                tv_total_can_cash.setText(new DecimalFormat("0.00").format(userInfoBean.getAvailableWithdrawCashV2()));//可提现
                tv_total_checking.setText(new DecimalFormat("0.00").format(userInfoBean.getTodayWaitArrivedReturnCash()));//审核中
                todayIncomView.setText(new DecimalFormat("0.00").format(userInfoBean.getTodayArrivedReturnCash()));//今日到账
                totalIncomeView.setText(new DecimalFormat("0.00").format(userInfoBean.getTotalGetReturnCashV2()));//累计获得

            } else {
                todayIncomView.setText("******");
                tv_total_checking.setText("******");
                tv_total_can_cash.setText("******");
                totalIncomeView.setText("******");
            }
        });

        // Applies the starting state once; since isEyeEnable is false at this point, the mask
        // branch runs and userInfoBean is not read.
        eyeView.setImageResource(isEyeEnable ? R.mipmap.ic_bounds_eye_enable : R.mipmap.ic_bounds_eye_disable);
        if (isEyeEnable) {
            tv_total_can_cash.setText(new DecimalFormat("0.00").format(userInfoBean.getAvailableWithdrawCashV2()));//可提现
            tv_total_checking.setText(new DecimalFormat("0.00").format(userInfoBean.getTodayWaitArrivedReturnCash()));//审核中
            todayIncomView.setText(new DecimalFormat("0.00").format(userInfoBean.getTodayArrivedReturnCash()));//今日到账
            totalIncomeView.setText(new DecimalFormat("0.00").format(userInfoBean.getTotalGetReturnCashV2()));//累计获得

        } else {
            todayIncomView.setText("******");
            tv_total_checking.setText("******");
            tv_total_can_cash.setText("******");
            totalIncomeView.setText("******");
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    /**
     * Tracks whether the open share popup shows the app code (true) or the mini-program code
     * (false); showQRCode resets it to true.
     */
    private boolean isQrcode = true;
    /**
     * qrcode and minQRCode are set by fetchInfo and decoded by taking the text after the first
     * comma as Base64. For a value like "data:image/png;base64,AAAA", only "AAAA" is decoded.
     */
    public String qrcode;
    public String userNo;
    public String minQRCode;
    public String background;

    /**
     * Returns without a popup when qrcode is empty. Otherwise it opens a centred popup with the
     * app QR code, the avatar, the user number and a background. The switch button swaps between
     * the two codes, and each swap is skipped when its target string is empty.
     */
    private void showQRCode() {
        isQrcode = true;
        if (TextUtils.isEmpty(qrcode)) return;
        View dialogView = getLayoutInflater().inflate(R.layout.pop_share_qrcode, null);
        CustomPopWindow pop = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(dialogView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAtLocation(rootView, Gravity.CENTER, 0, 0);
        ImageView ivQRCode = dialogView.findViewById(R.id.iv_qrcode);
        View backView = dialogView.findViewById(R.id.rl_background);

        ImageView ivAvatar = dialogView.findViewById(R.id.iv_avatar);
        TextView tvNo = dialogView.findViewById(R.id.tv_no);
        ImageView ivBackground = dialogView.findViewById(R.id.iv_background);
        dialogView.findViewById(R.id.iv_close).setOnClickListener(v -> pop.dissmiss());
        tvNo.setText("ID：" + userNo);
        com.robot.baselibs.utils.pic.ImageLoaderUtils.displayCircle(getContext(), ivAvatar, RobotBaseApi.PIC_BASE_URL + com.robot.baselibs.configs.PrefsManager.getUserInfo().getAvatar());
        // Saving first requests the STORAGE permission group; only when it is granted is the whole
        // background container rendered to an image.
        dialogView.findViewById(R.id.tv_save).setOnClickListener(v -> PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                viewSaveToImage(backView);
            }

            @Override
            public void onDenied() {
                com.robot.baselibs.util.ToastUtils.showShort("保存失败!");
            }
        }).request());
        TextView tvSwitch = dialogView.findViewById(R.id.tv_switch);
        tvSwitch.setOnClickListener(v -> {
            if (isQrcode) {
                if (TextUtils.isEmpty(minQRCode)) {
                    return;
                }
                isQrcode = false;
                tvSwitch.setText("切换为APP二维码");
                byte[] qrcodeByte = Base64.decode(minQRCode.split(",")[1], Base64.DEFAULT);
                Bitmap qrcodeBitmap = BitmapFactory.decodeByteArray(qrcodeByte, 0, qrcodeByte.length);
                ivQRCode.setImageBitmap(qrcodeBitmap);
            } else {
                if (TextUtils.isEmpty(qrcode)) {
                    return;
                }
                isQrcode = true;
                tvSwitch.setText("切换为小程序二维码");
                byte[] qrcodeByte = Base64.decode(qrcode.split(",")[1], Base64.DEFAULT);
                Bitmap qrcodeBitmap = BitmapFactory.decodeByteArray(qrcodeByte, 0, qrcodeByte.length);
                ivQRCode.setImageBitmap(qrcodeBitmap);
            }
        });
        // The initial image is always the app code, which matches isQrcode being reset to true at
        // the top.
        byte[] qrcodeByte = Base64.decode(qrcode.split(",")[1], Base64.DEFAULT);
        Bitmap qrcodeBitmap = BitmapFactory.decodeByteArray(qrcodeByte, 0, qrcodeByte.length);
        // An empty background falls back to the bundled image. A value containing "http" is used
        // as a full URL, and anything else is treated as a path under PIC_BASE_URL.
        if (TextUtils.isEmpty(background)) {
            ivBackground.setImageResource(R.mipmap.bg_share_qrcode);
        } else {
            com.robot.baselibs.utils.pic.ImageLoaderUtils.display(getContext(), ivBackground, background.contains("http") ? background : RobotBaseApi.PIC_BASE_URL + background);
        }

        ivQRCode.setImageBitmap(qrcodeBitmap);
    }

    /**
     * 保存图片的具体实现
     */
    final void viewSaveToImage(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        Bitmap mBitmap = loadBitmapFromView(view);
        // 以当前时间命名，保存到外部存储根目录
        String path = Environment.getExternalStorageDirectory().toString();
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        // The name uses the pattern yyyyMMddHHmmss, so two saves within the same second resolve to
        // the same file name.
        String filename = format.format(date);
        File file = new File(path, filename + ".JPEG");
        OutputStream out;
        try {
            out = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            getContext().sendBroadcast(intent);
            com.robot.baselibs.util.ToastUtils.showShort("保存成功");
        } catch (Exception e) {
            com.robot.baselibs.util.ToastUtils.showShort("保存失败");
        }
        // Releases the drawing cache enabled at the start, whether or not the write succeeded.
        view.destroyDrawingCache();
    }

    /**
     * 把View转化为Bitmap
     */
    private Bitmap loadBitmapFromView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        // Fills the canvas white first because JPEG has no alpha channel, so transparent parts of
        // the view come out white.
        c.drawColor(Color.WHITE);

        // Lays the view out at its current size from the origin before drawing it onto the canvas.
        view.layout(0, 0, w, h);
        view.draw(c);
        return bitmap;
    }

    @Override
    public void onClick(View v) {

        // Every branch starts an activity or casts getActivity(), so clicks are ignored once the
        // fragment is detached.
        if (getActivity() == null) return;

        switch (v.getId()) {

            case R.id.fl_notification://消息
                DataAnalysisManager.getInstance().onMineMessageBtn();
                MessageActivity.start(getActivity());
                break;
            case R.id.iv_settings://设置
                SettingsActivity.start(getActivity());
                break;
            case R.id.ll_qrcode://合伙人二维码
                showQRCode();
                break;
            case R.id.layout_my_bonus://福利资产
            // The centre area of the page and the bonus layout both open the bonus screen and
            // record the same analytics event.
            case R.id.layout_person_center_center:
                DataAnalysisManager.getInstance().onMineRewardsBtn();
                MyBonusActivity.launch((BaseActivity) getActivity());
                break;
            case R.id.tvNickName:
                String loginText = getResources().getString(R.string.login_immediately);//没登录
                // Acts only when the nickname view still shows the login prompt string; for a
                // named user the tap does nothing.
                if (tvNickName.getText().toString().equals(loginText)) {
                    LoginActivity.launch((BaseActivity) getActivity());
                }
                break;
            case R.id.llForTheEvaluate:
                MyCommentsActivity.start(getActivity());
                break;
            case R.id.llForTheGoods:
                OrderListActivity.startOrderActivity(4);
                break;
            case R.id.llForThePayment:
                OrderListActivity.startOrderActivity(1);
                break;
            case R.id.llRefund:
                ActivityUtils.startActivity(RefundOrderActivity.class);
                break;
            case R.id.llSendTheGoods:
                OrderListActivity.startOrderActivity(3);
                break;
            case R.id.ll_scores://我的积分
                ActivityUtils.startActivity(MyScoresActivity.class);
                break;
            case R.id.layout_score:
                ActivityUtils.startActivity(MyScoresActivity.class);
                break;
            case R.id.ll_redpack://跳转红包
                ActivityUtils.startActivity(MyGiftActivity.class);
                break;
            case R.id.ll_team://合伙人团队
                ActivityUtils.startActivity(PartnerTeamActivity.class);
                break;
            case R.id.rlMyOrders:
                OrderListActivity.startOrderActivity(-1);
                break;
            case R.id.iv_member_type:
            case R.id.ll_vip_club://vip俱乐部
            case R.id.ll_vip_club_normal:
                DataAnalysisManager.getInstance().onMineMemberBtn();
                BizUtils.gotoMemberClub(getActivity());
                break;
            case R.id.ll_coupon:
                MyCouponActivity.start(getActivity());
                break;
            case R.id.tv_user_id_copy://复制
                // Copies only after the user info has loaded with a non-empty user number;
                // otherwise it returns without a toast.
                if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.getUserNO())) return;
                ClipboardUtils.copyText(com.robot.baselibs.util.ActivityUtils.getTopActivity(), userInfoBean.getUserNO());
                ToastUtils.showShort("复制成功");
                break;

            case R.id.tv_apply:
                // Opens the same partner web page as the menu item, but calls
                // BannerDetailActivity.launch through ReflectUtils by class name, passing the top
                // activity as the context.
                ReflectUtils reflect = ReflectUtils.reflect("com.jalleza.fcj.ui.web.BannerDetailActivity");
                reflect.method("launch", com.robot.baselibs.util.ActivityUtils.getTopActivity(),  RobotBaseApi.WEB_BASE_URL + "partner", "合伙人");
                break;
            case R.id.tv_apply_progress://合伙人
                com.robot.baselibs.util.ActivityUtils.startActivity(PartnerApplyActivity.class);
                break;
            default:
                break;
        }
    }

    private void reqUserInfo() {
        // The "userView" tag comes back as getApiName in onNext and selects the matching case; the
        // tags in the next two methods work the same way.
        ApiMethod.userView(this, "userView");//用户信息

    }

    private void reqOrderAmount() {
        ApiMethod.orderAmount(this, "orderAmount");//订单信息

    }

    private void reqRewardInfo() {
        ApiMethod.rewardInfo(this, "rewardInfo");//奖励信息

    }

    /**
     * Declared sticky so an event posted while the fragment was not registered is delivered on
     * registration. It is removed after handling so it is not delivered again on the next
     * registration.
     */
    @Subscribe(sticky = true)
    public void refreshMineInfo(RefreshMineInfoEvent event) {
        Log.d("RefregMineInfoEvent", "刷新");
        initReq();
        EventBus.getDefault().removeStickyEvent(event);
    }

    //设置普通背景图标
    public void setNormalBgRecourse() {
        tvNickName.setTextColor(getResources().getColor(R.color.white));
    }


    //设置黄金会员背景图标
    public void setGoldVipBgRecourse() {

        vipRootView.setBackgroundResource(R.mipmap.personal_center_bg_vip_gold);

        shadowLayout.setmShadowColor(Color.parseColor("#26000000"));//会员卡阴影
        vipTitleView.setText("黄金VIP");
        vipTitleView.setTextColor(Color.parseColor("#654B30"));
        vipSoundHintView.setTextColor(Color.parseColor("#654B30"));
        vipIconView.setImageResource(R.mipmap.personal_center_vip_gold_ic);


        vipSoundIconView.setImageResource(R.mipmap.personal_center_gold_vip_sound);
        vipClubRootView.setBackgroundResource(R.drawable.personal_center_gold_vip_club);//黄金会员俱乐部东西

        vipClubTagView.setTextColor(Color.WHITE);
        vipClubGoView.setTextColor(Color.WHITE);


        tvNickName.setTextColor(getResources().getColor(R.color.white));
    }

    //设置铂金会员背景图标
    public void setPlatinumVipBgRecourse() {

        // Uses the same views as the gold style with different resources, so each tier must set
        // every view it changes, or the other tier's value would remain.
        vipRootView.setBackgroundResource(R.mipmap.personal_center_bg_top_vip);

        shadowLayout.setmShadowColor(Color.parseColor("#40000000"));//会员卡阴影
        vipTitleView.setText("铂金VIP");
        vipTitleView.setTextColor(Color.WHITE);
        vipIconView.setImageResource(R.mipmap.personal_center_vip_top_ic);


        vipSoundIconView.setImageResource(R.mipmap.personal_center_top_vip_sound);
        vipSoundHintView.setTextColor(Color.WHITE);

        vipClubRootView.setBackgroundResource(R.drawable.personal_center_top_vip_club);//铂金会员俱乐部东西

        vipClubTagView.setTextColor(Color.parseColor("#755220"));
        vipClubGoView.setTextColor(Color.parseColor("#755220"));


        tvNickName.setTextColor(getResources().getColor(R.color.white));//昵称
    }


    /**
     * Does nothing without a stored login uid. Otherwise the four requests start together and
     * their replies can arrive in any order, so each handler writes only its own views.
     */
    public void initReq() {
        if (com.robot.baselibs.configs.PrefsManager.getUserLoginInfo().getUid() == null) return;
        reqUserInfo();
        reqOrderAmount();
        reqRewardInfo();

        reqPartnerInfo();
    }

    /**
     * Loads the partner profile. An empty end time shows the permanent label; otherwise the time
     * is parsed with TimeUtils' default pattern and shown as yyyy-MM-dd. It also stores the user
     * number, both QR strings and the share background that showQRCode reads, and shows the team
     * member count.
     */
    public void fetchInfo() {
        PartnerServiceFactory
                .cityPartnerIndex()
                .subscribe(new NormalSubscriber<com.robot.baselibs.model.BaseResponse<PartnerIndexModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(com.robot.baselibs.model.BaseResponse<PartnerIndexModel> baseResponse) {
                        userNo = baseResponse.getData().getUserInfo().getUserNO();
                        String endTime = baseResponse.getData().getUserInfo().getEndTime();
                        String date = "";
                        if (!TextUtils.isEmpty(endTime)) {
                            date = TimeUtils.date2String(
                                    TimeUtils.string2Date(endTime),
                                    "yyyy-MM-dd"
                            );
                        }
                        partnerInvalidDateView.setText("城市合伙人有效期：" + (TextUtils.isEmpty(date) ? "永久" : date));
                        qrcode = baseResponse.getData().getUserInfo().getQrcode();
                        minQRCode = baseResponse.getData().getUserInfo().getMiniQrcode();
                        background = baseResponse.getData().getUserInfo().getBackground();
                        memberNumberView.setText("" + baseResponse.getData().getIncomeInfo().getMemberCount());
                    }
                });
    }

    /**
     * Starts fetchInfo and the status request together, then the status reply applies the
     * visibility rules. For example, partnerStatus 2 hides the date and QR entry and shows the
     * invalid tag and re-apply view, while status 1 swaps the apply button for the progress view.
     */
    private void reqPartnerInfo() {
        fetchInfo();
        PartnerServiceFactory
                .cityPartnerStatus()
                .subscribe(new NormalSubscriber<com.robot.baselibs.model.BaseResponse<CityPartnerStatusModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(com.robot.baselibs.model.BaseResponse<CityPartnerStatusModel> baseResponse) {
                        partnerApplyStatus = baseResponse.getData().getStatus();
                        partnerStatus = baseResponse.getData().getPartnerStatus();
                        partnerInvalidDateView.setVisibility(baseResponse.getData().getPartnerStatus() != 2 ? View.VISIBLE : View.GONE);
                        partnerInvalidTagView.setVisibility(baseResponse.getData().getPartnerStatus() == 2 ? View.VISIBLE : View.GONE);
                        partnerReApplyView.setVisibility(baseResponse.getData().getPartnerStatus() == 2 ? View.VISIBLE : View.GONE);
                        applyView.setVisibility(baseResponse.getData().getStatus() == 1 ? View.GONE : View.VISIBLE);
                        applyProgressView.setVisibility(baseResponse.getData().getStatus() == 1 ? View.VISIBLE : View.GONE);
                        partnerCodeView.setVisibility(baseResponse.getData().getPartnerStatus() != 2 ? View.VISIBLE : View.GONE);
                        // The status model is saved to the base library's preferences so other
                        // screens can read it.
                        com.robot.baselibs.configs.PrefsManager.savePartnerInfo(baseResponse.getData());
                        // A pending letter opens the success dialog, and status 3 on the next
                        // check opens the failure dialog with the audit remark; both can appear on
                        // the same reply.
                        if (baseResponse.getData().isLetter()) {
                            showAva(baseResponse.getData().getLetterMessage());
                        }
                        if (partnerApplyStatus == 3) {
                            showFailed(baseResponse.getData().getAuditRemark());
                        }
                        // Both branches rebuild the seven-item menu, which drops any group item
                        // added earlier; fetchGroup runs afterwards so the group item is added to
                        // the new adapter.
                        if (partnerStatus == 1 || partnerStatus == 2) {
                            initMenu(false);
                        } else {
                            initMenu(true);
                        }
                        partnerTotalMoney = baseResponse.getData().getTotalIncome();
                        fetchGroup();
                    }
                });
    }

    /**
     * Adds the group item only when the reply has a non-empty cover. Checking the tag at index 1
     * prevents a second insertion if the adapter already holds it there. The adapter always has at
     * least two items here because initMenu adds seven.
     */
    private void fetchGroup() {
        HomePageServiceFactory.groupQRcode()
                .subscribe(new NormalSubscriber<com.robot.baselibs.model.BaseResponse<GroupQRCodeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(com.robot.baselibs.model.BaseResponse<GroupQRCodeBean> baseResponse) {
                        if (baseResponse.getData() == null ||
                                TextUtils.isEmpty(baseResponse.getData().getCover())) {
                            return;
                        }
                        groupImg = baseResponse.getData().getCover();
                        if (adapter.getData().get(1).getTag() == 9) {
                            return;
                        }
                        MineMenuModel model = new MineMenuModel();
                        model.setName("福利群");
                        model.setRes(R.mipmap.ic_personal_group);
                        model.setTag(9);
                        // Inserting at index 1 places the group item right after the invite item.
                        adapter.addData(1, model);
                    }
                });
    }

    /**
     * Shows the partner letter popup. Closing it shows a centred toast pointing to the messages
     * page, and opening it dismisses the popup and passes the letter's target to handler.
     */
    private void showAva(SystemMsgItemEntity data) {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_partner_apply_success, null);
        CustomPopWindow pop = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(dialogView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAtLocation(rootView, Gravity.CENTER, 0, 0);
        dialogView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            pop.dissmiss();
            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
            ToastUtils.showShort("合伙人信件可在消息查看哦～");
        });
        dialogView.findViewById(R.id.tv_open).setOnClickListener(v -> {
            pop.dissmiss();
            handler(data);
        });
    }

    /**
     * The audit remark is hidden when empty. The re-apply button dismisses the popup and opens the
     * partner web page.
     */
    private void showFailed(String message) {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_partner_apply_failed, null);
        CustomPopWindow pop = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(dialogView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAtLocation(rootView, Gravity.CENTER, 0, 0);
        dialogView.findViewById(R.id.tv_ok).setOnClickListener(v -> pop.dissmiss());
        dialogView.findViewById(R.id.tv_reply).setOnClickListener(v -> {
            pop.dissmiss();
            BannerDetailActivity.launch(getActivity(), RobotBaseApi.WEB_BASE_URL + "partner", "合伙人");
        });
        TextView tvApplyMessage = dialogView.findViewById(R.id.tv_apply_message);
        tvApplyMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        tvApplyMessage.setText(message);
    }

    /**
     * Routes on the letter's skip type. Type 2 opens goods detail with skipContent as the goods
     * id, and 10 opens skipContent in the web view. Types 6 and 4 open the assets screen and post
     * a sticky GoAssetsEvevt with 0 or 1, so that screen receives the value once it subscribes.
     * Type 3 and unlisted types do nothing.
     */
    private void handler(SystemMsgItemEntity data) {
        int skipType = data.getSkipType();
        switch (skipType) {
            case 2:
                Intent intent = new Intent(ActivityUtils.getTopActivity(), com.lannetra.personal.ui.GoodsDetailActivity.class);
                intent.putExtra("GOODS_ID", data.getSkipContent());
                intent.putExtra("GOODS_TYPE", 0);
                com.robot.baselibs.util.ActivityUtils.startActivity(intent);
                break;
            case 6:
                MyAssetsActivity.start(getActivity());
                EventBus.getDefault().postSticky(new GoAssetsEvevt(0));
                break;
            case 4:
                MyAssetsActivity.start(getActivity());
                EventBus.getDefault().postSticky(new GoAssetsEvevt(1));
                break;
            case 3:

                break;
            case 5:
                MyBonusActivity.launch((BaseActivity) getActivity());
                break;
            case 10:
                WebViewActivity.launch(getActivity(), data.getSkipContent());
                break;
        }
    }

    /**
     * Maps the tier to the drawable used as both placeholder and error image, then loads the URL
     * through Glide. The load is cropped to a circle, given high priority, and cached on disk in
     * both source and transformed form.
     */
    public void setOptionType(int type, String icon, ImageView imgView) {

        int iconRes = 0;
        switch (type) {
            case 0:
                iconRes = R.drawable.icon_tou_normal;
                break;
            case 1:
                iconRes = R.drawable.icon_tou_gold;
                break;
            case 2:
                iconRes = R.drawable.icon_tou_patient;
                break;
            default:

                break;
        }
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .dontAnimate()
                .placeholder(iconRes)
                .error(iconRes)
                .transform(new GlideCircleTransfromUtil(getActivity()))
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(getActivity())
                .load(icon)
                .apply(options)
                .into(imgView);
    }

    private void bindPartnerProfile() {
    }
}
