/*
 * Connects PartnerMineInfoFragment's view fields to the views of its inflated layout and later
 * disconnects them. The constructor takes the fragment and the root view, looks up each view by
 * resource id and stores it in the matching fragment field. unbind drops the fragment reference
 * and sets the same fields back to null. The fragment must build this binding after its layout
 * exists and before using the fields, and must call unbind at most once. Several fields take ids
 * whose names differ from the field name, so the id in each lookup, not the field name, decides
 * which view a field receives.
 */
package com.jalleza.fcj.ui.myInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalleza.fcj.R;

public class PartnerMineInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a second call.
     */
    private PartnerMineInfoFragment target;

    /**
     * Each lookup searches source by id; a missing id makes the ButterKnife helper throw
     * IllegalStateException naming the quoted field. The AsType variants also cast to the given
     * class and fail the same way on a wrong type.
     */
    public PartnerMineInfoFragment_ViewBinding(PartnerMineInfoFragment target, View source) {
        this.target = target;

        target.iv_settings = Utils.findRequiredViewAsType(source, R.id.iv_settings, "field 'iv_settings'", ImageView.class);
        target.iv_notification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'iv_notification'", ImageView.class);
        // findRequiredView does no type check, so this field receives the view as a plain View.
        target.fl_notification = Utils.findRequiredView(source, R.id.fl_notification, "field 'fl_notification'");
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
        // tv_my_comment receives the llForTheEvaluate view, not a view with an id of its own name.
        target.tv_my_comment = Utils.findRequiredView(source, R.id.llForTheEvaluate, "field 'tv_my_comment'");
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        target.llForThePayment = Utils.findRequiredViewAsType(source, R.id.llForThePayment, "field 'llForThePayment'", LinearLayout.class);
        target.llSendTheGoods = Utils.findRequiredViewAsType(source, R.id.llSendTheGoods, "field 'llSendTheGoods'", LinearLayout.class);
        target.llForTheGoods = Utils.findRequiredViewAsType(source, R.id.llForTheGoods, "field 'llForTheGoods'", LinearLayout.class);
        target.llRefund = Utils.findRequiredViewAsType(source, R.id.llRefund, "field 'llRefund'", LinearLayout.class);
        target.layout_total_checking = Utils.findRequiredViewAsType(source, R.id.layout_total_checking, "field 'layout_total_checking'", LinearLayout.class);
        target.layout_total_can_cash = Utils.findRequiredViewAsType(source, R.id.layout_total_can_cash, "field 'layout_total_can_cash'", LinearLayout.class);
        target.layout_my_bonus = Utils.findRequiredViewAsType(source, R.id.layout_my_bonus, "field 'layout_my_bonus'", LinearLayout.class);
        target.layout_total_get = Utils.findRequiredViewAsType(source, R.id.layout_total_get, "field 'layout_total_get'", LinearLayout.class);
        // vipClubNormalView comes from ll_vip_club_normal and shadowLayout two lines below from
        // sl_vip_club_normal; the two ids are separate views.
        target.vipClubNormalView = Utils.findRequiredView(source, R.id.ll_vip_club_normal, "field 'vipClubNormalView'");
        // personCenterBoundsView is bound to layout_person_center_center.
        target.personCenterBoundsView = Utils.findRequiredView(source, R.id.layout_person_center_center, "field 'personCenterBoundsView'");
        target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.sl_vip_club_normal, "field 'shadowLayout'", ShadowLayout.class);
        target.tv_total_checking = Utils.findRequiredViewAsType(source, R.id.tv_total_checking, "field 'tv_total_checking'", TextView.class);
        target.tv_total_can_cash = Utils.findRequiredViewAsType(source, R.id.tv_total_can_cash, "field 'tv_total_can_cash'", TextView.class);
        target.rlMyOrders = Utils.findRequiredViewAsType(source, R.id.rlMyOrders, "field 'rlMyOrders'", RelativeLayout.class);
        target.tv_unpaid_num = Utils.findRequiredViewAsType(source, R.id.tv_unpaid_num, "field 'tv_unpaid_num'", TextView.class);
        target.tv_un_deliver_num = Utils.findRequiredViewAsType(source, R.id.tv_un_deliver_num, "field 'tv_un_deliver_num'", TextView.class);
        target.tv_un_receive_num = Utils.findRequiredViewAsType(source, R.id.tv_un_receive_num, "field 'tv_un_receive_num'", TextView.class);
        target.tv_refund_num = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tv_refund_num'", TextView.class);
        target.layout_score = Utils.findRequiredViewAsType(source, R.id.layout_score, "field 'layout_score'", LinearLayout.class);
        // The fragment's mRefreshLayout is the view with id refreshLayout, cast to
        // SmartRefreshLayout.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.tvAvailableIntegral = Utils.findRequiredViewAsType(source, R.id.tvAvailableIntegral, "field 'tvAvailableIntegral'", TextView.class);
        // The field name is camel case, but the id is tv_red_packet_price.
        target.tvRedPacketPrice = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_price, "field 'tvRedPacketPrice'", TextView.class);
        target.tvCouponNumber = Utils.findRequiredViewAsType(source, R.id.tvCouponNumber, "field 'tvCouponNumber'", TextView.class);
        // The VIP fields from here to vipNormalView use ids whose names differ from the field
        // names, such as rl_gold_vip for vipRootView and tv_num for numView.
        target.vipRootView = Utils.findRequiredView(source, R.id.rl_gold_vip, "field 'vipRootView'");
        target.numView = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'numView'", TextView.class);
        target.vipTitleView = Utils.findRequiredViewAsType(source, R.id.tv_gold_vip_title, "field 'vipTitleView'", TextView.class);
        target.vipIconView = Utils.findRequiredViewAsType(source, R.id.iv_vip_icon, "field 'vipIconView'", ImageView.class);
        target.vipSoundIconView = Utils.findRequiredViewAsType(source, R.id.iv_vip_sound, "field 'vipSoundIconView'", ImageView.class);
        target.vipSoundHintView = Utils.findRequiredViewAsType(source, R.id.tv_vip_sound_hint, "field 'vipSoundHintView'", TextView.class);
        target.vipClubRootView = Utils.findRequiredView(source, R.id.ll_vip_club, "field 'vipClubRootView'");
        target.vipClubTagView = Utils.findRequiredViewAsType(source, R.id.tv_vip_club_tag, "field 'vipClubTagView'", TextView.class);
        target.vipClubGoView = Utils.findRequiredViewAsType(source, R.id.tv_vip_club_go, "field 'vipClubGoView'", TextView.class);
        target.vipNormalView = Utils.findRequiredView(source, R.id.rl_normal_vip, "field 'vipNormalView'");
        // The icon comes from iv_invalid, while the text on the next line comes from an id spelled
        // tv_invaild; both spellings must match the layout exactly.
        target.invalidDateIconView = Utils.findRequiredView(source, R.id.iv_invalid, "field 'invalidDateIconView'");
        target.invalidDateView = Utils.findRequiredView(source, R.id.tv_invaild, "field 'invalidDateView'");
        target.eyeView = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'eyeView'", ImageView.class);
        // menuList must be a RecyclerView in the layout, or the cast check throws.
        target.menuList = Utils.findRequiredViewAsType(source, R.id.menu_list, "field 'menuList'", RecyclerView.class);
        target.userIdView = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'userIdView'", TextView.class);
        target.userIdCopyView = Utils.findRequiredViewAsType(source, R.id.tv_user_id_copy, "field 'userIdCopyView'", TextView.class);
        target.partnerInvalidDateView = Utils.findRequiredViewAsType(source, R.id.tv_partner_invalid_date, "field 'partnerInvalidDateView'", TextView.class);
        // This is bound to tv_invaild_tag, which is spelled differently from the
        // tv_partner_invalid_date id above.
        target.partnerInvalidTagView = Utils.findRequiredViewAsType(source, R.id.tv_invaild_tag, "field 'partnerInvalidTagView'", TextView.class);
        target.partnerReApplyView = Utils.findRequiredView(source, R.id.ll_reApply, "field 'partnerReApplyView'");
        target.applyView = Utils.findRequiredView(source, R.id.tv_apply, "field 'applyView'");
        target.applyProgressView = Utils.findRequiredView(source, R.id.tv_apply_progress, "field 'applyProgressView'");
        target.partnerCodeView = Utils.findRequiredView(source, R.id.ll_qrcode, "field 'partnerCodeView'");
        target.teamView = Utils.findRequiredView(source, R.id.ll_team, "field 'teamView'");
        target.memberNumberView = Utils.findRequiredViewAsType(source, R.id.tv_member_number, "field 'memberNumberView'", TextView.class);
        // todayIncomView is spelled as it stands and bound to tv_today_income.
        target.todayIncomView = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'todayIncomView'", TextView.class);
        target.totalIncomeView = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'totalIncomeView'", TextView.class);
        target.redpackView = Utils.findRequiredView(source, R.id.ll_redpack, "field 'redpackView'");
        target.scoresView = Utils.findRequiredView(source, R.id.ll_scores, "field 'scoresView'");
        // This is the last lookup. A field added to the constructor needs a matching null
        // assignment in unbind.
        target.couponView = Utils.findRequiredView(source, R.id.ll_coupon, "field 'couponView'");
    }

    /**
     * Clears the bindings so the fragment no longer holds references to its views.
     */
    @Override
    public void unbind() {
        // The local copy keeps the fragment reachable for the null assignments after this.target
        // is cleared.
        PartnerMineInfoFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the same order they were bound. After this, any fragment code that
        // touches them gets null.
        target.iv_settings = null;
        target.iv_notification = null;
        target.fl_notification = null;
        target.tvNickName = null;
        target.tv_my_comment = null;
        target.iv_avatar = null;
        target.llForThePayment = null;
        target.llSendTheGoods = null;
        target.llForTheGoods = null;
        target.llRefund = null;
        target.layout_total_checking = null;
        target.layout_total_can_cash = null;
        target.layout_my_bonus = null;
        target.layout_total_get = null;
        target.vipClubNormalView = null;
        target.personCenterBoundsView = null;
        target.shadowLayout = null;
        target.tv_total_checking = null;
        target.tv_total_can_cash = null;
        target.rlMyOrders = null;
        target.tv_unpaid_num = null;
        target.tv_un_deliver_num = null;
        target.tv_un_receive_num = null;
        target.tv_refund_num = null;
        target.layout_score = null;
        target.mRefreshLayout = null;
        target.tvAvailableIntegral = null;
        target.tvRedPacketPrice = null;
        target.tvCouponNumber = null;
        target.vipRootView = null;
        target.numView = null;
        target.vipTitleView = null;
        target.vipIconView = null;
        target.vipSoundIconView = null;
        target.vipSoundHintView = null;
        target.vipClubRootView = null;
        target.vipClubTagView = null;
        target.vipClubGoView = null;
        target.vipNormalView = null;
        target.invalidDateIconView = null;
        target.invalidDateView = null;
        target.eyeView = null;
        target.menuList = null;
        target.userIdView = null;
        target.userIdCopyView = null;
        target.partnerInvalidDateView = null;
        target.partnerInvalidTagView = null;
        target.partnerReApplyView = null;
        target.applyView = null;
        target.applyProgressView = null;
        target.partnerCodeView = null;
        target.teamView = null;
        target.memberNumberView = null;
        target.todayIncomView = null;
        target.totalIncomeView = null;
        target.redpackView = null;
        target.scoresView = null;
        target.couponView = null;
    }
}
