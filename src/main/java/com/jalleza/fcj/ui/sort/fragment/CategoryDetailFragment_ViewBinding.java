/*
 * Binds the fragment's eight views from an inflated layout into its fields and clears them again
 * on unbind. The constructor looks up each view by id in the source view and casts it to the
 * expected widget type, so a missing id or a wrong type fails at bind time rather than later.
 * unbind may be called only once; afterwards every bound field on the fragment is null.
 */
package com.jalleza.fcj.ui.sort.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalleza.fcj.R;

public class CategoryDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null so that a second unbind call can be detected.
   */
  private CategoryDetailFragment target;

  public CategoryDetailFragment_ViewBinding(CategoryDetailFragment target, View source) {
    this.target = target;

    target.layout_price_sort = Utils.findRequiredViewAsType(source, R.id.layout_price_sort, "field 'layout_price_sort'", LinearLayout.class);
    target.layout_operation = Utils.findRequiredViewAsType(source, R.id.layout_operation, "field 'layout_operation'", LinearLayout.class);
    target.tv_sales_sort = Utils.findRequiredViewAsType(source, R.id.tv_sales_sort, "field 'tv_sales_sort'", TextView.class);
    target.tv_price_sort = Utils.findRequiredViewAsType(source, R.id.tv_price_sort, "field 'tv_price_sort'", TextView.class);
    target.tv_default_sort = Utils.findRequiredViewAsType(source, R.id.tv_default_sort, "field 'tv_default_sort'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CategoryDetailFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the fragment's references to the old view hierarchy.
    target.layout_price_sort = null;
    target.layout_operation = null;
    target.tv_sales_sort = null;
    target.tv_price_sort = null;
    target.tv_default_sort = null;
    target.iv_arrow = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
