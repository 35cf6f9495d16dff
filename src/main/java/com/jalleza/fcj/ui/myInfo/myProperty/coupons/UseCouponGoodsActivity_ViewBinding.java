/*
 * Looks up the activity's title bar by id and stores it in the ntb field, then clears it again on
 * unbind. The one-argument constructor searches the whole window's decor view.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.coupons;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;

public class UseCouponGoodsActivity_ViewBinding implements Unbinder {
  private UseCouponGoodsActivity target;

  @UiThread
  public UseCouponGoodsActivity_ViewBinding(UseCouponGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseCouponGoodsActivity_ViewBinding(UseCouponGoodsActivity target, View source) {
    this.target = target;

    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseCouponGoodsActivity target = this.target;
    // The target is set to null on the first unbind, so a second call fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntb = null;
  }
}
