/*
 * Drives the members club screen, which shows the user's current membership card and an offer to
 * buy a membership or exchange points for one. The card is styled from the member level stored in
 * PrefsManager. The constructor fills the fixed gift banner, then fetchUserInfo reads the cached
 * profile and refreshMembersInfo requests the renewal rules. That response fills the coupon, price
 * and date texts and rebuilds menuList through initGoldMenu or initMenu. goldPage decides both the
 * upgradeType sent with the request and which menu is built, and toRecharge reads it again to
 * choose the extras passed to RechargeActivity.
 */
package com.lannetra.personal.vm;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import api.MembersServiceFactory;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.model.MembersMenuModel;
import com.lannetra.personal.ui.RechargeActivity;
import com.lannetra.personal.vm.item.MembersMenuItemViewModel;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.memebrs.MemberRulesRenewListBean;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;
import com.robot.baselibs.util.ActivityUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MembersClubOpenViewModel extends RobotBaseViewModel {

    /**
     * 顶部bg选择
     */
    public ObservableField<Integer> topBg = new ObservableField<>();
    /**
     * 文案背景选择
     */
    public ObservableField<Integer> cardTextBg = new ObservableField<>();
    /**
     * Holds a color int from Color.parseColor or Color.WHITE, not a resource id; like the card
     * styling fields below it, it is set only for member levels 1 and 2 and stays null otherwise.
     */
    public ObservableField<Integer> cardMoneyTextBg = new ObservableField<>();
    /**
     * Drawable resource ids for the two bonus panels, chosen per member level in fetchUserInfo.
     */
    public ObservableField<Integer> membersBoundsBg1 = new ObservableField<>();
    public ObservableField<Integer> membersBoundsBg2 = new ObservableField<>();
    /**
     * Mipmap id of the card background: the gold card for level 1, the platinum card for level 2.
     */
    public ObservableField<Integer> membersCardBg = new ObservableField<>();
    /**
     * The gift icon and title are set once in the constructor and not changed anywhere else in
     * this class.
     */
    public ObservableField<Integer> giftLeftIcon = new ObservableField<>();
    public ObservableField<String> giftLeftTitle = new ObservableField<>();
    /**
     * 金卡页面
     */
    public ObservableField<Boolean> goldPage = new ObservableField<>();
    /**
     * 是否开通过会员
     */
    public ObservableField<Boolean> isMemebrs = new ObservableField<>();
    public ObservableField<String> membersTypeName = new ObservableField<>();
    /**
     * Rebuilt on every rules response; menuBinding binds each element to item_memebers_menu
     * through its viewModel variable.
     */
    public ObservableList<MembersMenuItemViewModel> menuList = new ObservableArrayList<>();
    public ItemBinding<MembersMenuItemViewModel> menuBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_memebers_menu);
    /**
     * The coupon, price, date and button texts below are filled from the rules response in
     * refreshMembersInfo, except boundsTotal, canCash, checking and nickName, which come from the
     * cached profile in fetchUserInfo.
     */
    public ObservableField<String> couponDoorsill = new ObservableField<>();
    public ObservableField<String> couponPrice = new ObservableField<>();
    public ObservableField<String> couponName = new ObservableField<>();
    public ObservableField<String> couponDesc = new ObservableField<>();
    public ObservableField<String> scorePayBtn = new ObservableField<>();
    public ObservableField<String> moneyPayBtn = new ObservableField<>();
    public ObservableField<String> boundsTotal = new ObservableField<>();
    public ObservableField<String> canCash = new ObservableField<>();
    public ObservableField<String> checking = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> invalidDate = new ObservableField<>();
    public ObservableField<String> membersCouponPrice = new ObservableField<>();

    public MembersClubOpenViewModel(Application application) {
        super(application);
        // goldPage must be set before refreshMembersInfo runs, because that method unboxes it to
        // pick upgradeType. Starting at false means the first request asks for upgradeType 2 and
        // builds the six-item menu.
        goldPage.set(false);
        topBg.set(R.mipmap.bg_members_top);
        giftLeftIcon.set(R.mipmap.ic_members_gift_100);
        giftLeftTitle.set("返100元红包");
        fetchUserInfo();
        refreshMembersInfo();
    }


    /**
     * Reads the member level from the profile cached in PrefsManager, not from the network. Level
     * 0 only sets the prompt name, and levels 1 and 2 apply the gold or platinum styling. Any
     * other positive level marks the user as a member without setting any styling.
     */
    public void fetchUserInfo() {
        int members = PrefsManager.getUserInfo().getMemberLevel();
        isMemebrs.set(members > 0);
        if (members == 0) {
            membersTypeName.set("选择会员");
        } else if (members == 1) {
            membersCardBg.set(R.mipmap.ic_gold_card_bg);
            membersTypeName.set("黄金会员");
            cardMoneyTextBg.set(Color.parseColor("#E85451"));
            cardTextBg.set(Color.parseColor("#654B30"));
            membersBoundsBg2.set(R.drawable.members_gold_bounds2);
            membersBoundsBg1.set(R.drawable.members_gold_bounds1);
        } else if (members == 2) {
            membersCardBg.set(R.mipmap.ic_plat_members_card);
            membersBoundsBg1.set(R.drawable.members_bounds1);
            membersBoundsBg2.set(R.drawable.members_bounds2);
            membersTypeName.set("铂金会员");
            cardTextBg.set(Color.WHITE);
            cardMoneyTextBg.set(Color.parseColor("#F8D570"));
        }
        // The three amounts are formatted with two fixed decimals, so 12.5 becomes "12.50" and 0
        // becomes "0.00". boundsTotal takes the available withdraw cash, checking takes the cash
        // awaiting audit, and canCash takes the total returned cash.
        boundsTotal.set("" + new DecimalFormat("0.00").format(PrefsManager.getUserInfo().getAvailableWithdrawCash()));
        checking.set("" + new DecimalFormat("0.00").format(PrefsManager.getUserInfo().getWaitAuditReturnCash()));
        canCash.set( "" + new DecimalFormat("0.00").format(PrefsManager.getUserInfo().getTotalGetReturnCash()));
        nickName.set(PrefsManager.getUserInfo().getNickname());
    }

    /**
     * goldPage is read here to choose upgradeType (1 for the gold page, 2 otherwise) and read
     * again when the response arrives to choose the menu.
     */
    public void refreshMembersInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("upgradeType", goldPage.get() ? 1 : 2);
        MembersServiceFactory.listAppOrderAfterSale(params).subscribe(new AbstractViewModelSubscriber<BaseResponse<MemberRulesRenewListBean>>(MembersClubOpenViewModel.this) {
            @Override
            public void onNext(BaseResponse<MemberRulesRenewListBean> memberRulesRenewBeanBaseResponse) {
                couponDoorsill.set("" + memberRulesRenewBeanBaseResponse.getData().getCouponDoorsill());
                couponPrice.set("" + memberRulesRenewBeanBaseResponse.getData().getCouponPrice());
                // couponName and couponDesc read back the fields set just above, so those two sets
                // must stay first; a price of 20 gives "送20满减券" and a doorsill of 99 gives
                // "实付满99可用".
                couponName.set("送" + couponPrice.get() + "满减券");
                couponDesc.set("实付满" + couponDoorsill.get() + "可用");
                membersCouponPrice.set("¥" + memberRulesRenewBeanBaseResponse.getData().getSavePrice());
                // Joins openTime and expireTime exactly as returned, with no date formatting
                // applied.
                invalidDate.set("有效期：" + memberRulesRenewBeanBaseResponse.getData().getOpenTime() + " - " + memberRulesRenewBeanBaseResponse.getData().getExpireTime());
                scorePayBtn.set(memberRulesRenewBeanBaseResponse.getData().getIntegral() + "积分兑换");
                moneyPayBtn.set(memberRulesRenewBeanBaseResponse.getData().getPrice() + "购买开通");
                if (goldPage.get()) {
                    initGoldMenu(memberRulesRenewBeanBaseResponse.getData());
                } else {
                    initMenu(memberRulesRenewBeanBaseResponse.getData());
                }
            }
        });
    }

    /**
     * Clears menuList and refills it with four gold benefits in a fixed order; only the points
     * entry depends on the response, so a returnIntegral of 3 reads "购物返3%积分". Every item model
     * receives the whole list and the value 1900, while initMenu passes 1901.
     */
    public void initGoldMenu(MemberRulesRenewListBean memberRulesRenewBean) {
        menuList.clear();
        List<MembersMenuModel> listMemebers = new ArrayList<>();
        MembersMenuModel membersMenuModel1 = new MembersMenuModel();
        membersMenuModel1.setResId(R.mipmap.ic_members_gold_menu1_);
        membersMenuModel1.setTitle("会员优惠价");
        membersMenuModel1.setDesc("全场商品95折起");

        MembersMenuModel membersMenuModel2 = new MembersMenuModel();
        membersMenuModel2.setResId(R.mipmap.ic_members_gold_menu2);
        membersMenuModel2.setTitle("微信专属客服");
        membersMenuModel2.setDesc("贴心服务");

        MembersMenuModel membersMenuModel3 = new MembersMenuModel();
        membersMenuModel3.setResId(R.mipmap.ic_members_gold_menu3);
        membersMenuModel3.setTitle("积分抵扣现金");
        membersMenuModel3.setDesc("购物返" + memberRulesRenewBean.getReturnIntegral() + "%积分");


        MembersMenuModel membersMenuModel4 = new MembersMenuModel();
        membersMenuModel4.setResId(R.mipmap.ic_members_gold_menu4);
        membersMenuModel4.setTitle("7天无理由");
        membersMenuModel4.setDesc("退换货");
        listMemebers.add(membersMenuModel1);
        listMemebers.add(membersMenuModel2);
        listMemebers.add(membersMenuModel3);
        listMemebers.add(membersMenuModel4);

        for (MembersMenuModel membersMenuModel : listMemebers) {
            menuList.add(new MembersMenuItemViewModel(MembersClubOpenViewModel.this, membersMenuModel, listMemebers, 1900));
        }
    }

    /**
     * Six-entry variant for the non-gold page. The invite entry shows invitePayment as a
     * percentage, so 10 reads "10%每笔", and the points entry uses returnIntegral as in
     * initGoldMenu.
     */
    public void initMenu(MemberRulesRenewListBean memberRulesRenewBean) {
        menuList.clear();
        List<MembersMenuModel> listMemebers = new ArrayList<>();
        MembersMenuModel membersMenuModel1 = new MembersMenuModel();
        membersMenuModel1.setResId(R.mipmap.ic_members_menu1);
        membersMenuModel1.setTitle("自购返红包");
        membersMenuModel1.setDesc("5%每笔");

        MembersMenuModel membersMenuModel2 = new MembersMenuModel();
        membersMenuModel2.setResId(R.mipmap.ic_members_menu2);
        membersMenuModel2.setTitle("邀好友购物返现");
        membersMenuModel2.setDesc(memberRulesRenewBean.getInvitePayment() + "%每笔");

        MembersMenuModel membersMenuModel3 = new MembersMenuModel();
        membersMenuModel3.setResId(R.mipmap.ic_members_menu3);
        membersMenuModel3.setTitle("会员优惠价");
        membersMenuModel3.setDesc("全场商品95折起");

        MembersMenuModel membersMenuModel4 = new MembersMenuModel();
        membersMenuModel4.setResId(R.mipmap.ic_members_menu4);
        membersMenuModel4.setTitle("微信专属客服");
        membersMenuModel4.setDesc("贴心服务");

        MembersMenuModel membersMenuModel5 = new MembersMenuModel();
        membersMenuModel5.setResId(R.mipmap.ic_members_menu5);
        membersMenuModel5.setTitle("积分抵扣现金");
        membersMenuModel5.setDesc("购物返" + memberRulesRenewBean.getReturnIntegral() + "%积分");

        MembersMenuModel membersMenuModel6 = new MembersMenuModel();
        membersMenuModel6.setResId(R.mipmap.ic_members_menu6);
        membersMenuModel6.setTitle("7天无理由");
        membersMenuModel6.setDesc("退换货");
        listMemebers.add(membersMenuModel1);
        listMemebers.add(membersMenuModel2);
        listMemebers.add(membersMenuModel3);
        listMemebers.add(membersMenuModel4);
        listMemebers.add(membersMenuModel5);
        listMemebers.add(membersMenuModel6);

        for (MembersMenuModel membersMenuModel : listMemebers) {
            menuList.add(new MembersMenuItemViewModel(MembersClubOpenViewModel.this, membersMenuModel, listMemebers, 1901));
        }
    }


    /**
     * Starts RechargeActivity from the current top activity. members_type is 1222 on the gold page
     * and 1223 otherwise, and members_recharge_type is 1333 in both cases.
     */
    public BindingCommand toRecharge = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), RechargeActivity.class);
            intent.putExtra("members_type", goldPage.get() ? 1222 : 1223);
            intent.putExtra("members_recharge_type",1333);
            ActivityUtils.startActivity(intent);
        }
    });

}
