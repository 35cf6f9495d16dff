/*
 * Connects ConfirmOrderActivity's view fields to views found by id under a root view, and routes
 * taps on eleven clickable views to the activity's single onViewClicked method through debounced
 * listeners. The constructor does all lookups and listener setup at once, and fails fast if a
 * required id is missing or has the wrong type. Each view that gets a listener is also kept in
 * this object's own fields, so unbind can detach the listeners later, even for views the activity
 * has no field for. Call unbind exactly once after construction; it nulls the activity's fields,
 * removes every listener and marks the binding cleared.
 */
package com.jalleza.fcj.ui.cart.confirmOrder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind nulls it, so a null here means
   * the binding has already been cleared.
   */
  private ConfirmOrderActivity target;

  /**
   * Each clickable view is held here, and most also on the activity, because unbind must still
   * reach them after the activity's fields are nulled. rl_use_coupon, tv_confirm and image_left
   * have no activity field at all.
   */
  private View addressLayoutClickView;
  private View addressLayoutEmptyClickView;
  private View orderShopInfoClickView;
  private View clearRemarkClickView;
  private View alipayClickView;
  private View wechatClickView;
  private View tvVipDesc3ClickView;
  private View tvChangeBuyTypeClickView;
  private View useCouponClickView;
  private View confirmClickView;
  private View imageLeftClickView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity window. The layout must already be inflated into the window, or the first required
   * lookup throws.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written and stop at the first failure. findRequiredView throws
   * IllegalStateException, quoting the description string, if the id is not under source. The
   * AsType and castView variants also throw when the view is not of the requested class.
   */
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    // One scratch slot is reused for every view that gets a listener, so each view is copied to
    // its own click field before the next lookup overwrites it.
    View view;
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.rcyVipQy = Utils.findRequiredViewAsType(source, R.id.rcyVipQy, "field 'rcyVipQy'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_address, "field 'addressLayoutView' and method 'onViewClicked'");
    target.addressLayoutView = view;
    addressLayoutClickView = view;
    // Every listener forwards to the same onViewClicked, so the activity must tell taps apart by
    // the view's id. DebouncingOnClickListener ignores a tap that arrives before the previous
    // tap's re-enable has run on the main thread, so a quick double tap reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_address_empty, "field 'addressLayoutEmptyView' and method 'onViewClicked'");
    target.addressLayoutEmptyView = view;
    addressLayoutEmptyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views get typed fields and no listener, so unbind only has to reset the field.
    target.redPacketView = Utils.findRequiredViewAsType(source, R.id.tv_red_packet, "field 'redPacketView'", TextView.class);
    target.boundsView = Utils.findRequiredViewAsType(source, R.id.tv_bounds, "field 'boundsView'", TextView.class);
    target.curScoresView = Utils.findRequiredViewAsType(source, R.id.tv_cur_scores, "field 'curScoresView'", TextView.class);
    target.addressUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'addressUserName'", TextView.class);
    target.addressMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'addressMobile'", TextView.class);
    target.shopNameView = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'shopNameView'", TextView.class);
    target.addressDetailView = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'addressDetailView'", TextView.class);
    target.redPacketSwitchView = Utils.findRequiredViewAsType(source, R.id.switch_money, "field 'redPacketSwitchView'", Switch.class);
    target.scoreSwitchView = Utils.findRequiredViewAsType(source, R.id.switch_score, "field 'scoreSwitchView'", Switch.class);
    target.boundsSwitchView = Utils.findRequiredViewAsType(source, R.id.switch_bounds, "field 'boundsSwitchView'", Switch.class);
    // Plain findRequiredView leaves this field typed as View, so the activity can use only View
    // methods on it without a cast.
    target.shopAddressView = Utils.findRequiredView(source, R.id.rl_need_get, "field 'shopAddressView'");
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'shopAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_order_shop_info, "field 'orderShopInfoLayoutView' and method 'onViewClicked'");
    target.orderShopInfoLayoutView = view;
    orderShopInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.selfPickView = Utils.findRequiredView(source, R.id.rl_self_pick, "field 'selfPickView'");
    target.addOrderShopInfoView = Utils.findRequiredView(source, R.id.rl_add_order_shop_info, "field 'addOrderShopInfoView'");
    target.deliverPriceView = Utils.findRequiredViewAsType(source, R.id.tv_deliver_price, "field 'deliverPriceView'", TextView.class);
    target.productAmountPriceView = Utils.findRequiredViewAsType(source, R.id.tv_product_amount_price, "field 'productAmountPriceView'", TextView.class);
    target.scorePriceView = Utils.findRequiredViewAsType(source, R.id.tv_score_price, "field 'scorePriceView'", TextView.class);
    target.redPacketPriceView = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_price, "field 'redPacketPriceView'", TextView.class);
    target.redBoundsView = Utils.findRequiredViewAsType(source, R.id.tv_bounds_price, "field 'redBoundsView'", TextView.class);
    target.couponPriceView = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'couponPriceView'", TextView.class);
    target.newMemersPriceView = Utils.findRequiredViewAsType(source, R.id.tv_new_members_price, "field 'newMemersPriceView'", TextView.class);
    target.newMemersPriceRootView = Utils.findRequiredView(source, R.id.rl_new_member_price, "field 'newMemersPriceRootView'");
    target.wattingPayView = Utils.findRequiredViewAsType(source, R.id.tv_amount_pay, "field 'wattingPayView'", TextView.class);
    target.couponView = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'couponView'", TextView.class);
    target.ll_shop_check = Utils.findRequiredView(source, R.id.ll_shop_check, "field 'll_shop_check'");
    target.selfPickHintView = Utils.findRequiredView(source, R.id.ll_hint, "field 'selfPickHintView'");
    target.remarkView = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'remarkView'", TextView.class);
    // The view is found first as a plain View for the listener and click field, then cast to
    // ImageView only for the activity field. Both refer to the same view object.
    view = Utils.findRequiredView(source, R.id.iv_clear_remark, "field 'clearRemarkView' and method 'onViewClicked'");
    target.clearRemarkView = Utils.castView(view, R.id.iv_clear_remark, "field 'clearRemarkView'", ImageView.class);
    clearRemarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'alipayView' and method 'onViewClicked'");
    target.alipayView = view;
    alipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'wechatView' and method 'onViewClicked'");
    target.wechatView = view;
    wechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.newUserPriceView = Utils.findRequiredView(source, R.id.rl_new_user_price, "field 'newUserPriceView'");
    target.newUserPriceTextView = Utils.findRequiredViewAsType(source, R.id.tv_new_user_price, "field 'newUserPriceTextView'", TextView.class);
    target.rlBuyBjVip = Utils.findRequiredViewAsType(source, R.id.rlBuyBjVip, "field 'rlBuyBjVip'", RelativeLayout.class);
    target.rlBuyVipPrice = Utils.findRequiredViewAsType(source, R.id.rlBuyVipPrice, "field 'rlBuyVipPrice'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvVipDesc3, "field 'tvVipDesc3' and method 'onViewClicked'");
    target.tvVipDesc3 = Utils.castView(view, R.id.tvVipDesc3, "field 'tvVipDesc3'", TextView.class);
    tvVipDesc3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvVipPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_price2, "field 'tvVipPrice2'", TextView.class);
    // This checkbox gets no listener here, so its state changes are not routed to onViewClicked by
    // this binding.
    target.cbVipBuy = Utils.findRequiredViewAsType(source, R.id.cbVipBuy, "field 'cbVipBuy'", CheckBox.class);
    target.tvBuyUnitAndTime = Utils.findRequiredViewAsType(source, R.id.tvBuyUnitAndTime, "field 'tvBuyUnitAndTime'", TextView.class);
    target.tvVipFhb = Utils.findRequiredViewAsType(source, R.id.tvVipFhb, "field 'tvVipFhb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvChangeBuyType, "field 'tvChangeBuyType' and method 'onViewClicked'");
    target.tvChangeBuyType = Utils.castView(view, R.id.tvChangeBuyType, "field 'tvChangeBuyType'", TextView.class);
    tvChangeBuyTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is bound for clicks only; the description names just the method.
    // useCouponClickView is the only reference this binding keeps to it.
    view = Utils.findRequiredView(source, R.id.rl_use_coupon, "method 'onViewClicked'");
    useCouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last lookup. If any lookup throws, the listeners already set on earlier views
    // stay attached, since no binding object is returned to unbind.
    view = Utils.findRequiredView(source, R.id.image_left, "method 'onViewClicked'");
    imageLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second call throws here before touching anything, so unbind cannot be repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first so that any later call fails the check above.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree. Code that
    // touches these fields after unbind gets a NullPointerException rather than a stale view.
    target.ntb = null;
    target.rcyVipQy = null;
    target.mRecyclerView = null;
    target.addressLayoutView = null;
    target.addressLayoutEmptyView = null;
    target.redPacketView = null;
    target.boundsView = null;
    target.curScoresView = null;
    target.addressUserName = null;
    target.addressMobile = null;
    target.shopNameView = null;
    target.addressDetailView = null;
    target.redPacketSwitchView = null;
    target.scoreSwitchView = null;
    target.boundsSwitchView = null;
    target.shopAddressView = null;
    target.shopAddress = null;
    target.orderShopInfoLayoutView = null;
    target.selfPickView = null;
    target.addOrderShopInfoView = null;
    target.deliverPriceView = null;
    target.productAmountPriceView = null;
    target.scorePriceView = null;
    target.redPacketPriceView = null;
    target.redBoundsView = null;
    target.couponPriceView = null;
    target.newMemersPriceView = null;
    target.newMemersPriceRootView = null;
    target.wattingPayView = null;
    target.couponView = null;
    target.ll_shop_check = null;
    target.selfPickHintView = null;
    target.remarkView = null;
    target.clearRemarkView = null;
    target.alipayView = null;
    target.wechatView = null;
    target.newUserPriceView = null;
    target.newUserPriceTextView = null;
    target.rlBuyBjVip = null;
    target.rlBuyVipPrice = null;
    target.tvVipDesc3 = null;
    target.tvVipPrice = null;
    target.tvVipPrice2 = null;
    target.cbVipBuy = null;
    target.tvBuyUnitAndTime = null;
    target.tvVipFhb = null;
    target.tvChangeBuyType = null;

    // Each anonymous listener captured target, so while attached it keeps the activity reachable
    // from its view; removing it breaks that link. The click field is then nulled so this binding
    // no longer holds the view either.
    addressLayoutClickView.setOnClickListener(null);
    addressLayoutClickView = null;
    addressLayoutEmptyClickView.setOnClickListener(null);
    addressLayoutEmptyClickView = null;
    orderShopInfoClickView.setOnClickListener(null);
    orderShopInfoClickView = null;
    clearRemarkClickView.setOnClickListener(null);
    clearRemarkClickView = null;
    alipayClickView.setOnClickListener(null);
    alipayClickView = null;
    wechatClickView.setOnClickListener(null);
    wechatClickView = null;
    tvVipDesc3ClickView.setOnClickListener(null);
    tvVipDesc3ClickView = null;
    tvChangeBuyTypeClickView.setOnClickListener(null);
    tvChangeBuyTypeClickView = null;
    // These last three views are released only here, since the activity never held them.
    useCouponClickView.setOnClickListener(null);
    useCouponClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    imageLeftClickView.setOnClickListener(null);
    imageLeftClickView = null;
  }
}
