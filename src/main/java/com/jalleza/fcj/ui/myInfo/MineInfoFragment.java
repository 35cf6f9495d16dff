/*
 * Drives the personal-center screen. It loads the signed-in user's profile, order badge counts,
 * reward data and partner status, and binds them into the header, VIP card, order row, income
 * panel and a grid of shortcut entries. initViews wires the listeners, builds a first menu and
 * calls initReq, which fires the requests. The generic replies come back through onNext and are
 * routed by API name, while the partner calls use their own subscribers. The partner-status reply
 * rebuilds the menu and then asks for the welfare-group QR code, which may add one more grid
 * entry. Reloads come from two LiveDataBus channels and a sticky EventBus event. userInfoBean, the
 * two eye flags and the partner status fields are state shared between those callbacks and the
 * click handlers.
 */
package com.jalleza.fcj.ui.myInfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.HomePageServiceFactory;
import api.PartnerServiceFactory;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.example.zhouwei.library.CustomPopWindow;
import com.lannetra.personal.ui.PartnerApplyActivity;
import com.lannetra.personal.ui.PartnerProfileActivity;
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
import com.robot.baselibs.rx.NormalSubscriber;
import com.robot.baselibs.util.ClipboardUtils;
import com.robot.baselibs.util.ToastUtils;
import com.robot.baselibs.view.dialog.RobotSectionDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.config.PrefsManager;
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
import com.jalleza.fcj.ui.myInfo.myProperty.MyAssetsMenuActivity;
import com.jalleza.fcj.ui.myInfo.myProperty.MyGiftActivity;
import com.jalleza.fcj.ui.myInfo.myProperty.MyScoresActivity;
import com.jalleza.fcj.ui.myInfo.mycollection.activity.CollectionActivity;
import com.jalleza.fcj.ui.myInfo.setting.SettingsActivity;
import com.jalleza.fcj.ui.myInfo.wishList.activity.MyWishListActivity;
import com.jalleza.fcj.ui.web.BannerDetailActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.LiveDataBus;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.pic.GlideCircleTransfromUtil;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the click listener for most bound views; onClick dispatches them by view id.
 */
public class MineInfoFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;

    @BindView(R.id.tvNickName)
    TextView tvNickName;

    @BindView(R.id.tvAvailableIntegral)
    TextView tvAvailableIntegral;//可用积分

    @BindView(R.id.tv_red_packet_price)
    TextView tvRedPacketPrice;//红包

    @BindView(R.id.ll_redpack)
    View redpackView;//红包

    @BindView(R.id.tv_user_id)
    TextView userIdView;//用户id

    @BindView(R.id.ll_scores)
    View scoresView;//积分详情入口

    @BindView(R.id.ll_coupon)
    View couponView;

    @BindView(R.id.tvCouponNumber)
    TextView tvCouponNumber;//优惠券

    @BindView(R.id.tv_user_id_copy)
    TextView userIdCopyView;

    @BindView(R.id.llForThePayment)
    LinearLayout llForThePayment;//待付款

    @BindView(R.id.llForTheGoods)
    LinearLayout llForTheGoods;//待收货

    @BindView(R.id.llSendTheGoods)
    LinearLayout llSendTheGoods;//待发货

    @BindView(R.id.llRefund)
    LinearLayout llRefund;//售后

    @BindView(R.id.llForTheEvaluate)
    View tv_my_comment;//我的评价

    @BindView(R.id.tv_unpaid_num)
    TextView tv_unpaid_num;

    @BindView(R.id.tv_un_deliver_num)
    TextView tv_un_deliver_num;

    @BindView(R.id.iv_settings)
    ImageView iv_settings;


    @BindView(R.id.tv_un_receive_num)
    TextView tv_un_receive_num;

    @BindView(R.id.tv_refund_num)
    TextView tv_refund_num;

    @BindView(R.id.iv_notification)
    ImageView iv_notification;

    @BindView(R.id.fl_notification)
    View fl_notification;

    @BindView(R.id.tv_num)
    TextView numView;


    @BindView(R.id.rlMyOrders)
    RelativeLayout rlMyOrders;

    @BindView(R.id.iv_eye)
    ImageView eyeView;


    @BindView(R.id.sl_vip_club_normal)
    ShadowLayout shadowLayout;
    @BindView(R.id.ll_vip_club)
    View vipClubRootView;
    @BindView(R.id.ll_vip_club_normal)
    View vipClubNormalView;
    @BindView(R.id.tv_vip_club_tag)
    TextView vipClubTagView;
    @BindView(R.id.tv_vip_club_go)
    TextView vipClubGoView;

    @BindView(R.id.layout_my_bonus)
    LinearLayout layout_my_bonus;
    @BindView(R.id.layout_total_can_cash)
    LinearLayout layout_total_can_cash;
    @BindView(R.id.layout_total_checking)
    LinearLayout layout_total_checking;
    @BindView(R.id.layout_total_get)
    LinearLayout layout_total_get;
    @BindView(R.id.layout_score)
    LinearLayout layout_score;
    @BindView(R.id.layout_person_center_center)
    View personCenterBoundsView;
    @BindView(R.id.rl_gold_vip)
    View vipRootView;
    @BindView(R.id.iv_vip_icon)
    ImageView vipIconView;
    @BindView(R.id.iv_vip_sound)
    ImageView vipSoundIconView;
    @BindView(R.id.tv_gold_vip_title)
    TextView vipTitleView;
    @BindView(R.id.tv_vip_sound_hint)
    TextView vipSoundHintView;
    @BindView(R.id.rl_normal_vip)
    View vipNormalView;

    @BindView(R.id.tv_today_income)
    TextView todayIncomView;
    @BindView(R.id.tv_total_income)
    TextView totalIncomeView;
    @BindView(R.id.tv_total_can_cash)
    TextView tv_total_can_cash; //可提现
    @BindView(R.id.tv_total_checking)
    TextView tv_total_checking;

    @BindView(R.id.tv_member_number)
    TextView memberNumberView;


    //合伙人
    @BindView(R.id.rl_partner)
    View partnerView;
    @BindView(R.id.tv_total_money)
    TextView partnerTotalMoneyView;
    @BindView(R.id.iv_partner_eye)
    ImageView partnerEyeView;
    @BindView(R.id.tv_query_profile)
    View queryProfileView;
    @BindView(R.id.menu_list)
    RecyclerView menuList;
    @BindView(R.id.ll_team)
    View teamView;
    /**
     * Last total income from the partner-status reply, kept so the partner eye toggle can redraw
     * the amount after masking it; it stays 0 until that reply arrives.
     */
    private double partnerTotalMoney = 0;
    /**
     * Whether the partner total income is shown or masked. It starts visible and only the partner
     * eye icon flips it.
     */
    private boolean isShow = true;


    /**
     * Latest profile from the userView reply. It is null until that reply arrives, which is why
     * the eye toggle and the copy-ID click check it before reading.
     */
    private UserInfoBean userInfoBean;
    private RewardInfoBean mInfoBean;
    /**
     * Whether the income panel shows real amounts. It starts false, so the four amount fields open
     * masked, and bindUserInfo leaves them untouched while it is false.
     */
    private boolean isEyeEnable = false;

    public static MineInfoFragment newInstance() {
        return new MineInfoFragment();
    }


    /**
     * Replaced on every initMenu call, so fetchGroup always inserts into the adapter of the most
     * recent menu.
     */
    private MineInfoMenuAdapter adapter;


    @Override
    public void initViews(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, and this check keeps the
        // registration single if initViews runs again; recyclerOnDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Drawable draTopRightRed = this.getResources()
                .getDrawable(R.drawable.bg_reb_point);
        draTopRightRed.setBounds(1, 1, 10, 60);

        // The screen only pulls to refresh; there is no paging.
        mRefreshLayout.setEnableLoadMore(false);
        // Listeners and the partner card are set up before initReq, because the replies write into
        // those views.
        initListener();
        bindPartnerProfile();
        // Starts without the partner-apply entry; reqPartnerInfo rebuilds the menu once the
        // partner status is known.
        initMenu(false);
        initReq();

        // Registered with the fragment as lifecycle owner; any value on this channel simply reruns
        // every request through initReq.
        LiveDataBus.get().with("refrresh_personal_center").observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                initReq();
            }
        });

        // A second LiveDataBus, from the base library, carries the membership-recharge signal; its
        // string payload is ignored and all data is reloaded.
        com.robot.baselibs.util.LiveDataBus.get().with("members_recharge_success", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String s) {
                        initReq();
                    }
                });
    }

    /**
     * Partner application status from cityPartnerStatus, 0 until that reply arrives. When it
     * equals 1, the partner entry opens the native application screen instead of the partner web
     * page.
     */
    private int partnerApplyStatus = 0;

    /**
     * Partner status from the same reply. A value of 1 hides the apply entry and shows the team
     * row, 2 also shows the team row, and any other value shows the apply entry and hides the team
     * row.
     */
    private int partnerStatus = 0;



    /**
     * Builds a fresh adapter, a four-column grid and a new item list on every call. When the flag
     * is true, the partner-apply entry is put in front; callers pass true when the user is not yet
     * a partner. Each item's tag picks its action in the click switch, so items can change
     * position without breaking dispatch.
     */
    private void initMenu(boolean isPartner) {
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
        // Tag 9 is skipped here; the welfare-group item with that tag is built in fetchGroup.
        trackItem.setTag(10);


        // With the flag false the list is invite, track, favourites, wish list, address, service
        // and about, seven items. With the flag true the partner item comes first, giving eight.
        if (isPartner) {
            list.add(partnerItem);
        }
        list.add(inviteItem);
        list.add(trackItem);

        list.add(favItem);
        list.add(wishItem);
        list.add(addressItem);
        list.add(serviceItem);
        list.add(aboutItem);

        adapter.setNewData(list);

        // The tapped item is looked up by position in the same list that was handed to setNewData,
        // then dispatched by its tag.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MineMenuModel bean = list.get(position);
            switch (bean.getTag()) {
                case 1:
                    // Member levels 0 and 1 are refused. The dialog's confirm button leads to the
                    // member club to upgrade, and cancel just closes it.
                    if (PrefsManager.getUserInfo().getMemberLevel() <= 1) {
                        RobotSectionDialog dialog = new RobotSectionDialog();
                        dialog.setCancelText("好的");

                        dialog.setCancelClickListener(v -> {
                            dialog.dismiss();
                        });
                        dialog.setConfirmClickListener(v -> {
                            dialog.dismiss();

                            BizUtils.gotoMemberClub(getActivity());


                        });

                        dialog.setConfirmText("现在升级");
                        dialog.setContent("您不是铂金会员，不能申请合伙");

                        dialog.show(getFragmentManager(), "");
                        return;
                    }

                    // A status of 1 goes to the native application screen and skips the web page.
                    if (partnerApplyStatus == 1) {
                        ActivityUtils.startActivity(PartnerApplyActivity.class);
                        return;
                    }
                    // Builds the page address from RobotBaseApi's web base URL, while the invite
                    // entry uses BuildConfig's.
                    BannerDetailActivity.launch(getActivity(), RobotBaseApi.WEB_BASE_URL + "partner", "合伙人");
                    break;
                case 2:
                    MyAssetsMenuActivity.start(getActivity());
                    break;
                case 3:
                    //邀请有礼
                    DataAnalysisManager.getInstance().onMineInvitationBtn();
                    BannerDetailActivity.launch(getActivity(), BuildConfig.WEB_BASE_URL + "invitationCourtesy", "邀请有礼");
                    break;
                case 4:
                    //我的收藏
                    CollectionActivity.start(getActivity());
                    break;
                case 5:
                    //心愿单
                    DataAnalysisManager.getInstance().onMineWishListBtn();
                    MyWishListActivity.start(getActivity());
                    break;
                case 6:
                    //收货地址管理
                    final Intent intent = new Intent(getActivity(), AddressManagementActivity.class);
                    intent.putExtra("isWebViewIntent", false);
                    startActivity(intent);
                    break;
                case 7:// 客服中心
                    //在线客服
                    ConsultSource source = new ConsultSource(GoodsDetailActivity.class.getName(),
                            "个人中心",
                            ""
                    );
                    // Opens the customer-service chat; the source records the goods-detail class
                    // name and the personal-center label as where the user came from.
                    Unicorn.openServiceActivity(getActivity(), "方寸间", source);
                    break;
                case 8:
                    AboutUsActivity.launch((BaseActivity) getActivity());
                    break;
                case 9:
                    // 福利群
                    final View popView = getLayoutInflater().inflate(R.layout.pop_img, null);
                    // The same image view is what the save button renders to a file.
                    ImageView img = popView.findViewById(R.id.iv_cover);

                    // Shown centred over rootView with a 70% dark backdrop, and kept in groupPop
                    // so the close button can dismiss it.
                    groupPop = new CustomPopWindow.PopupWindowBuilder(getContext()).setView(popView)
                            .enableBackgroundDark(true)
                            .setBgDarkAlpha(0.7f)
                            .create()
                            .showAtLocation(rootView, Gravity.CENTER, 0,
                                    0);

                    View iv_close = popView.findViewById(R.id.iv_close);
                    iv_close.setOnClickListener(v -> {
                        groupPop.dissmiss();
                    });
                    popView.findViewById(R.id.tv_save).setOnClickListener(v -> {
                        viewSaveToImage(img);
                    });
                    // groupImg is assigned in fetchGroup before this entry is added, so the cover
                    // path is known by the time it can be tapped.
                    ImageLoaderUtils.display(getContext(), img, RobotBaseApi.PIC_BASE_URL + groupImg);
                    break;
                case 10:
                    //我的足迹
                    ActivityUtils.startActivity(PersonalTrackActivity.class);
                    break;
            }

        });

    }

    /**
     * Cover path of the welfare-group QR image, relative to PIC_BASE_URL; it is set only when
     * fetchGroup receives a non-empty cover.
     */
    private String groupImg;

    /**
     * The group QR popup currently showing; it is replaced on each tap of that entry.
     */
    private CustomPopWindow groupPop;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_center_new;
    }

    @Override
    public void initTopBar() {

    }

    @Override
    public void recyclerOnDestroy() {
        // Pairs with the guarded registration in initViews.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Receives the replies to the three ApiMethod requests, and apiName is the tag passed in
     * reqUserInfo, reqOrderAmount and reqRewardInfo. The payload is serialized back to JSON and
     * parsed into the bean for that API. The refresh spinner is stopped on every reply.
     */
    @Override
    public void onNext(BaseResponse response) {
        finishRefreshAndLoadMore(mRefreshLayout);
        Logger.d(response);
        String result = GsonUtil.objToJson(response.getData());
        switch (response.getApiName()) {
            case "userView":
                userInfoBean = JSONParseUtils.parse(result, UserInfoBean.class);
                PrefsManager.saveUserInfo(userInfoBean);
                // A second copy goes to the base library's preferences. fastjson converts between
                // the two UserInfoBean classes by serializing one and parsing it as the other.
                com.robot.baselibs.configs.PrefsManager.saveUserInfo(
                        JSON.parseObject(
                                JSON.toJSONString(userInfoBean), com.robot.baselibs.model.UserInfoBean.class));
                userIdView.setText("用户ID：" + userInfoBean.getUserNO());
                // A profile reload notifies the cart and the home page. The home event is sticky,
                // so a home screen that registers later still receives it.
                EventBus.getDefault().post(new RefreshCartEvent());
                EventBus.getDefault().postSticky(new HomeRefreshEvent());
                bindUserInfo();
                break;
            case "orderAmount":
                OrderAmountBean orderAmountBean = JSONParseUtils.parse(result, OrderAmountBean.class);
                bindOrderAmount(orderAmountBean);
                break;
            case "rewardInfo":
                mInfoBean = JSONParseUtils.parse(result, RewardInfoBean.class);
                bindRewardInfo(mInfoBean);
                break;
        }

    }


    /**
     * Shows the total for the current partnerTotalMoney and wires the partner eye and the profile
     * link. It runs once from initViews before any partner data exists, so the first text is for
     * 0.
     */
    private void bindPartnerProfile() {

        partnerTotalMoneyView.setText("总收益：" + BizUtils.bigDecimalMoney(partnerTotalMoney));

        partnerEyeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShow = !isShow;
                if (isShow) {
                    partnerEyeView.setImageResource(R.mipmap.ic_mine_partner_eye_open);
                    partnerTotalMoneyView.setText("总收益：" +
                            BizUtils.bigDecimalMoney(partnerTotalMoney));

                } else {
                    partnerEyeView.setImageResource(R.mipmap.ic_mine_partner_eye);
                    partnerTotalMoneyView.setText("总收益：" + "****");

                }
            }
        });

        queryProfileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(PartnerProfileActivity.class);
            }
        });

    }

    @Override
    public void onBizError(BaseResponse response) {
        // Error replies stop the spinner too, so a failed pull-to-refresh does not keep spinning.
        finishRefreshAndLoadMore(mRefreshLayout);
        Logger.d(response);
        com.blankj.utilcode.util.ToastUtils.showShort(response.getMessage());
    }

    @Override
    public void onNetError(final String errorMsg) {
        finishRefreshAndLoadMore(mRefreshLayout);
        // Network failures also hide the loading view before showing the message.
        hiddenLoadingView();
        com.blankj.utilcode.util.ToastUtils.showShort(errorMsg);
    }

    /**
     * 用户信息
     */
    private void bindUserInfo() {
        // Every profile bind sets the status bar translucent with dark text.
        QMUIStatusBarHelper.translucent(getActivity());
        // 将状态栏文字颜色设置为黑色（状态栏黑色字体）
        QMUIStatusBarHelper.setStatusBarLightMode(getActivity());

        // The badge is hidden at zero unread and capped at 99+: 42 shows 42, 150 shows 99+.
        numView.setVisibility(userInfoBean.getUnReadMessageCount() ==
                0 ? View.GONE : View.VISIBLE);
        numView.setText(
                userInfoBean.getUnReadMessageCount() > 99 ? "99+" :
                        userInfoBean.getUnReadMessageCount() + "");

        //会员图标
        if (userInfoBean.getMemberLevel() == 0) {
            // Level 0 gets the plain card and the normal placeholder.
            vipRootView.setVisibility(View.GONE);
            vipNormalView.setVisibility(View.VISIBLE);
            setNormalBgRecourse();
            // The avatar path is prefixed with the picture base URL; setOptionType picks the
            // circle placeholder by level.
            setOptionType(0, BuildConfig.PIC_BASE_URL +userInfoBean.getAvatar(), iv_avatar);
        } else {
            // Levels 1 and 2 choose the gold or platinum look. A higher level shows the VIP card
            // without restyling it or loading the avatar here.
            vipRootView.setVisibility(View.VISIBLE);
            vipNormalView.setVisibility(View.GONE);
            if (userInfoBean.getMemberLevel() == 1) {
                setGoldVipBgRecourse();
                setOptionType(1, BuildConfig.PIC_BASE_URL +userInfoBean.getAvatar(), iv_avatar);
            } else if (userInfoBean.getMemberLevel() == 2) {
                setPlatinumVipBgRecourse();
                setOptionType(2, BuildConfig.PIC_BASE_URL +userInfoBean.getAvatar(), iv_avatar);
            }
        }

        if (userInfoBean != null) {
            // Falls back to the masked mobile number when there is no nickname.
            if (!TextUtils.isEmpty(userInfoBean.getNickname())) {
                tvNickName.setText(userInfoBean.getNickname());
            } else {
                tvNickName.setText(BizUtils.getSecretPhone(userInfoBean.getMobile()));
            }
            // An avatar that already holds an http URL is loaded as is, after the prefixed load
            // that setOptionType started above.
            if (userInfoBean.getAvatar().contains("http")) {
                ImageLoaderUtils.displayCirclePortrait(KpApplication.getApplication(), iv_avatar,
                        userInfoBean.getAvatar());
            }
            tvAvailableIntegral.setText(BizUtils.removeUnusedZero(userInfoBean.getTotalIntegral()
                    + ""));
            tvRedPacketPrice.setText(BizUtils.removeUnusedZero(userInfoBean.getEnvelope() + ""));
            tvCouponNumber.setText(BizUtils.removeUnusedZero(userInfoBean.getCouponCount()));

            // While masked, the ****** placeholders stay; the amounts are filled in when the eye
            // is opened.
            if (isEyeEnable == false) {
                return;
            }

            // Formats to two decimals, so 12.5 shows 12.50 and 3 shows 3.00.
            tv_total_can_cash.setText(new DecimalFormat("0.00").format(userInfoBean.getAvailableWithdrawCashV2()) + "");
            tv_total_checking.setText(new DecimalFormat("0.00").format(userInfoBean.getTodayWaitArrivedReturnCash()) + "");

            todayIncomView.setText(new DecimalFormat("0.00").format(userInfoBean.getTodayArrivedReturnCash()) + "");
            totalIncomeView.setText(new DecimalFormat("0.00").format(userInfoBean.getTotalGetReturnCashV2()) + "");

        }

    }

    /**
     * Each of the four badges is hidden at zero and shows the raw count otherwise. For example, 0
     * unpaid hides that badge and 3 shows 3.
     */
    private void bindOrderAmount(OrderAmountBean bean) {
        // The bound views are cleared once the view is gone, so a late reply stops here.
        if (tv_unpaid_num == null) return;
        if (bean.getWaitPaidOrderCount() == 0 || tv_unpaid_num == null) {
            tv_unpaid_num.setVisibility(View.GONE);
        } else {
            tv_unpaid_num.setVisibility(View.VISIBLE);
            tv_unpaid_num.setText(bean.getWaitPaidOrderCount() + "");
        }

        if (bean.getWaitDeliverOrderCount() == 0 || tv_un_deliver_num == null) {
            tv_un_deliver_num.setVisibility(View.GONE);
        } else {
            tv_un_deliver_num.setVisibility(View.VISIBLE);
            tv_un_deliver_num.setText(bean.getWaitDeliverOrderCount() + "");
        }

        if (bean.getWaitReceiveOrderCount() == 0 || tv_un_receive_num == null) {
            tv_un_receive_num.setVisibility(View.GONE);
        } else {
            tv_un_receive_num.setVisibility(View.VISIBLE);
            tv_un_receive_num.setText(bean.getWaitReceiveOrderCount() + "");
        }

        if (bean.getOrderAfterSaleCount() == 0 || tv_refund_num == null) {
            tv_refund_num.setVisibility(View.GONE);
        } else {
            tv_refund_num.setVisibility(View.VISIBLE);
            tv_refund_num.setText(bean.getOrderAfterSaleCount() + "");
        }
    }

    private void bindRewardInfo(RewardInfoBean bean) {

        bean.getUserActivityEntity();
    }


    /**
     * Every view listed here is dispatched by id in onClick; pull-to-refresh and the income eye
     * get listeners of their own.
     */
    private void initListener() {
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
        vipClubRootView.setOnClickListener(this);
        vipClubNormalView.setOnClickListener(this);

        layout_my_bonus.setOnClickListener(this);
        layout_total_can_cash.setOnClickListener(this);
        layout_total_checking.setOnClickListener(this);
        layout_total_get.setOnClickListener(this);
        layout_score.setOnClickListener(this);

        teamView.setOnClickListener(this);

        // Pull-to-refresh only posts an empty string on the mine_refresh_layout channel of the app
        // LiveDataBus. The spinner is stopped later in onNext, onBizError or onNetError.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                LiveDataBus.get().with("mine_refresh_layout", String.class)
                        .postValue("");
            }
        });

        // Flips isEyeEnable and redraws the four income fields. Real amounts need a loaded
        // profile; without one the fields stay masked even with the eye open.
        eyeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEyeEnable = !isEyeEnable;
                eyeView.setImageResource(isEyeEnable == true ?
                        R.mipmap.ic_bounds_eye_enable :
                        R.mipmap.ic_bounds_eye_disable
                );
                if (isEyeEnable == true && userInfoBean != null) {

                    tv_total_can_cash.setText(new DecimalFormat("0.00").format(userInfoBean.getAvailableWithdrawCashV2()) + "");
                    tv_total_checking.setText(new DecimalFormat("0.00").format(userInfoBean.getTodayWaitArrivedReturnCash()) + "");

                    todayIncomView.setText(new DecimalFormat("0.00").format(userInfoBean.getTodayArrivedReturnCash()) + "");
                    totalIncomeView.setText(new DecimalFormat("0.00").format(userInfoBean.getTotalGetReturnCashV2()) + "");


                } else {

                    todayIncomView.setText("******");
                    tv_total_checking.setText("******");
                    tv_total_can_cash.setText("******");
                    totalIncomeView.setText("******");
                }


            }
        });


        // First draw: isEyeEnable starts false, so at setup the icon is the disabled one and every
        // field reads ******.
        eyeView.setImageResource(isEyeEnable == true ?
                R.mipmap.ic_bounds_eye_enable :
                R.mipmap.ic_bounds_eye_disable
        );
        if (isEyeEnable == true) {

            tv_total_can_cash.setText(new DecimalFormat("0.00").format(userInfoBean.getAvailableWithdrawCashV2()) + "");
            tv_total_checking.setText(new DecimalFormat("0.00").format(userInfoBean.getTodayWaitArrivedReturnCash()) + "");

            todayIncomView.setText(new DecimalFormat("0.00").format(userInfoBean.getTodayArrivedReturnCash()) + "");
            totalIncomeView.setText(new DecimalFormat("0.00").format(userInfoBean.getTotalGetReturnCashV2()) + "");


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

    @Override
    public void onClick(View v) {
        // A null activity means the fragment is detached, so no navigation happens.
        if (getActivity() == null) return;
        switch (v.getId()) {
            // The order-list entries pass the code named by each case label; -1 is used for the
            // whole my-orders row.
            case R.id.llForTheGoods://待收货
                OrderListActivity.startOrderActivity(4);
                break;
            case R.id.llForThePayment://待付款
                OrderListActivity.startOrderActivity(1);
                break;
            case R.id.rlMyOrders://我的订单


                OrderListActivity.startOrderActivity(-1);


                break;
            case R.id.llSendTheGoods:
                OrderListActivity.startOrderActivity(3);
                break;
            case R.id.llRefund:
                ActivityUtils.startActivity(RefundOrderActivity.class);
                break;
            case R.id.llForTheEvaluate:
                MyCommentsActivity.start(getActivity());
                break;
            case R.id.fl_notification:
                // 跳转我的消息
                DataAnalysisManager.getInstance().onMineMessageBtn();
                MessageActivity.start(getActivity());
                break;
            case R.id.iv_settings:
                // 跳转设置
                SettingsActivity.start(getActivity());
                break;
            case R.id.tv_user_id_copy:// 拷贝用户ID
                // Nothing is copied before the profile arrives or when the profile has no user
                // number.
                if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.getUserNO())) {
                    return;
                }
                ClipboardUtils.copyText(com.robot.baselibs.util.ActivityUtils.getTopActivity(), userInfoBean.getUserNO());
                com.blankj.utilcode.util.ToastUtils.showShort("复制成功");
                break;
            case R.id.ll_coupon:
                MyCouponActivity.start(getActivity());

                break;
            case R.id.ll_redpack:
                // 跳转我的礼包
                ActivityUtils.startActivity(MyGiftActivity.class);

                break;
            case R.id.ll_team:
                // 跳转合伙人团队
                ActivityUtils.startActivity(PartnerTeamActivity.class);
                break;
            case R.id.ll_scores:
                // 跳转我的积分
                ActivityUtils.startActivity(MyScoresActivity.class);
                break;
            case R.id.ll_vip_club_normal:
            case R.id.ll_vip_club:
            case R.id.iv_member_type:
                //跳转会员俱乐部
                DataAnalysisManager.getInstance().onMineMemberBtn();
                BizUtils.gotoMemberClub(getActivity());
                break;
            case R.id.tvNickName:
                // Acts only while the name still shows the login prompt string; once a nickname is
                // loaded the tap does nothing.
                if (tvNickName.getText().toString().equals(getResources().getString(R.string.login_immediately))) {
                    LoginActivity.launch((BaseActivity) getActivity());
                }
                break;
            // The bonus row and the centre panel both record the rewards tap and open the bonus
            // screen.
            case R.id.layout_my_bonus:
            case R.id.layout_person_center_center:
                DataAnalysisManager.getInstance().onMineRewardsBtn();
                MyBonusActivity.launch((BaseActivity) getActivity());
                break;
            case R.id.layout_score:
                ActivityUtils.startActivity(MyScoresActivity.class);
                break;
        }
    }


    /**
     * The second argument becomes the apiName that onNext switches on.
     */
    private void reqUserInfo() {
        ApiMethod.userView(this, "userView");
    }

    private void reqOrderAmount() {
        ApiMethod.orderAmount(this, "orderAmount");
    }

    private void reqRewardInfo() {
        ApiMethod.rewardInfo(this, "rewardInfo");
    }

    /**
     * Because the subscription is sticky, an event posted before this fragment registered is still
     * delivered when it registers. Removing it afterwards stops it from firing again on the next
     * registration.
     */
    @Subscribe(sticky = true)
    public void refreshMineInfo(RefreshMineInfoEvent refreshMineInfoEvent) {
        initReq();
        EventBus.getDefault().removeStickyEvent(refreshMineInfoEvent);
    }

    /**
     * Normal members only get the nickname colour, since the VIP card is hidden for them.
     */
    public void setNormalBgRecourse() {

        tvNickName.setTextColor(getResources().getColor(R.color.color_3e));
    }

    /**
     * Gold styling uses a lighter shadow alpha (0x26) than platinum's 0x40, brown text on the card
     * and white text on the club banner.
     */
    public void setGoldVipBgRecourse() {
        vipRootView.setBackgroundResource(R.mipmap.personal_center_bg_vip_gold);
        shadowLayout.setmShadowColor(Color.parseColor("#26000000"));
        vipTitleView.setText("黄金VIP");
        vipTitleView.setTextColor(Color.parseColor("#654B30"));
        vipSoundHintView.setTextColor(Color.parseColor("#654B30"));
        vipIconView.setImageResource(R.mipmap.personal_center_vip_gold_ic);
        vipSoundIconView.setImageResource(R.mipmap.personal_center_gold_vip_sound);
        vipClubRootView.setBackgroundResource(R.drawable.personal_center_gold_vip_club);
        vipClubTagView.setTextColor(Color.WHITE);
        vipClubGoView.setTextColor(Color.WHITE);
        tvNickName.setTextColor(getResources().getColor(R.color.color_3e));
    }

    /**
     * Platinum styling sets the same views as the gold setter, with white card text and brown
     * club-banner text.
     */
    public void setPlatinumVipBgRecourse() {
        vipRootView.setBackgroundResource(R.mipmap.personal_center_bg_top_vip);
        shadowLayout.setmShadowColor(Color.parseColor("#40000000"));
        vipTitleView.setText("铂金VIP");
        vipTitleView.setTextColor(Color.WHITE);
        vipIconView.setImageResource(R.mipmap.personal_center_vip_top_ic);
        vipSoundIconView.setImageResource(R.mipmap.personal_center_top_vip_sound);
        vipSoundHintView.setTextColor(Color.WHITE);
        vipClubRootView.setBackgroundResource(R.drawable.personal_center_top_vip_club);
        vipClubTagView.setTextColor(Color.parseColor("#755220"));
        vipClubGoView.setTextColor(Color.parseColor("#755220"));
        tvNickName.setTextColor(getResources().getColor(R.color.color_3e));
    }

    /**
     * Skips every request while the base library's login info holds no user id, so a logged-out
     * user triggers no loads. Otherwise it fires four independent requests, whose replies can
     * arrive in any order.
     */
    public void initReq() {
        if (com.robot.baselibs.configs.PrefsManager.getUserLoginInfo().getUid() == null) return;
        reqUserInfo();
        reqOrderAmount();
        reqRewardInfo();
        reqPartnerInfo();
    }


    /**
     * Fills the member count from the partner index. The subscription is not kept, and a reply
     * that arrives after the view is gone is dropped by the null check.
     */
    public void fetchInfo() {
        PartnerServiceFactory.cityPartnerIndex()
                .subscribe(new NormalSubscriber<com.robot.baselibs.model.BaseResponse<PartnerIndexModel>>() {



                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(com.robot.baselibs.model.BaseResponse<PartnerIndexModel> partnerIndexModelBaseResponse) {
                        if (memberNumberView == null) return;
                        memberNumberView.setText("" + partnerIndexModelBaseResponse.getData().getIncomeInfo().getMemberCount());
                    }
                });


    }


    /**
     * Adds the welfare-group entry once a non-empty cover arrives. With partnerStatus 1 the menu
     * starts with invite, so index 1 is right after invite. For any other status the partner item
     * is first, so index 2 is again right after invite.
     */
    private void fetchGroup(boolean isPartner) {
        HomePageServiceFactory.groupQRcode()
                .subscribe(new NormalSubscriber<com.robot.baselibs.model.BaseResponse<GroupQRCodeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(com.robot.baselibs.model.BaseResponse<GroupQRCodeBean> baseResponse) {
                        // A missing payload or empty cover leaves the menu and groupImg unchanged.
                        if (baseResponse.getData() == null) return;
                        if (TextUtils.isEmpty(baseResponse.getData().getCover())) return;
                        groupImg = baseResponse.getData().getCover();

                        MineMenuModel groupItem = new MineMenuModel();
                        groupItem.setName("福利群");
                        groupItem.setRes(R.mipmap.ic_personal_group);
                        groupItem.setTag(9);

                        // 菜单里没有"我要合伙"时插在第2位，否则插在第3位
                        if (isPartner) {
                            // Returns if that slot already holds a tag 9 item, so a repeated reply
                            // does not add a second group entry to the same adapter.
                            if (adapter.getData().get(1).getTag() == 9) return;
                            adapter.addData(1, groupItem);
                        } else {
                            if (adapter.getData().get(2).getTag() == 9) return;
                            adapter.addData(2, groupItem);
                        }

                    }
                });
    }


    /**
     * Starts the member-count request, then the status request. Its reply rebuilds the menu and
     * only then calls fetchGroup, so the group entry goes into the new adapter and is not lost
     * when the adapter is replaced.
     */
    private void reqPartnerInfo() {


        fetchInfo();


        PartnerServiceFactory.cityPartnerStatus()
                .subscribe(new NormalSubscriber<com.robot.baselibs.model.BaseResponse<CityPartnerStatusModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(com.robot.baselibs.model.BaseResponse<CityPartnerStatusModel> baseResponse) {

                        // The status values and the saved partner info are stored before the view
                        // check, so preferences stay current even if the view is already gone.
                        partnerApplyStatus = baseResponse.getData().getStatus();
                        partnerStatus = baseResponse.getData().getPartnerStatus();
                        com.robot.baselibs.configs.PrefsManager.savePartnerInfo(baseResponse.getData());
                        if (teamView == null) return;

                        baseResponse.getData().isLetter();
                        boolean isPartner = partnerStatus == 1;

                        // Partners (status 1) get the menu without the apply entry; everyone else
                        // gets it with the entry.
                        if (partnerStatus == 1) {
                            initMenu(false);
                        } else {
                            initMenu(true);
                        }


                        if (partnerStatus == 1 || partnerStatus == 2) {
                            teamView.setVisibility(View.VISIBLE);
                        } else {
                            teamView.setVisibility(View.GONE);
                        }

                        // Remembered so the partner eye toggle can redraw the total later.
                        partnerTotalMoney = baseResponse.getData().getTotalIncome();
                        partnerTotalMoneyView.setText("总收益：" +
                                BizUtils.bigDecimalMoney(partnerTotalMoney) + "元");


                        fetchGroup(isPartner);

                    }
                });

    }

    /**
     * Renders the given view to a bitmap and writes it as a JPEG at quality 100 to the external
     * storage root. The file name is the current time as yyyyMMddHHmmss, a 14-digit stem, plus
     * .JPEG. A media-scanner broadcast makes the file visible to gallery apps. Any exception while
     * writing shows the failure toast, and the drawing cache is released in both cases.
     */
    private void viewSaveToImage(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // A white cache background keeps transparent parts of the image white.
        view.setDrawingCacheBackgroundColor(Color.WHITE);

        // 把一个View转换成图片
        Bitmap cachebmp = loadBitmapFromView(view);

        FileOutputStream fos;

        //保存图片
        String path = Environment.getExternalStorageDirectory()
                .toString();
        long dateTaken = System.currentTimeMillis();
        Date date = new Date(dateTaken);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = format.format(date);
        File file = new File(path, fileName + ".JPEG");
        try {
            fos = new FileOutputStream(file);
            cachebmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            Intent intent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            getContext().sendBroadcast(intent);
            ToastUtils.showShort("保存成功");

        } catch (Exception e) {
            ToastUtils.showShort("保存失败");
        }
        // 释放绘图缓存
        view.destroyDrawingCache();
    }
    /**
     * Draws onto a white ARGB_8888 bitmap the size of the view, after laying the view out at the
     * origin so it fills the bitmap from the top-left. The view must already have a non-zero width
     * and height, because createBitmap rejects zero sizes.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }

    /**
     * Loads the avatar URL with Glide, centre-cropped to a circle, using a placeholder and error
     * image chosen by level: 0 normal, 1 gold, 2 the third icon. Any other type leaves iconRes at
     * 0. Every result is disk-cached and requested at high priority.
     */
    public void setOptionType(int type, String avatar, ImageView ivHeader) {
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
        }

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .dontAnimate()
                .placeholder(iconRes)
                .error(iconRes)
                .transform(new GlideCircleTransfromUtil(getActivity()))
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide is bound to the hosting activity, so the fragment must be attached when this runs.
        Glide.with(getActivity()).load(avatar).apply(options).into(ivHeader);
    }
}
