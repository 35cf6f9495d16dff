/*
 * Binds the activity's ntb title bar from its window decor view and fails if that view is missing;
 * unbind clears the reference, and a second unbind throws IllegalStateException because the first
 * call already set target to null.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.pointCoin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NewShadowTitleBar;

public class PointCoinAboutActivity_ViewBinding implements Unbinder {
  private PointCoinAboutActivity target;

  public PointCoinAboutActivity_ViewBinding(PointCoinAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointCoinAboutActivity_ViewBinding(PointCoinAboutActivity target, View source) {
    this.target = target;

    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NewShadowTitleBar.class);
  }

  @Override
  public void unbind() {
    PointCoinAboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntb = null;
  }
}
