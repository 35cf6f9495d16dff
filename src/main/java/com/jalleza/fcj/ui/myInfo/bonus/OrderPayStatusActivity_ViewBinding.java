/*
 * Binds OrderPayStatusActivity's single title bar field ntb by id and clears it on unbind. A
 * missing view throws during binding, and a second unbind throws IllegalStateException.
 */
package com.jalleza.fcj.ui.myInfo.bonus;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;

public class OrderPayStatusActivity_ViewBinding implements Unbinder {
  private OrderPayStatusActivity target;

  public OrderPayStatusActivity_ViewBinding(OrderPayStatusActivity target) {
    // Uses the window decor view as the root, so the content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayStatusActivity_ViewBinding(OrderPayStatusActivity target, View source) {
    this.target = target;

    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
  }

  @Override
  public void unbind() {
    OrderPayStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntb = null;
  }
}
