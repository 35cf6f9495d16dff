/*
 * Backs a membership page through data binding: it reads cached user info from PrefsManager to
 * choose card styling and reward totals, then asks MembersServiceFactory for renewal rules and
 * reward lists and copies the replies into observable fields and item lists. The constructor runs
 * fetchUserInfo first because it sets goldPage, which refreshMembersInfo and fetchMembersReward
 * then read to choose upgradeType; refreshMembersInfo's reply builds the menus through
 * initGoldMenu or initMenu. The replies arrive through AbstractViewModelSubscriber, so the fields
 * fill in after construction. canScoresPay and needScores, written by that reply, gate the scores
 * command, and goldPage also picks the members_type extra for each recharge screen.
 */
package com.lannetra.personal.vm;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import api.MembersServiceFactory;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.model.MembersMenuModel;
import com.lannetra.personal.ui.RechargeActivity;
import com.lannetra.personal.vm.item.MembersMenuItemViewModel;
import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.memebrs.MemberRewardBean;
import com.robot.baselibs.model.memebrs.MemberRulesRenewListBean;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.ToastUtils;
import com.robot.baselibs.utils.BizUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Each observable field starts out null unless the constructor or a reply sets it. Boolean fields
 * that are read with get() in a condition or passed on as primitives (goldPage, isMemebrs,
 * canRenew, isUpgrade, hasGift, hasInvite and the record flags) must be set before that read, or
 * unboxing throws a NullPointerException.
 */
public class MembersClubViewModel extends RobotBaseViewModel {

    public ObservableField<Integer> topBg = new ObservableField<>();

    public ObservableField<Integer> topTitleBg = new ObservableField<>();

    public ObservableField<Integer> bodyBg = new ObservableField<>();

    public ObservableField<Integer> cardTextBg = new ObservableField<>();

    public ObservableField<Integer> cardMoneyTextBg = new ObservableField<>();

    /**
     * The two bounds backgrounds are set only by the level 1 and level 2 branches of
     * fetchUserInfo, so at level 0 they stay null.
     */
    public ObservableField<Integer> membersBoundsBg1 = new ObservableField<>();

    public ObservableField<Integer> membersBoundsBg2 = new ObservableField<>();

    public ObservableField<Integer> membersCardBg = new ObservableField<>();

    public ObservableField<Integer> membersCardRewBg = new ObservableField<>();

    public ObservableField<Integer> membersCardRewTextBg = new ObservableField<>();

    /**
     * Set only when yesterday's withdraw amount is non-zero, so at zero it keeps whatever it held
     * before, which is null on a fresh instance.
     */
    public ObservableField<Integer> membersBoundLineBg1 = new ObservableField<>();

    public ObservableField<Integer> membersBoundLineBg2 = new ObservableField<>();

    /**
     * The constructor writes a default, fetchUserInfo overwrites it for levels 1 and 2, and a
     * reward reply with a type-1 entry overwrites it again; since that reply comes asynchronously,
     * it normally wins.
     */
    public ObservableField<Integer> giftLeftIcon = new ObservableField<>();

    public ObservableField<String> giftLeftTitle = new ObservableField<>();

    public ObservableField<String> giftLeftTitleRecord = new ObservableField<>();


    /**
     * Starts false in the constructor and becomes true only in the level 1 branch of
     * fetchUserInfo. It selects upgradeType 1 or 2 for requests, initGoldMenu or initMenu, and the
     * members_type extra.
     */
    public ObservableField<Boolean> goldPage = new ObservableField<>();

    /**
     * fetchUserInfo sets this to true unconditionally, whatever the member level.
     */
    public ObservableField<Boolean> shouldPartner = new ObservableField<>();

    /**
     * True when the cached memberLevel is above zero. It picks the item code passed to
     * MembersMenuItemViewModel and the renew query flag of the agreement link.
     */
    public ObservableField<Boolean> isMemebrs = new ObservableField<>();

    public ObservableField<String> membersTypeName = new ObservableField<>();

    /**
     * Rebuilt from scratch by whichever menu builder the renewal-rules reply selects; both
     * builders clear it first, so a repeat refresh does not duplicate entries.
     */
    public ObservableList<MembersMenuItemViewModel> menuList = new ObservableArrayList<>();

    /**
     * Both lists bind each item to the viewModel variable of the same item layout, so main and
     * pending entries render alike apart from the item's own flags.
     */
    public ItemBinding<MembersMenuItemViewModel> menuBinding = ItemBinding.of(BR.viewModel, R.layout.item_memebers_menu);

    /**
     * Only initGoldMenu clears and fills this list; initMenu leaves it untouched.
     */
    public ObservableList<MembersMenuItemViewModel> waitFunctionList = new ObservableArrayList<>();

    public ItemBinding<MembersMenuItemViewModel> waitFunctionBinding = ItemBinding.of(BR.viewModel, R.layout.item_memebers_menu);

    /**
     * The non-record fields are filled from memberRewardList replies; the Record variants are
     * filled only from memberRewardRecordList in fetchMyMemberReward.
     */
    public ObservableField<SpannableString> giftPrice = new ObservableField<>();

    public ObservableField<SpannableString> giftPriceRecord = new ObservableField<>();

    public ObservableField<String> couponDoorsill = new ObservableField<>();

    public ObservableField<String> couponPrice = new ObservableField<>();

    public ObservableField<String> couponName = new ObservableField<>();

    public ObservableField<String> couponDesc = new ObservableField<>();

    public ObservableField<String> scorePayBtn = new ObservableField<>();

    public ObservableField<String> moneyPayBtn = new ObservableField<>();

    //累计奖金
    public ObservableField<String> boundsTotal = new ObservableField<>();

    //待提现
    public ObservableField<String> canCash = new ObservableField<>();

    //待审核
    public ObservableField<String> checking = new ObservableField<>();

    //昨日新增
    public ObservableField<String> yeastedayAdd = new ObservableField<>();

    public ObservableField<String> nickName = new ObservableField<>();

    public ObservableField<String> giftCouponDesc = new ObservableField<>();

    public ObservableField<String> avatar = new ObservableField<>();


    public ObservableField<String> invalidDate = new ObservableField<>();

    public ObservableField<String> membersCouponPrice = new ObservableField<>();

    public ObservableField<String> renewMembersTitle = new ObservableField<>();

    /**
     * True when the reply's days is 30 or less, negative values included; each menu item receives
     * its value when created.
     */
    public ObservableField<Boolean> canRenew = new ObservableField<>();

    public ObservableField<Boolean> isRenew = new ObservableField<>();

    public ObservableField<Boolean> isUpgrade = new ObservableField<>();

    /**
     * Written by both fetchMyMemberReward and fetchMembersReward, true when the reply's data is
     * null or empty; if both run, the later reply decides.
     */
    public ObservableField<Boolean> noHasBounds = new ObservableField<>();

    /**
     * Record flags come only from fetchMyMemberReward and say whether a type-1 or type-3 entry was
     * present in that reply.
     */
    public ObservableField<Boolean> hasGiftRecord = new ObservableField<>();
    public ObservableField<Boolean> hasInviteRecord = new ObservableField<>();
    public ObservableField<Boolean> hasCouponRecord = new ObservableField<>();

    /**
     * Filled from memberRewardList replies, either the level-1 request in the constructor or
     * fetchMembersReward.
     */
    public ObservableField<Boolean> hasGift = new ObservableField<>();
    public ObservableField<Boolean> hasInvite = new ObservableField<>();
    public ObservableField<Boolean> hasCoupon = new ObservableField<>();
    public ObservableField<String> inviteRewardPrice = new ObservableField<>();

    /**
     * Carries the type-2 entries of a memberRewardList reply; postValue is used so the value can
     * be posted from the reply's thread.
     */
    public SingleLiveEvent<List<MemberRewardBean>> couponsEvent = new SingleLiveEvent<>();

    public ObservableField<String> inviteRewardPriceRecord = new ObservableField<>();

    public SingleLiveEvent<List<MemberRewardBean>> couponsEventRecord = new SingleLiveEvent<>();


    /**
     * Stays false until a renewal-rules reply shows availableIntegral at least equal to integral,
     * so the scores command refuses until that reply arrives.
     */
    private boolean canScoresPay = false;

    /**
     * Zero until the renewal-rules reply, so a tap before it toasts with 0 as the needed amount.
     */
    private int needScores = 0;

    /**
     * Builds the page state in a fixed order: defaults, cached user info, renewal rules, then the
     * reward request chosen by membership.
     */
    public MembersClubViewModel(Application application) {
        super(application);
        // goldPage must hold a value before fetchUserInfo and refreshMembersInfo run, because
        // level 0 never sets it and refreshMembersInfo unboxes it right away.
        goldPage.set(false);
        // These defaults remain for users whose level branch in fetchUserInfo does not replace
        // them.
        topBg.set(R.mipmap.bg_members_top);
        giftLeftIcon.set(R.mipmap.ic_members_gift_100);
        giftLeftTitle.set("返100元红包");
        // fetchUserInfo must run first: it may switch goldPage to true, and refreshMembersInfo
        // reads goldPage to choose upgradeType and later the menu builder.
        fetchUserInfo();
        refreshMembersInfo();
        // Members get their own reward records; everyone else gets the reward list for the tier
        // chosen by goldPage.
        if (BizUtils.isCurrentUserMember()) {
            fetchMyMemberReward();
            // A level 1 member also loads the upgradeType 2 reward list, so the page can show
            // rewards of the other tier next to the member's own records.
            if (PrefsManager.getUserInfo().getMemberLevel() == 1) {
                Map<String, Object> map = new HashMap<>();
                map.put("upgradeType", 2);
                MembersServiceFactory.memberRewardList(map).subscribe(new AbstractViewModelSubscriber<BaseResponse<List<MemberRewardBean>>>(MembersClubViewModel.this) {
                    @Override
                    public void onNext(BaseResponse<List<MemberRewardBean>> listBaseResponse) {
                        List<MemberRewardBean> couponList = new ArrayList<>();
                        MemberRewardBean gift = null;
                        MemberRewardBean invite = null;
                        // One pass sorts entries by rewardType: type 1 feeds the gift fields, type
                        // 3 the invite fields, type 2 goes into the coupon list in reply order.
                        // When a type repeats, the last 1 or 3 wins, and other types are skipped.
                        for (MemberRewardBean memberRewardBean : listBaseResponse.getData()) {
                            if (memberRewardBean.getRewardType() == 1) {
                                gift = memberRewardBean;
                            }
                            if (memberRewardBean.getRewardType() == 3) {
                                invite = memberRewardBean;
                            }
                            if (memberRewardBean.getRewardType() == 2) {
                                couponList.add(memberRewardBean);
                            }
                        }
                        // These flags are set just before the checks below, so the get() calls
                        // cannot unbox null.
                        hasGift.set(gift != null);
                        hasInvite.set(invite != null);
                        if (hasGift.get()) {
                            // Both the title and the price use the same envelope value, passed
                            // through BizUtils.removeUnusedZero; the price is prefixed with ¥ and
                            // turned into a SpannableString by resizeSmallMoneyFlag with 0.6f.
                            giftLeftTitle.set("返" + BizUtils.removeUnusedZero(gift.getEnvelope()) + "元红包");
                            giftPrice.set(BizUtils.resizeSmallMoneyFlag("¥" + BizUtils.removeUnusedZero(gift.getEnvelope()), 0.6f));
                        }
                        if (hasInvite.get()) {
                            inviteRewardPrice.set(invite.getPrice() + "元");
                        }
                        // Posted even when empty, so an observer can clear earlier coupons.
                        couponsEvent.postValue(couponList);
                    }
                });
            }
        } else {
            fetchMembersReward();
        }
    }

    /**
     * Fetches the member's own reward records and fills only the Record fields and
     * couponsEventRecord, so it never overwrites what a memberRewardList reply put in the plain
     * fields.
     */
    public void fetchMyMemberReward() {
        MembersServiceFactory.memberRewardRecordList().subscribe(new AbstractViewModelSubscriber<BaseResponse<List<MemberRewardBean>>>(MembersClubViewModel.this) {
            @Override
            public void onNext(BaseResponse<List<MemberRewardBean>> listBaseResponse) {
                // A null list counts as no bounds, the same as an empty one.
                noHasBounds.set(listBaseResponse.getData() == null || listBaseResponse.getData().isEmpty());
                List<MemberRewardBean> couponList = new ArrayList<>();
                MemberRewardBean gift = null;
                MemberRewardBean invite = null;
                // A null list is swapped for an empty one so the loop runs zero times; both flags
                // then become false and an empty list is posted.
                for (MemberRewardBean memberRewardBean : listBaseResponse.getData() == null ? new ArrayList<MemberRewardBean>() : listBaseResponse.getData()) {
                    if (memberRewardBean.getRewardType() == 1) {
                        gift = memberRewardBean;
                    }
                    if (memberRewardBean.getRewardType() == 3) {
                        invite = memberRewardBean;
                    }
                    if (memberRewardBean.getRewardType() == 2) {
                        couponList.add(memberRewardBean);
                    }
                }
                hasGiftRecord.set(gift != null);
                hasInviteRecord.set(invite != null);
                if (hasGiftRecord.get()) {
                    giftLeftTitleRecord.set("返" + BizUtils.removeUnusedZero(gift.getEnvelope()) + "元红包");
                    giftPriceRecord.set(BizUtils.resizeSmallMoneyFlag("¥" + BizUtils.removeUnusedZero(gift.getEnvelope()), 0.6f));
                }
                if (hasInviteRecord.get()) {
                    inviteRewardPriceRecord.set(invite.getPrice() + "元");
                }
                // Observers of couponsEventRecord receive the type-2 records in reply order.
                couponsEventRecord.postValue(couponList);
            }
        });
    }

    /**
     * Loads the reward list for the tier chosen by goldPage and sorts it the same way as the
     * constructor's request, while also updating noHasBounds.
     */
    public void fetchMembersReward() {
        Map<String, Object> map = new HashMap<>();
        // upgradeType 1 is sent when goldPage is true, otherwise 2; at level 0 goldPage stays
        // false, so non-members request 2.
        map.put("upgradeType", goldPage.get() ? 1 : 2);
        MembersServiceFactory.memberRewardList(map).subscribe(new AbstractViewModelSubscriber<BaseResponse<List<MemberRewardBean>>>(MembersClubViewModel.this) {
            @Override
            public void onNext(BaseResponse<List<MemberRewardBean>> listBaseResponse) {
                List<MemberRewardBean> couponList = new ArrayList<>();
                noHasBounds.set(listBaseResponse.getData() == null || listBaseResponse.getData().isEmpty());
                MemberRewardBean gift = null;
                MemberRewardBean invite = null;
                for (MemberRewardBean memberRewardBean : listBaseResponse.getData() == null ? new ArrayList<MemberRewardBean>() : listBaseResponse.getData()) {
                    if (memberRewardBean.getRewardType() == 1) {
                        gift = memberRewardBean;
                    }
                    if (memberRewardBean.getRewardType() == 3) {
                        invite = memberRewardBean;
                    }
                    if (memberRewardBean.getRewardType() == 2) {
                        couponList.add(memberRewardBean);
                    }
                }
                hasGift.set(gift != null);
                hasInvite.set(invite != null);
                if (hasGift.get()) {
                    giftLeftTitle.set("返" + BizUtils.removeUnusedZero(gift.getEnvelope()) + "元红包");
                    giftPrice.set(BizUtils.resizeSmallMoneyFlag("¥" + BizUtils.removeUnusedZero(gift.getEnvelope()), 0.6f));
                }
                if (hasInvite.get()) {
                    inviteRewardPrice.set(invite.getPrice() + "元");
                }
                couponsEvent.postValue(couponList);
            }
        });
    }


    /**
     * Reads only the cached user from PrefsManager, with no network call, so it shows whatever was
     * last stored; call it again after that cache changes to refresh the card.
     */
    public void fetchUserInfo() {
        int memberLevel = PrefsManager.getUserInfo().getMemberLevel();
        shouldPartner.set(true);
        // Any positive level counts as a member, including levels above 2 that match no styling
        // branch below.
        isMemebrs.set(memberLevel > 0);
        // Level 0 sets only the card title and leaves colours, card images and goldPage at their
        // current values.
        if (memberLevel == 0) {
            membersTypeName.set("选择会员");
        } else if (memberLevel == 1) {
            membersCardBg.set(R.mipmap.ic_gold_card_bg);
            membersCardRewBg.set(R.drawable.bg_members_card_gold_renew);
            membersCardRewTextBg.set(Color.parseColor("#785624"));
            membersTypeName.set("黄金会员");
            goldPage.set(true);
            giftLeftIcon.set(R.mipmap.ic_members_gift_50);
            giftLeftTitle.set("返50元红包");
            cardMoneyTextBg.set(Color.parseColor("#E85451"));
            cardTextBg.set(Color.parseColor("#654B30"));
            membersBoundsBg2.set(R.drawable.members_gold_bounds2);
            membersBoundsBg1.set(R.drawable.members_gold_bounds1);
            // Yesterday's withdraw amount doubles as the switch for showing the bound line image.
            if (PrefsManager.getUserInfo().getYestedayWithdrawCash() != 0)
                membersBoundLineBg1.set(R.mipmap.bounds_path_gold);
            renewMembersTitle.set("续费黄金会员");
        } else if (memberLevel == 2) {
            // Level 2 sets goldPage to false explicitly, so a refresh after a level change from 1
            // resets the tier.
            goldPage.set(false);
            membersCardRewBg.set(R.drawable.bg_members_card_plat_renew);
            membersCardRewTextBg.set(Color.parseColor("#F6CA47"));
            membersCardBg.set(R.mipmap.ic_plat_members_card);
            membersBoundsBg1.set(R.drawable.members_bounds1);
            giftLeftIcon.set(R.mipmap.ic_members_gift_100);
            giftLeftTitle.set("返100元红包");
            membersBoundsBg2.set(R.drawable.members_bounds2);
            if (PrefsManager.getUserInfo().getYestedayWithdrawCash() != 0)
                membersBoundLineBg1.set(R.mipmap.bounds_path_plat);
            membersTypeName.set("铂金会员");
            renewMembersTitle.set("续费铂金会员");
            cardTextBg.set(Color.WHITE);
            cardMoneyTextBg.set(Color.parseColor("#F8D570"));
        }

        // Each amount uses DecimalFormat("0.00"): two decimals, no grouping, half-even rounding;
        // for example 12.5 becomes "12.50", 1234.5 becomes "1234.50" and 0 becomes "0.00".
        boundsTotal.set("" + new DecimalFormat("0.00").format(PrefsManager.getUserInfo().getTotalGetReturnCash()));
        checking.set("" + new DecimalFormat("0.00").format(PrefsManager.getUserInfo().getWaitAuditReturnCash()));
        canCash.set("" + new DecimalFormat("0.00").format(PrefsManager.getUserInfo().getAvailableWithdrawCash()));
        yeastedayAdd.set("" + new DecimalFormat("0.00").format(PrefsManager.getUserInfo().getYestedayWithdrawCash()));
        nickName.set(PrefsManager.getUserInfo().getNickname());
        avatar.set(PrefsManager.getUserInfo().getAvatar());
    }

    /**
     * Requests renewal rules for the current tier and, in the reply, fills the prices, flags and
     * dates, then rebuilds the menus; the menu builders run last because they read canRenew and
     * isUpgrade.
     */
    public void refreshMembersInfo() {
        Map<String, Object> map = new HashMap<>();
        // goldPage is read when the request is built, so fetchUserInfo must already have run.
        map.put("upgradeType", goldPage.get() ? 1 : 2);
        MembersServiceFactory.listAppOrderAfterSale(map).subscribe(new AbstractViewModelSubscriber<BaseResponse<MemberRulesRenewListBean>>(MembersClubViewModel.this) {
            @Override
            public void onNext(BaseResponse<MemberRulesRenewListBean> memberRulesRenewListBeanBaseResponse) {
                // The coupon name and description are built from the two fields just set; a
                // couponPrice of 50 and a doorsill of 199 give "送50满减券" and "实付满199可用".
                couponDoorsill.set("" + memberRulesRenewListBeanBaseResponse.getData().getCouponDoorsill());
                couponPrice.set("" + memberRulesRenewListBeanBaseResponse.getData().getCouponPrice());
                couponName.set("送" + couponPrice.get() + "满减券");
                couponDesc.set("实付满" + couponDoorsill.get() + "可用");
                // sourceMethod 2 sets isRenew and 3 sets isUpgrade; any other value leaves both
                // false.
                isRenew.set(memberRulesRenewListBeanBaseResponse.getData().getSourceMethod() == 2);
                isUpgrade.set(memberRulesRenewListBeanBaseResponse.getData().getSourceMethod() == 3);
                // For example, days = 30 gives true and days = 31 gives false.
                canRenew.set(memberRulesRenewListBeanBaseResponse.getData().getDays() <= 30);
                needScores = memberRulesRenewListBeanBaseResponse.getData().getIntegral();
                // The comparison includes equality: 500 available against 500 required allows
                // paying with scores.
                canScoresPay = memberRulesRenewListBeanBaseResponse.getData().getAvailableIntegral() >= memberRulesRenewListBeanBaseResponse.getData().getIntegral();
                //opentime expiretime 转字符展示 yyyy-MM-dd
                membersCouponPrice.set("¥" + memberRulesRenewListBeanBaseResponse.getData().getSavePrice());
                String openTime = memberRulesRenewListBeanBaseResponse.getData().getOpenTime();
                String expireTime = memberRulesRenewListBeanBaseResponse.getData().getExpireTime();
                // Non-empty times are parsed with TimeUtils.string2Date's default pattern and
                // reformatted to yyyy-MM-dd; empty values skip parsing and are concatenated
                // unchanged.
                if (!StringUtils.isEmpty(openTime)) {
                    openTime = TimeUtils.date2String(TimeUtils.string2Date(memberRulesRenewListBeanBaseResponse.getData().getOpenTime()), "yyyy-MM-dd");
                }
                if (!StringUtils.isEmpty(expireTime)) {
                    expireTime = TimeUtils.date2String(TimeUtils.string2Date(memberRulesRenewListBeanBaseResponse.getData().getExpireTime()), "yyyy-MM-dd");
                }
                // Both dates share one field, in the form "有效期：start - end".
                invalidDate.set("有效期：" + openTime + " - " + expireTime);
                scorePayBtn.set(memberRulesRenewListBeanBaseResponse.getData().getIntegral() + "积分兑换");
                moneyPayBtn.set("￥" + memberRulesRenewListBeanBaseResponse.getData().getPrice() + "购买开通");
                // Placed after canRenew and isUpgrade are set, because both builders unbox them
                // when creating items.
                if (goldPage.get())//黄金
                    initGoldMenu(memberRulesRenewListBeanBaseResponse.getData());
                else//铂金
                    initMenu(memberRulesRenewListBeanBaseResponse.getData());
                // isUpgrade comes from this same reply, so the gift coupon text follows the latest
                // sourceMethod.
                if (isUpgrade.get())
                    giftCouponDesc.set("送两张满减券");
                else
                    giftCouponDesc.set("送50元满减券");
            }
        });

    }

    /**
     * Builds the level-1 page: a main menu of perks and a pending list of perks shown with a
     * separate item code. It runs only from the renewal-rules reply, after isMemebrs and canRenew
     * are set.
     */
    public void initGoldMenu(MemberRulesRenewListBean memberRulesRenewListBean) {
        // Both lists are cleared, so calling this again replaces the entries instead of appending
        // to them.
        menuList.clear();
        waitFunctionList.clear();
        List<MembersMenuModel> data = new ArrayList<>();
        MembersMenuModel menu1 = new MembersMenuModel();
        menu1.setResId(R.mipmap.ic_members_gold_menu1_);
        menu1.setTitle("会员优惠价");
        menu1.setDesc("");
        menu1.setDesc2("全场所有商品享受专属会员价，可 叠加优惠券、红包、积分等优惠。");
        menu1.setLimit("黄金会员、铂金会员");
        MembersMenuModel menu2 = new MembersMenuModel();
        menu2.setResId(R.mipmap.ic_members_gold_menu2);
        menu2.setTitle("专属客服");
        menu2.setDesc("贴心服务");
        menu2.setDesc2("会员可享受微信专属客服，贴心服务更省心。");
        menu2.setLimit("黄金会员、铂金会员");

        MembersMenuModel menu4 = new MembersMenuModel();
        menu4.setResId(R.mipmap.ic_members_gold_menu3);
        menu4.setTitle("积分抵扣现金");
        menu4.setDesc("购物返" + memberRulesRenewListBean.getReturnIntegral() + "%积分");
        menu4.setDesc2("积分抵扣现金。黄金会员购物积分返还为订 单实付金额的50%，铂金会员购物积分返还 为订单实付金额的100%。 下单使用时，100积分=1元人民币。普通用 户单笔最多抵扣订单实付金额30%；黄金会 员、铂金会员单笔抵扣无限制。");
        menu4.setLimit("普通用户、黄金会员、铂金会员");

        MembersMenuModel menu5 = new MembersMenuModel();
        menu5.setResId(R.mipmap.ic_members_gold_menu4);
        menu5.setTitle("7天无理由");
        menu5.setDesc("退换货");
        menu5.setDesc2("全场所有商品自购买起7天内，不影响二次 销售可无理由退换。");
        menu5.setLimit("普通用户、黄金会员、铂金会员");

        MembersMenuModel menu6 = new MembersMenuModel();
        menu6.setResId(R.mipmap.ic_members_gold_address);
        menu6.setTitle("流行期刊免费看");
        menu6.setDesc("期刊接收地址");
        menu6.setDesc2("填写期刊接收地址后，方寸间将为您 邮寄免费流行期刊到指定地址。");
        menu6.setLimit("黄金会员、铂金会员");

        // Main order is fixed: menu1, menu2, menu4, menu5, then the optional menu7, with menu6
        // always last.
        data.add(menu1);
        data.add(menu2);
        data.add(menu4);
        data.add(menu5);

        // The self-purchase envelope entry appears only when the level-1 envelope value is
        // non-zero.
        if(memberRulesRenewListBean.getBuyGoodsGetEnvelopeGold()!=0) {
            MembersMenuModel menu7 = new MembersMenuModel();
            menu7.setResId(R.mipmap.ic_gold_buy_goods);
            menu7.setTitle("自购返红包");
            // Rule type 1 adds a percent sign and any other type adds 元; if the value reads 5,
            // desc becomes "5%每笔" for type 1 and "5元每笔" otherwise.
            String rule = (memberRulesRenewListBean.getEnvelopeRuleTypeGold() == 1 ? BizUtils.removeUnusedZero("" + memberRulesRenewListBean.getBuyGoodsGetEnvelopeGold()) + "%" : BizUtils.removeUnusedZero("" + memberRulesRenewListBean.getBuyGoodsGetEnvelopeGold()) + "元");
            menu7.setDesc(rule + "每笔");
            menu7.setDesc2("铂金会员专享自购返" + rule + "红包，\n即可得每笔订单实付金额" + rule + "的红包。\n红包可以用于订单的金额抵扣。\n可叠加优惠券、积分等优惠。");
            menu7.setLimit("普通用户、黄金会员、铂金会员");
            data.add(menu7);
        }


        data.add(menu6);

        // Each item also gets the whole data list, plus code 1902 for members and 1900 otherwise,
        // and the current canRenew.
        for (MembersMenuModel menuModel : data) {
            menuList.add(new MembersMenuItemViewModel(this, menuModel, data, isMemebrs.get() ? 1902 : 1900, canRenew.get()));
        }

        List<MembersMenuModel> waitFunction = new ArrayList<>();

        // The pending list uses the level-2 envelope fields, so it may hold only the invite entry
        // when that value is zero.
        if(memberRulesRenewListBean.getBuyGoodsGetEnvelopePlatinum()!=0) {
            MembersMenuModel wait1 = new MembersMenuModel();
            wait1.setResId(R.mipmap.ic_members_menu1);
            wait1.setTitle("自购返红包");
            String rule = (memberRulesRenewListBean.getEnvelopeRuleTypePlatinum() == 1 ? BizUtils.removeUnusedZero("" + memberRulesRenewListBean.getBuyGoodsGetEnvelopePlatinum()) + "%" : BizUtils.removeUnusedZero("" + memberRulesRenewListBean.getBuyGoodsGetEnvelopePlatinum()) + "元");
            wait1.setDesc(rule + "每笔");
            wait1.setDesc2("铂金会员专享自购返" + rule + "红包，\n即可得每笔订单实付金额" + rule + "的红包。\n红包可以用于订单的金额抵扣。\n可叠加优惠券、积分等优惠。");
            wait1.setLimit("铂金会员");
            waitFunction.add(wait1);
        }


        MembersMenuModel wait2 = new MembersMenuModel();
        wait2.setResId(R.mipmap.ic_members_menu2);
        wait2.setTitle("邀好友购物返现");
        wait2.setDesc("最高" + memberRulesRenewListBean.getInvitePayment() + "%/笔");
        wait2.setDesc2("铂金会员邀请好友购物，\n可得好友每笔订单实付金额最高" + memberRulesRenewListBean.getInvitePayment() + "%的现金奖励，\n奖励金满50可提现。");
        wait2.setLimit("铂金会员");
        waitFunction.add(wait2);
        // Pending items use code 1904 and pass an extra true to the item constructor, unlike the
        // main menu items.
        for (MembersMenuModel menuModel : waitFunction) {
            waitFunctionList.add(new MembersMenuItemViewModel(this, menuModel, waitFunction, 1904, canRenew.get(), true));
        }
    }

    /**
     * Builds the main menu for the non-gold page and marks the first two items for upgrade when
     * the reply's sourceMethod was 3.
     */
    public void initMenu(MemberRulesRenewListBean memberRulesRenewListBean) {
        // Only menuList is cleared here; waitFunctionList keeps any entries from an earlier
        // initGoldMenu call.
        menuList.clear();
        List<MembersMenuModel> data = new ArrayList<>();

        // menu1 is added ahead of the others only when the level-2 envelope value is non-zero,
        // which shifts every later index by one.
        if(memberRulesRenewListBean.getBuyGoodsGetEnvelopePlatinum()!=0) {
            MembersMenuModel menu1 = new MembersMenuModel();
            menu1.setResId(R.mipmap.ic_members_menu1);
            menu1.setTitle("自购返红包");
            String rule = (memberRulesRenewListBean.getEnvelopeRuleTypePlatinum() == 1 ? BizUtils.removeUnusedZero("" + memberRulesRenewListBean.getBuyGoodsGetEnvelopePlatinum()) + "%" : BizUtils.removeUnusedZero("" + memberRulesRenewListBean.getBuyGoodsGetEnvelopePlatinum()) + "元");
            menu1.setDesc(rule + "每笔");
            menu1.setDesc2("铂金会员专享自购返" + rule + "红包，\n即可得每笔订单实付金额" + rule + "的红包。\n红包可以用于订单的金额抵扣。\n可叠加优惠券、积分等优惠。");
            menu1.setLimit("铂金会员");
            data.add(menu1);
        }

        MembersMenuModel menu2 = new MembersMenuModel();
        menu2.setResId(R.mipmap.ic_members_menu2);
        menu2.setTitle("邀好友购物返现");
        menu2.setDesc("最高" + memberRulesRenewListBean.getInvitePayment() + "%/笔");
        menu2.setDesc2("铂金会员邀请好友购物，\n可得好友每笔订单实付金额最高" + memberRulesRenewListBean.getInvitePayment() + "%的现金奖励，\n奖励金满50可提现。");
        menu2.setLimit("铂金会员");

        MembersMenuModel menu3 = new MembersMenuModel();
        menu3.setResId(R.mipmap.ic_members_menu3);
        menu3.setTitle("会员优惠价");
        menu3.setDesc("");
        menu3.setDesc2("全场所有商品享受专属会员价，\n，可 叠加优惠券、红包、积分等优惠。");
        menu3.setLimit("黄金会员、铂金会员");

        MembersMenuModel menu4 = new MembersMenuModel();
        menu4.setResId(R.mipmap.ic_members_menu4);
        menu4.setTitle("VIP专属客服");
        menu4.setDesc("贴心服务");
        menu4.setDesc2("会员可享受微信专属客服，贴心服务更省心。");
        menu4.setLimit("黄金会员、铂金会员");

        MembersMenuModel menu5 = new MembersMenuModel();
        menu5.setResId(R.mipmap.ic_members_menu5);
        menu5.setTitle("积分抵扣现金");
        menu5.setDesc("购物抵扣" + memberRulesRenewListBean.getReturnIntegral() + "%积分");
        menu5.setDesc2("积分抵扣现金。黄金会员购物积分返还为订 单实付金额的50%，铂金会员购物积分返还 为订单实付金额的100%。 下单使用时，100积分=1元人民币。普通用 户单笔最多抵扣订单实付金额30%；黄金会 员、铂金会员单笔抵扣无限制。");
        menu5.setLimit("普通用户、黄金会员、铂金会员");

        MembersMenuModel menu6 = new MembersMenuModel();
        menu6.setResId(R.mipmap.ic_members_menu6);
        menu6.setTitle("7天无理由");
        menu6.setDesc("退换货");
        menu6.setDesc2("全场所有商品自购买起7天内，不影响二次 销售可无理由退换。");
        menu6.setLimit("普通用户、黄金会员、铂金会员");

        MembersMenuModel menu7 = new MembersMenuModel();
        menu7.setResId(R.mipmap.ic_members_address);
        menu7.setTitle("流行期刊免费看");
        menu7.setDesc("期刊接收地址");
        menu7.setDesc2("填写期刊接收地址后，方寸间将为您 邮寄免费流行期刊到指定地址。");
        menu7.setLimit("黄金会员、铂金会员");

        // With menu1 present, the order is menu1 then menu2 to menu7; without it, the list starts
        // at menu2.
        data.add(menu2);
        data.add(menu3);
        data.add(menu4);
        data.add(menu5);
        data.add(menu6);
        data.add(menu7);
        int index = 0;
        for (MembersMenuModel menuModel : data) {
            MembersMenuItemViewModel item = new MembersMenuItemViewModel(this, menuModel, data, isMemebrs.get() ? 1903 : 1901, canRenew.get());
            // index counts positions in data, so the upgrade mark goes to menu1 and menu2 when the
            // envelope entry exists, or to menu2 and menu3 when it does not.
            if (isUpgrade.get() && index <= 1)
                item.setIsUpgrade(true);
            index++;
            menuList.add(item);
        }

    }


    //跳转充值页面
    public BindingCommand toRecharge = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens RechargeActivity from the top activity with the tier code from goldPage,
            // recharge type 1333 and method 1445.
            Intent in = new Intent(ActivityUtils.getTopActivity(), RechargeActivity.class);
            in.putExtra("members_type", goldPage.get() ? 1222 : 1223);
            in.putExtra("members_recharge_type", 1333);
            in.putExtra("members_recharge_method", 1445);
            ActivityUtils.startActivity(in);
        }
    });

    //跳转积分充值页面
    public BindingCommand toRechargeByScores = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The check uses the last renewal-rules reply; before any reply canScoresPay is false,
            // so the toast shows needScores as 0.
            if (!canScoresPay) {
                ToastUtils.showShort("您的积分还不满" + needScores);
                return;
            }
            Intent in = new Intent(ActivityUtils.getTopActivity(), RechargeActivity.class);
            in.putExtra("members_type", goldPage.get() ? 1222 : 1223);
            in.putExtra("members_recharge_type", 1333);
            // Same extras as the money recharge except method 1444.
            in.putExtra("members_recharge_method", 1444);
            ActivityUtils.startActivity(in);
        }
    });

    //跳转续费页面
    public BindingCommand toRenew = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Intent in = new Intent(ActivityUtils.getTopActivity(), RechargeActivity.class);
            in.putExtra("members_type", goldPage.get() ? 1222 : 1223);
            // Renew sends recharge type 1334 and no method extra.
            in.putExtra("members_recharge_type", 1334);
            ActivityUtils.startActivity(in);
        }
    });

    //跳转升级页面
    public BindingCommand toUpgrade = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Intent in = new Intent(ActivityUtils.getTopActivity(), RechargeActivity.class);
            in.putExtra("members_type", goldPage.get() ? 1222 : 1223);
            // Upgrade sends recharge type 1335 and no method extra.
            in.putExtra("members_recharge_type", 1335);
            ActivityUtils.startActivity(in);
        }
    });

    //跳转合伙人
    public BindingCommand partner = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The web activity is looked up by class name through ReflectUtils and its launch
            // method is called with the top activity, the partner URL and a title, so a renamed
            // class or method fails only at tap time.
            ReflectUtils.reflect("com.jalleza.fcj.ui.web.BannerDetailActivity")
                    .method("launch", ActivityUtils.getTopActivity(), RobotBaseApi.WEB_BASE_URL + "partner", "合伙人");
        }
    });

    //会员协议
    public BindingCommand toAgrment = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent();
            intent.setClassName(RobotApplication.getContext().getPackageName(), "com.jalleza.fcj.ui.web.AgreementActivity");
            // The renew query value is "1" for members and "0" otherwise, taken from isMemebrs as
            // last set by fetchUserInfo.
            String wxcode = isMemebrs.get() ? "1" : "0";
            intent.putExtra("WEB_URL", RobotBaseApi.WEB_BASE_URL + "agreement?renew=" + wxcode);
            ActivityUtils.startActivity(intent);
        }
    });

    //跳转我的奖金页面
    public BindingCommand toBounds = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent();
            // The bonus screen is started by class name inside this app's package, so the class
            // needs no compile-time reference here.
            intent.setClassName(RobotApplication.getContext().getPackageName(), "com.jalleza.fcj.ui.myInfo.bonus.MyBonusActivity");
            ActivityUtils.startActivity(intent);
        }
    });
}
