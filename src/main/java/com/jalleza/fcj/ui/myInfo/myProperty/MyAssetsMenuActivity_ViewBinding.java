/*
 * Binds the assets menu. The title bar goes to a field, and the scores, coupon and red-packet
 * entries each get a debounced click listener that calls the activity's single onClick with the
 * tapped view, which tells them apart by id. The three views are held here only so unbind can
 * detach their listeners and drop them.
 */
package com.jalleza.fcj.ui.myInfo.myProperty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NewShadowTitleBar;

/**
 * ButterKnife binding of MyAssetsMenuActivity (as the annotation processor makes it): finds the
 * bound views in the inflated content view and sends taps to the click handler; unbind clears
 * them.
 */
public class MyAssetsMenuActivity_ViewBinding implements Unbinder {
  private MyAssetsMenuActivity target;

  /**
   * Kept so unbind can remove the listeners; the activity has no field for these views.
   */
  private View viewSlScores;
  private View viewSlCoupon;
  private View viewSlRed;

  public MyAssetsMenuActivity_ViewBinding(final MyAssetsMenuActivity target, View source) {
    this.target = target;

    View view;
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NewShadowTitleBar.class);
    // The description names the method rather than a field, so a missing id reports that onClick
    // could not be bound.
    view = Utils.findRequiredView(source, R.id.sl_scores, "method 'onClick'");
    viewSlScores = view;
    // DebouncingOnClickListener ignores taps that come right after one it has just handled, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_coupon, "method 'onClick'");
    viewSlCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_red, "method 'onClick'");
    viewSlRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAssetsMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntb = null;

    // Clearing the listener before nulling the field stops the anonymous listener, which holds
    // target, from keeping the activity reachable through the view.
    viewSlScores.setOnClickListener(null);
    viewSlScores = null;
    viewSlCoupon.setOnClickListener(null);
    viewSlCoupon = null;
    viewSlRed.setOnClickListener(null);
    viewSlRed = null;
  }
}
