/*
 * Wires PayResultActivity's annotated fields to the views in its layout and clears them again. The
 * constructor looks up each view id under a root view and assigns it to the matching field, and
 * unbind sets every field back to null.
 */
package com.jalleza.fcj.ui.cart.confirmOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
    this.target = target;

    // A required lookup fails with an exception whose message names the field when the id is
    // absent from the layout.
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.bottomHandleView = Utils.findRequiredView(source, R.id.ll_handle, "field 'bottomHandleView'");
    target.handleView1 = Utils.findRequiredViewAsType(source, R.id.tv_handle_1, "field 'handleView1'", TextView.class);
    target.handleView2 = Utils.findRequiredViewAsType(source, R.id.tv_handle_2, "field 'handleView2'", TextView.class);
    target.payBgView = Utils.findRequiredViewAsType(source, R.id.iv_pay_bg, "field 'payBgView'", ImageView.class);
    target.payTagView = Utils.findRequiredViewAsType(source, R.id.tv_pay_tag, "field 'payTagView'", TextView.class);
    target.payDescView = Utils.findRequiredViewAsType(source, R.id.tv_pay_desc, "field 'payDescView'", TextView.class);
    target.tv_group = Utils.findRequiredView(source, R.id.tv_group, "field 'tv_group'");
  }

  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntb = null;
    target.bottomHandleView = null;
    target.handleView1 = null;
    target.handleView2 = null;
    target.payBgView = null;
    target.payTagView = null;
    target.payDescView = null;
    target.tv_group = null;
  }
}
