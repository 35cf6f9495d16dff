/*
 * Generated view binding that fills the activity's container layout and title bar from its layout,
 * and nulls both again on unbind. One binding belongs to one activity instance and cannot be
 * reused after unbind.
 */
package com.jalleza.fcj.ui.web;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;

public class PureWebActivity_ViewBinding implements Unbinder {
  private PureWebActivity target;

  @UiThread
  public PureWebActivity_ViewBinding(PureWebActivity target) {
    // Searches from the decor view, so the content view has to be inflated before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PureWebActivity_ViewBinding(PureWebActivity target, View source) {
    this.target = target;

    // Both lookups check the view's type as well as its presence and throw if either is wrong, so
    // a layout change that swaps the widget class fails at bind time.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PureWebActivity target = this.target;
    // Guards against a repeated unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
    target.ntb = null;
  }
}
