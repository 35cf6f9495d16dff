/*
 * Finds the fragment's content list and refresh layout inside the given root view and stores them
 * in the fragment's fields. unbind later nulls both fields so the fragment stops holding views
 * from that tree.
 */
package com.jalleza.fcj.ui.study;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalleza.fcj.R;

public class AllContentFragment_ViewBinding implements Unbinder {
  private AllContentFragment target;

  /**
   * Each lookup throws an exception naming the field if the id is missing or the view is of
   * another type, so the layout must contain both views.
   */
  public AllContentFragment_ViewBinding(AllContentFragment target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mRefreshLayout = null;
  }
}
