/*
 * Connects six view fields of PaymentActivity and routes taps on three of them to its single
 * onViewClicked method, which tells them apart by the view passed in. The three clickable views
 * are kept in their own fields so that unbind can remove their listeners after clearing the
 * activity's fields. Binding happens once, in the constructor, and must be undone exactly once.
 */
package com.jalleza.fcj.ui.cart.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;

/**
 * Binds the @BindView fields and the @OnClick method of PaymentActivity to the views of its layout
 * (what ButterKnife's processor generates); each view is required and must have the field's type.
 */
public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View viewTvGoToPayment;
  private View viewTvViewOrderDetails;
  private View viewTvViewMoreItems;

  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Searches the activity's decor view, so the layout must already be set. A missing id or a
    // wrong view type throws at this point.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.tvGoToPayment = Utils.findRequiredViewAsType(source, R.id.tvGoToPayment, "field 'tvGoToPayment'", TextView.class);
    target.llPaymentSuccessful = Utils.findRequiredViewAsType(source, R.id.llPaymentSuccessful, "field 'llPaymentSuccessful'", LinearLayout.class);
    target.tvViewOrderDetails = Utils.findRequiredViewAsType(source, R.id.tvViewOrderDetails, "field 'tvViewOrderDetails'", TextView.class);
    target.tvViewMoreItems = Utils.findRequiredViewAsType(source, R.id.tvViewMoreItems, "field 'tvViewMoreItems'", TextView.class);
    target.llPaymentFailure = Utils.findRequiredViewAsType(source, R.id.llPaymentFailure, "field 'llPaymentFailure'", LinearLayout.class);
    // tvGoToPayment is looked up twice, once as a typed field and once for its click listener;
    // both refer to the same view.
    view = Utils.findRequiredView(source, R.id.tvGoToPayment, "method 'onViewClicked'");
    viewTvGoToPayment = view;
    // DebouncingOnClickListener ignores further taps on any bound view until the main thread
    // re-enables clicks after the current tap, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvViewOrderDetails, "method 'onViewClicked'");
    viewTvViewOrderDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvViewMoreItems, "method 'onViewClicked'");
    viewTvViewMoreItems = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntb = null;
    target.tvGoToPayment = null;
    target.llPaymentSuccessful = null;
    target.tvViewOrderDetails = null;
    target.tvViewMoreItems = null;
    target.llPaymentFailure = null;

    // Removing the listeners means the views, which may outlive this binding, no longer hold a
    // reference to the activity.
    viewTvGoToPayment.setOnClickListener(null);
    viewTvGoToPayment = null;

    viewTvViewOrderDetails.setOnClickListener(null);
    viewTvViewOrderDetails = null;

    viewTvViewMoreItems.setOnClickListener(null);
    viewTvViewMoreItems = null;
  }
}
