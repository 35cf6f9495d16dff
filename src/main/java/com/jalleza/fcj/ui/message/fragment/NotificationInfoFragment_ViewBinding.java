/*
 * Finds the refresh layout, list and empty view in the source view by id and stores them in the
 * fragment's fields, and unbind sets those fields and its own target back to null.
 * findRequiredViewAsType throws when a view is missing or has the wrong type, and a second unbind
 * throws because the target is already cleared.
 */
package com.jalleza.fcj.ui.message.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalleza.fcj.R;

public class NotificationInfoFragment_ViewBinding implements Unbinder {
  private NotificationInfoFragment target;

  @UiThread
  public NotificationInfoFragment_ViewBinding(NotificationInfoFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.empty_msg_info, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NotificationInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLinearLayout = null;
  }
}
