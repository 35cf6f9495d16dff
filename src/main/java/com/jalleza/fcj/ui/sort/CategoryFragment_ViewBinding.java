/*
 * Connects CategoryFragment's search bar, first- and second-level category lists, refresh layout
 * and top container to its layout, and routes taps on the switch icon and the search area to the
 * fragment's onClick. Unbind clears the fields, then detaches both listeners, and it may run only
 * once.
 */
package com.jalleza.fcj.ui.sort;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalSearchTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the @BindView fields and the @OnClick method of CategoryFragment to the views of its layout
 * (what ButterKnife's processor generates); each view is required and must have the field's type.
 */
public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  /**
   * These views are kept only so unbind can remove their click listeners; they are not fields of
   * the fragment.
   */
  private View viewIvSwitch;
  private View viewLlSearch;

  public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
    this.target = target;

    View view;
    target.nstb = Utils.findRequiredViewAsType(source, R.id.nstb, "field 'nstb'", NormalSearchTitleBar.class);
    target.rv_first_cate = Utils.findRequiredViewAsType(source, R.id.rv_first_cate, "field 'rv_first_cate'", RecyclerView.class);
    target.rv_second_cate = Utils.findRequiredViewAsType(source, R.id.rv_second_cate, "field 'rv_second_cate'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_top_view = Utils.findRequiredViewAsType(source, R.id.ll_top_view, "field 'll_top_view'", LinearLayout.class);
    // Reusing the one local for each clickable view works because each view is copied into its own
    // field before the next lookup.
    view = Utils.findRequiredView(source, R.id.iv_switch, "method 'onClick'");
    viewIvSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    viewLlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views share one handler, which receives the tapped view and must branch on it.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nstb = null;
    target.rv_first_cate = null;
    target.rv_second_cate = null;
    target.refreshLayout = null;
    target.ll_top_view = null;

    // Detaching the listeners releases the anonymous listener classes, which hold the fragment.
    viewIvSwitch.setOnClickListener(null);
    viewIvSwitch = null;

    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
  }
}
