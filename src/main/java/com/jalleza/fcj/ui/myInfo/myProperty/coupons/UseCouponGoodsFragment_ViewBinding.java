/*
 * Binds the coupon goods page: the list, refresh layout, price-sort label and its arrow image go
 * onto the fragment, and unbind clears all four. Each lookup is typed, so in the layout the sort
 * label must be a TextView and the arrow an ImageView.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.coupons;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding of UseCouponGoodsFragment (as the annotation processor makes it): finds the
 * bound views in the inflated layout; unbind clears them.
 */
public class UseCouponGoodsFragment_ViewBinding implements Unbinder {
  private UseCouponGoodsFragment target;

  public UseCouponGoodsFragment_ViewBinding(UseCouponGoodsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mTvPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_price_sort, "field 'mTvPriceSort'", TextView.class);
    // The field keeps its underscore name, and the description string repeats it, so binding
    // errors name iv_arrow.
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    UseCouponGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.mTvPriceSort = null;
    target.iv_arrow = null;
  }
}
