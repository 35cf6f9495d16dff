/*
 * Binds ShoppingCartFragment's view fields to views looked up by id under a root view, and clears
 * them again. The constructor finds each required view and casts it to the field's type. For the
 * settlement and go-home buttons it also keeps the view and installs a debouncing click listener
 * that forwards to the fragment's onViewClicked. unbind nulls every field, then detaches both
 * listeners through the kept views, and works only once: a second call throws.
 */
package com.jalleza.fcj.ui.cart.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalleza.fcj.R;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ShoppingCartFragment target;

  /**
   * Settlement button kept apart from the fragment's field so unbind can still reach it to remove
   * its listener.
   */
  private View tvSettlementView;

  /**
   * Go-home button, kept for the same reason as the settlement button.
   */
  private View tvGoHomeSelectView;

  /**
   * Must run on the UI thread. Each Utils lookup throws if the id is absent under source or the
   * view is not of the requested class, so the layout has to hold every id used here.
   */
  @UiThread
  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    // Scratch reference for the two views that get both a field and a click listener.
    View view;
    target.imageLeft = Utils.findRequiredViewAsType(source, R.id.image_left, "field 'imageLeft'", ImageButton.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
    target.rightView = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightView'", TextView.class);
    target.priceFrameLayout = Utils.findRequiredView(source, R.id.fl_price, "field 'priceFrameLayout'");
    target.priceFrameLayout2 = Utils.findRequiredView(source, R.id.fl_price2, "field 'priceFrameLayout2'");
    target.priceCountView = Utils.findRequiredViewAsType(source, R.id.tv_price_count, "field 'priceCountView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceView'", TextView.class);
    target.upgradeView = Utils.findRequiredViewAsType(source, R.id.ll_upgrade, "field 'upgradeView'", LinearLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.mCheckBox, "field 'mCheckBox'", CheckBox.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tvTotalValue, "field 'tvTotalValue'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports both users
    // of this view.
    view = Utils.findRequiredView(source, R.id.tvSettlement, "field 'tvSettlement' and method 'onViewClicked'");
    target.tvSettlement = Utils.castView(view, R.id.tvSettlement, "field 'tvSettlement'", TextView.class);
    tvSettlementView = view;
    // The clicked view is handed through, so the fragment's single onViewClicked serves both
    // buttons; the debouncing base drops a tap that arrives too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llCartListLayout = Utils.findRequiredViewAsType(source, R.id.llCartListLayout, "field 'llCartListLayout'", ConsecutiveScrollerLayout.class);
    target.llNoCartLayout = Utils.findRequiredViewAsType(source, R.id.llNoCartLayout, "field 'llNoCartLayout'", LinearLayout.class);
    target.emptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_cart_empty, "field 'emptyIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvGoHomeSelect, "field 'tvGoHomeSelect' and method 'onViewClicked'");
    target.tvGoHomeSelect = Utils.castView(view, R.id.tvGoHomeSelect, "field 'tvGoHomeSelect'", TextView.class);
    tvGoHomeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.couponAmount = Utils.findRequiredViewAsType(source, R.id.coupon_amount, "field 'couponAmount'", TextView.class);
    target.upgradePriceView = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_price, "field 'upgradePriceView'", TextView.class);
    target.bottomView = Utils.findRequiredView(source, R.id.llBottom, "field 'bottomView'");
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartFragment target = this.target;
    // Reading target into a local and nulling the member first makes a second unbind fail fast
    // instead of clearing the fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLeft = null;
    target.titleView = null;
    target.rightView = null;
    target.priceFrameLayout = null;
    target.priceFrameLayout2 = null;
    target.priceCountView = null;
    target.priceView = null;
    target.upgradeView = null;
    target.rv_content = null;
    target.mRefreshLayout = null;
    target.mCheckBox = null;
    target.tvTotal = null;
    target.tvTotalValue = null;
    target.tvSettlement = null;
    target.llCartListLayout = null;
    target.llNoCartLayout = null;
    target.emptyIcon = null;
    target.tvGoHomeSelect = null;
    target.couponAmount = null;
    target.upgradePriceView = null;
    target.bottomView = null;
    target.goodsList = null;
    target.rootView = null;

    // The fragment's fields are already null here, so the listeners are removed through the views
    // kept at bind time.
    tvSettlementView.setOnClickListener(null);
    tvSettlementView = null;
    tvGoHomeSelectView.setOnClickListener(null);
    tvGoHomeSelectView = null;
  }
}
