package com.jalleza.fcj.ui.message.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the @BindView fields of MessageInfoFragment to the views of its layout (what ButterKnife's processor
 * generates); each view is required and must have the field's type.
 */
public class MessageInfoFragment_ViewBinding implements Unbinder {
  private MessageInfoFragment target;

  public MessageInfoFragment_ViewBinding(MessageInfoFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.empty_msg_info, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mLinearLayout = null;
  }
}
