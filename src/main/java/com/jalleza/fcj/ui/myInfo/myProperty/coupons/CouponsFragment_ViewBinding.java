/*
 * Binds the coupon page's list and refresh layout onto the fragment, and nulls them on unbind. The
 * list uses the rv_valid_coupon id, while the coupon activity's binding fills its same-named field
 * from mRecyclerView, so the two layouts differ.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.coupons;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding of CouponsFragment (as the annotation processor makes it): finds the bound
 * views in the inflated layout; unbind clears them.
 */
public class CouponsFragment_ViewBinding implements Unbinder {
  private CouponsFragment target;

  public CouponsFragment_ViewBinding(CouponsFragment target, View source) {
    this.target = target;

    target.rvValidCoupon = Utils.findRequiredViewAsType(source, R.id.rv_valid_coupon, "field 'rvValidCoupon'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CouponsFragment target = this.target;
    // Throws on a second call, since the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvValidCoupon = null;
    target.refreshLayout = null;
  }
}
