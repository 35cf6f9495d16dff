/*
 * Looks up the activity's title bar, refresh layout and content list by id and stores them in its
 * fields. unbind clears them and may run only once.
 */
package com.jalleza.fcj.ui.home.timeShopping;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the @BindView fields of TimeShoppingActivity to the views of its layout (what ButterKnife's
 * processor generates); each view is required and must have the field's type.
 */
public class TimeShoppingActivity_ViewBinding implements Unbinder {
  private TimeShoppingActivity target;

  public TimeShoppingActivity_ViewBinding(TimeShoppingActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TimeShoppingActivity_ViewBinding(TimeShoppingActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw IllegalStateException, with the
    // quoted field in the message.
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TimeShoppingActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntb = null;
    target.refreshLayout = null;
    target.rv_content = null;
  }
}
