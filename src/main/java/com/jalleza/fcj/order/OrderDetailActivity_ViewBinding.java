/*
 * Connects the order-detail activity to its layout: it looks up each view by id, stores it in the
 * activity's fields, and sends clicks on the Alipay row, the WeChat row and the paying button to
 * the activity's single onClick. The constructor must run once the activity's content is in place,
 * because each "required" lookup fails when its id is missing or its view has the wrong type.
 * unbind reverses every assignment and removes all three listeners, so the activity keeps no views
 * afterwards.
 */
package com.jalleza.fcj.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private OrderDetailActivity target;

  /**
   * The Alipay, WeChat and pay-button views are kept here as well as in the activity, so unbind
   * can still reach them to remove their click listeners after it has nulled the activity's
   * fields.
   */
  private View alipayClickView;

  private View wechatClickView;

  /**
   * The pay button is bound only for its click, so this is the only reference to it.
   */
  private View payingPayClickView;

  /**
   * Searches the whole window from its decor view, so it finds every view the activity has set as
   * its content.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Holds, in turn, each view that also needs a click listener.
    View view;
    target.waitPayWaitTimeView = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay_time, "field 'waitPayWaitTimeView'", TextView.class);
    target.orderCloseTimeOutView = Utils.findRequiredView(source, R.id.ll_order_close_timeout, "field 'orderCloseTimeOutView'");
    target.orderCloseBottomView = Utils.findRequiredView(source, R.id.ll_order_close_bottom, "field 'orderCloseBottomView'");
    target.orderCloseBottomDeleteView = Utils.findRequiredView(source, R.id.tv_order_close_delete, "field 'orderCloseBottomDeleteView'");
    target.payMethodView = Utils.findRequiredView(source, R.id.ll_pay_method, "field 'payMethodView'");
    target.orderPayingBottomView = Utils.findRequiredView(source, R.id.ll_order_paying_bottom, "field 'orderPayingBottomView'");
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'alipayView' and method 'onClick'");
    target.alipayView = view;
    alipayClickView = view;
    // A debouncing listener drops rapid repeat clicks, so a double tap on a payment option does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click sources call the same target.onClick, and the clicked view passed in is
        // the only thing that tells them apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'wechatView' and method 'onClick'");
    target.wechatView = view;
    wechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderNumView = Utils.findRequiredViewAsType(source, R.id.tv_num_value, "field 'orderNumView'", TextView.class);
    target.orderTimeView = Utils.findRequiredViewAsType(source, R.id.tv_order_time_value, "field 'orderTimeView'", TextView.class);
    target.orderStateView = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'orderStateView'", TextView.class);
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'userNameView'", TextView.class);
    target.mobileView = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'mobileView'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'addressView'", TextView.class);
    target.productAmountPriceTagView = Utils.findRequiredViewAsType(source, R.id.tv_product_amount_price_tag, "field 'productAmountPriceTagView'", TextView.class);
    target.productAmountPriceView = Utils.findRequiredViewAsType(source, R.id.tv_product_amount_price, "field 'productAmountPriceView'", TextView.class);
    target.productDeliverPriceTagView = Utils.findRequiredViewAsType(source, R.id.tv_product_deliver_price_tag, "field 'productDeliverPriceTagView'", TextView.class);
    target.productDeliverPriceView = Utils.findRequiredViewAsType(source, R.id.tv_product_deliver_price, "field 'productDeliverPriceView'", TextView.class);
    target.productCouponPriceTagView = Utils.findRequiredViewAsType(source, R.id.tv_product_coupon_price_tag, "field 'productCouponPriceTagView'", TextView.class);
    target.productCouponPriceView = Utils.findRequiredViewAsType(source, R.id.tv_product_coupon_price, "field 'productCouponPriceView'", TextView.class);
    target.productRedPriceTagView = Utils.findRequiredViewAsType(source, R.id.tv_product_red_price_tag, "field 'productRedPriceTagView'", TextView.class);
    target.productRedPriceView = Utils.findRequiredViewAsType(source, R.id.tv_product_red_price, "field 'productRedPriceView'", TextView.class);
    target.productScorePriceTagView = Utils.findRequiredViewAsType(source, R.id.tv_product_score_price_tag, "field 'productScorePriceTagView'", TextView.class);
    target.productScorePriceView = Utils.findRequiredViewAsType(source, R.id.tv_product_score_price, "field 'productScorePriceView'", TextView.class);
    target.productMembersDiscountTagView = Utils.findRequiredViewAsType(source, R.id.tv_product_members_discount_tag, "field 'productMembersDiscountTagView'", TextView.class);
    target.productMembersDiscountView = Utils.findRequiredViewAsType(source, R.id.tv_product_members_discount, "field 'productMembersDiscountView'", TextView.class);
    target.productMembersYearPriceTagView = Utils.findRequiredViewAsType(source, R.id.tv_product_members_year_price_tag, "field 'productMembersYearPriceTagView'", TextView.class);
    target.productMembersYearPriceView = Utils.findRequiredViewAsType(source, R.id.tv_product_members_year_price, "field 'productMembersYearPriceView'", TextView.class);
    target.productNeedPayTagView = Utils.findRequiredViewAsType(source, R.id.tv_product_need_pay_tag, "field 'productNeedPayTagView'", TextView.class);
    target.productNeedPayView = Utils.findRequiredViewAsType(source, R.id.tv_product_need_pay, "field 'productNeedPayView'", TextView.class);
    target.remarkView = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'remarkView'", TextView.class);
    // The type check makes the lookup fail unless the id belongs to a RecyclerView.
    target.productListView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'productListView'", RecyclerView.class);
    // The description names only the method because the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_order_paying_pay, "method 'onClick'");
    payingPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so any later call to unbind meets the
    // guard above.
    this.target = null;

    // Nulling these fields means the activity holds no views after unbind, and any use of them
    // then fails.
    target.waitPayWaitTimeView = null;
    target.orderCloseTimeOutView = null;
    target.orderCloseBottomView = null;
    target.orderCloseBottomDeleteView = null;
    target.payMethodView = null;
    target.orderPayingBottomView = null;
    target.alipayView = null;
    target.wechatView = null;
    target.orderNumView = null;
    target.orderTimeView = null;
    target.orderStateView = null;
    target.userNameView = null;
    target.mobileView = null;
    target.addressView = null;
    target.productAmountPriceTagView = null;
    target.productAmountPriceView = null;
    target.productDeliverPriceTagView = null;
    target.productDeliverPriceView = null;
    target.productCouponPriceTagView = null;
    target.productCouponPriceView = null;
    target.productRedPriceTagView = null;
    target.productRedPriceView = null;
    target.productScorePriceTagView = null;
    target.productScorePriceView = null;
    target.productMembersDiscountTagView = null;
    target.productMembersDiscountView = null;
    target.productMembersYearPriceTagView = null;
    target.productMembersYearPriceView = null;
    target.productNeedPayTagView = null;
    target.productNeedPayView = null;
    target.remarkView = null;
    target.productListView = null;

    // Each anonymous listener captures target, so a view that kept its listener would keep the
    // activity reachable; the listeners are removed before the references are dropped.
    alipayClickView.setOnClickListener(null);
    alipayClickView = null;
    wechatClickView.setOnClickListener(null);
    wechatClickView = null;
    payingPayClickView.setOnClickListener(null);
    payingPayClickView = null;
  }
}
