package com.jalleza.fcj.ui.myInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding of MineInfoFragment (as the annotation processor makes it): finds the bound
 * views in the inflated layout; unbind clears them.
 */
public class MineInfoFragment_ViewBinding implements Unbinder {
  private MineInfoFragment target;

  public MineInfoFragment_ViewBinding(MineInfoFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvAvailableIntegral = Utils.findRequiredViewAsType(source, R.id.tvAvailableIntegral, "field 'tvAvailableIntegral'", TextView.class);
    target.tvRedPacketPrice = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_price, "field 'tvRedPacketPrice'", TextView.class);
    target.redpackView = Utils.findRequiredView(source, R.id.ll_redpack, "field 'redpackView'");
    target.userIdView = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'userIdView'", TextView.class);
    target.scoresView = Utils.findRequiredView(source, R.id.ll_scores, "field 'scoresView'");
    target.couponView = Utils.findRequiredView(source, R.id.ll_coupon, "field 'couponView'");
    target.tvCouponNumber = Utils.findRequiredViewAsType(source, R.id.tvCouponNumber, "field 'tvCouponNumber'", TextView.class);
    target.userIdCopyView = Utils.findRequiredViewAsType(source, R.id.tv_user_id_copy, "field 'userIdCopyView'", TextView.class);
    target.llForThePayment = Utils.findRequiredViewAsType(source, R.id.llForThePayment, "field 'llForThePayment'", LinearLayout.class);
    target.llForTheGoods = Utils.findRequiredViewAsType(source, R.id.llForTheGoods, "field 'llForTheGoods'", LinearLayout.class);
    target.llSendTheGoods = Utils.findRequiredViewAsType(source, R.id.llSendTheGoods, "field 'llSendTheGoods'", LinearLayout.class);
    target.llRefund = Utils.findRequiredViewAsType(source, R.id.llRefund, "field 'llRefund'", LinearLayout.class);
    target.tv_my_comment = Utils.findRequiredView(source, R.id.llForTheEvaluate, "field 'tv_my_comment'");
    target.tv_unpaid_num = Utils.findRequiredViewAsType(source, R.id.tv_unpaid_num, "field 'tv_unpaid_num'", TextView.class);
    target.tv_un_deliver_num = Utils.findRequiredViewAsType(source, R.id.tv_un_deliver_num, "field 'tv_un_deliver_num'", TextView.class);
    target.iv_settings = Utils.findRequiredViewAsType(source, R.id.iv_settings, "field 'iv_settings'", ImageView.class);
    target.tv_un_receive_num = Utils.findRequiredViewAsType(source, R.id.tv_un_receive_num, "field 'tv_un_receive_num'", TextView.class);
    target.tv_refund_num = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tv_refund_num'", TextView.class);
    target.iv_notification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'iv_notification'", ImageView.class);
    target.fl_notification = Utils.findRequiredView(source, R.id.fl_notification, "field 'fl_notification'");
    target.numView = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'numView'", TextView.class);
    target.rlMyOrders = Utils.findRequiredViewAsType(source, R.id.rlMyOrders, "field 'rlMyOrders'", RelativeLayout.class);
    target.eyeView = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'eyeView'", ImageView.class);
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.sl_vip_club_normal, "field 'shadowLayout'", ShadowLayout.class);
    target.vipClubRootView = Utils.findRequiredView(source, R.id.ll_vip_club, "field 'vipClubRootView'");
    target.vipClubNormalView = Utils.findRequiredView(source, R.id.ll_vip_club_normal, "field 'vipClubNormalView'");
    target.vipClubTagView = Utils.findRequiredViewAsType(source, R.id.tv_vip_club_tag, "field 'vipClubTagView'", TextView.class);
    target.vipClubGoView = Utils.findRequiredViewAsType(source, R.id.tv_vip_club_go, "field 'vipClubGoView'", TextView.class);
    target.layout_my_bonus = Utils.findRequiredViewAsType(source, R.id.layout_my_bonus, "field 'layout_my_bonus'", LinearLayout.class);
    target.layout_total_can_cash = Utils.findRequiredViewAsType(source, R.id.layout_total_can_cash, "field 'layout_total_can_cash'", LinearLayout.class);
    target.layout_total_checking = Utils.findRequiredViewAsType(source, R.id.layout_total_checking, "field 'layout_total_checking'", LinearLayout.class);
    target.layout_total_get = Utils.findRequiredViewAsType(source, R.id.layout_total_get, "field 'layout_total_get'", LinearLayout.class);
    target.layout_score = Utils.findRequiredViewAsType(source, R.id.layout_score, "field 'layout_score'", LinearLayout.class);
    target.personCenterBoundsView = Utils.findRequiredView(source, R.id.layout_person_center_center, "field 'personCenterBoundsView'");
    target.vipRootView = Utils.findRequiredView(source, R.id.rl_gold_vip, "field 'vipRootView'");
    target.vipIconView = Utils.findRequiredViewAsType(source, R.id.iv_vip_icon, "field 'vipIconView'", ImageView.class);
    target.vipSoundIconView = Utils.findRequiredViewAsType(source, R.id.iv_vip_sound, "field 'vipSoundIconView'", ImageView.class);
    target.vipTitleView = Utils.findRequiredViewAsType(source, R.id.tv_gold_vip_title, "field 'vipTitleView'", TextView.class);
    target.vipSoundHintView = Utils.findRequiredViewAsType(source, R.id.tv_vip_sound_hint, "field 'vipSoundHintView'", TextView.class);
    target.vipNormalView = Utils.findRequiredView(source, R.id.rl_normal_vip, "field 'vipNormalView'");
    target.todayIncomView = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'todayIncomView'", TextView.class);
    target.totalIncomeView = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'totalIncomeView'", TextView.class);
    target.tv_total_can_cash = Utils.findRequiredViewAsType(source, R.id.tv_total_can_cash, "field 'tv_total_can_cash'", TextView.class);
    target.tv_total_checking = Utils.findRequiredViewAsType(source, R.id.tv_total_checking, "field 'tv_total_checking'", TextView.class);
    target.memberNumberView = Utils.findRequiredViewAsType(source, R.id.tv_member_number, "field 'memberNumberView'", TextView.class);
    target.partnerView = Utils.findRequiredView(source, R.id.rl_partner, "field 'partnerView'");
    target.partnerTotalMoneyView = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'partnerTotalMoneyView'", TextView.class);
    target.partnerEyeView = Utils.findRequiredViewAsType(source, R.id.iv_partner_eye, "field 'partnerEyeView'", ImageView.class);
    target.queryProfileView = Utils.findRequiredView(source, R.id.tv_query_profile, "field 'queryProfileView'");
    target.menuList = Utils.findRequiredViewAsType(source, R.id.menu_list, "field 'menuList'", RecyclerView.class);
    target.teamView = Utils.findRequiredView(source, R.id.ll_team, "field 'teamView'");
  }

  @Override
  public void unbind() {
    MineInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.iv_avatar = null;
    target.tvNickName = null;
    target.tvAvailableIntegral = null;
    target.tvRedPacketPrice = null;
    target.redpackView = null;
    target.userIdView = null;
    target.scoresView = null;
    target.couponView = null;
    target.tvCouponNumber = null;
    target.userIdCopyView = null;
    target.llForThePayment = null;
    target.llForTheGoods = null;
    target.llSendTheGoods = null;
    target.llRefund = null;
    target.tv_my_comment = null;
    target.tv_unpaid_num = null;
    target.tv_un_deliver_num = null;
    target.iv_settings = null;
    target.tv_un_receive_num = null;
    target.tv_refund_num = null;
    target.iv_notification = null;
    target.fl_notification = null;
    target.numView = null;
    target.rlMyOrders = null;
    target.eyeView = null;
    target.shadowLayout = null;
    target.vipClubRootView = null;
    target.vipClubNormalView = null;
    target.vipClubTagView = null;
    target.vipClubGoView = null;
    target.layout_my_bonus = null;
    target.layout_total_can_cash = null;
    target.layout_total_checking = null;
    target.layout_total_get = null;
    target.layout_score = null;
    target.personCenterBoundsView = null;
    target.vipRootView = null;
    target.vipIconView = null;
    target.vipSoundIconView = null;
    target.vipTitleView = null;
    target.vipSoundHintView = null;
    target.vipNormalView = null;
    target.todayIncomView = null;
    target.totalIncomeView = null;
    target.tv_total_can_cash = null;
    target.tv_total_checking = null;
    target.memberNumberView = null;
    target.partnerView = null;
    target.partnerTotalMoneyView = null;
    target.partnerEyeView = null;
    target.queryProfileView = null;
    target.menuList = null;
    target.teamView = null;
  }
}
