/*
 * Binds RedPacketRecordFragment's one RecyclerView field from its layout and clears it on unbind.
 * The lookup fails if rv_content is missing or is not a RecyclerView, and a second unbind throws
 * because target is already null.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.redPacket;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class RedPacketRecordFragment_ViewBinding implements Unbinder {
  private RedPacketRecordFragment target;

  public RedPacketRecordFragment_ViewBinding(RedPacketRecordFragment target, View source) {
    this.target = target;

    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RedPacketRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
  }
}
