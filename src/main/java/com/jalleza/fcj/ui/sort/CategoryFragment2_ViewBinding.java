/*
 * Connects CategoryFragment2's annotated fields to views found by id in its inflated layout, and
 * routes taps on the search and switch views to its onClick. Each required lookup throws if the id
 * is missing or the view has the wrong type. unbind reverses all of this.
 */
package com.jalleza.fcj.ui.sort;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalSearchTitleBar;

public class CategoryFragment2_ViewBinding implements Unbinder {
  private CategoryFragment2 target;

  /**
   * Kept so unbind can remove the click listeners it set.
   */
  private View llSearchView;
  private View ivSwitchView;

  public CategoryFragment2_ViewBinding(final CategoryFragment2 target, View source) {
    this.target = target;

    target.nstb = Utils.findRequiredViewAsType(source, R.id.nstb, "field 'nstb'", NormalSearchTitleBar.class);
    target.categoryList = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'categoryList'", RecyclerView.class);
    target.goView = Utils.findRequiredView(source, R.id.iv_go, "field 'goView'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_top_view = Utils.findRequiredViewAsType(source, R.id.ll_top_view, "field 'll_top_view'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    llSearchView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one is handled,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch, "method 'onClick'");
    ivSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CategoryFragment2 target = this.target;
    // A binding can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nstb = null;
    target.categoryList = null;
    target.goView = null;
    target.refreshLayout = null;
    target.ll_top_view = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
  }
}
