/*
 * Looks up the coupon screen's list, title bar, refresh layout and empty-list view in the given
 * root and stores them on the activity. unbind later nulls the same fields. Each lookup is
 * required, so a layout missing any of these ids fails at bind time, not on first use.
 */
package com.jalleza.fcj.ui.myInfo;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NewShadowTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding of MyCouponActivity (as the annotation processor makes it): finds the bound
 * views in the inflated content view; unbind clears them.
 */
public class MyCouponActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the bindings are gone, so a second
   * unbind throws.
   */
  private MyCouponActivity target;

  public MyCouponActivity_ViewBinding(MyCouponActivity target, View source) {
    this.target = target;

    // The coupon list is found under the generic mRecyclerView id, not under an id named after the
    // field.
    target.rvValidCoupon = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'rvValidCoupon'", RecyclerView.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NewShadowTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // No type is asked for here, so any view with this id is accepted and stored as a plain View.
    target.nullCounponListView = Utils.findRequiredView(source, R.id.llNullCouponList, "field 'nullCounponListView'");
  }

  @Override
  public void unbind() {
    MyCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvValidCoupon = null;
    target.ntb = null;
    target.refreshLayout = null;
    target.nullCounponListView = null;
  }
}
