/*
 * Fills the activity's title bar, list and refresh layout at bind time and nulls them on unbind; a
 * second unbind throws. The fields must be non-private in the activity, so that this same-package
 * class can assign them.
 */
package com.jalleza.fcj.ui.home.discountGoods.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the @BindView fields of DiscountGoodDetailsActivity to the views of its layout
 * (what ButterKnife's processor generates); each view is required and must have the field's type.
 */
public class DiscountGoodDetailsActivity_ViewBinding implements Unbinder {
  private DiscountGoodDetailsActivity target;

  public DiscountGoodDetailsActivity_ViewBinding(DiscountGoodDetailsActivity target) {
    // Views are looked up in the decor view, so this must run only after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public DiscountGoodDetailsActivity_ViewBinding(final DiscountGoodDetailsActivity target, View source) {
    this.target = target;

    target.mNtb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'mNtb'", NormalTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The layout id mSmartRefreshLayout differs from the field name mRefreshLayout; renaming
    // either side means changing this line.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DiscountGoodDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNtb = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
