/*
 * Looks up the activity's title bar, refresh layout and list by id and writes them into the
 * activity's fields. unbind later clears those fields and may run only once.
 */
package com.jalleza.fcj.ui.home.inspiration;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the @BindView fields of InspirationListActivity to the views of its layout (what ButterKnife's
 * processor generates); each view is required and must have the field's type.
 */
public class InspirationListActivity_ViewBinding implements Unbinder {
  private InspirationListActivity target;

  public InspirationListActivity_ViewBinding(InspirationListActivity target) {
    // Uses the window's decor view as the root for the search, so the activity must already have
    // its content view set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InspirationListActivity_ViewBinding(InspirationListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing or the view has a different type.
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InspirationListActivity target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntb = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
  }
}
