/*
 * Connects PointCoinFragment's list and refresh-layout fields to views found by id under the given
 * root, and clears them again on unbind. The constructor must run first, and unbind may run only
 * once.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.pointCoin;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding of PointCoinFragment (as the annotation processor makes it): finds the bound
 * views in the inflated layout; unbind clears them.
 */
public class PointCoinFragment_ViewBinding implements Unbinder {
  private PointCoinFragment target;

  public PointCoinFragment_ViewBinding(PointCoinFragment target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException naming the field when the id is missing or
    // the view is not a RecyclerView, so a layout change fails at bind time and not later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PointCoinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
