/*
 * Connects RedPacketFragment's annotated view fields to views in its inflated layout and releases
 * them later. The constructor looks up each id in source and assigns the result to the target's
 * matching field. unbind clears those same fields and drops the target, so a second call fails.
 * Binding must run before any of the fragment's view code, since every listener and setter there
 * reads these fields.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.redPacket;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalleza.fcj.R;

public class RedPacketFragment_ViewBinding implements Unbinder {
  private RedPacketFragment target;

  public RedPacketFragment_ViewBinding(RedPacketFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description when the id is absent or the
    // view is not of the given class, so a layout change shows up here at bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_type_get = Utils.findRequiredViewAsType(source, R.id.tv_type_get, "field 'tv_type_get'", TextView.class);
    target.tv_type_coming = Utils.findRequiredViewAsType(source, R.id.tv_type_coming, "field 'tv_type_coming'", TextView.class);
    target.tv_type_out_of_date = Utils.findRequiredViewAsType(source, R.id.tv_type_out_of_date, "field 'tv_type_out_of_date'", TextView.class);
    target.layout_one = Utils.findRequiredViewAsType(source, R.id.layout_one, "field 'layout_one'", RelativeLayout.class);
    target.layout_two = Utils.findRequiredViewAsType(source, R.id.layout_two, "field 'layout_two'", RelativeLayout.class);
    target.layout_operation = Utils.findRequiredViewAsType(source, R.id.layout_operation, "field 'layout_operation'", LinearLayout.class);
    target.layout_banner = Utils.findRequiredViewAsType(source, R.id.layout_banner, "field 'layout_banner'", LinearLayout.class);
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    // These two lines are only shown and hidden, so they are bound as plain View without a class
    // check.
    target.view_line_one = Utils.findRequiredView(source, R.id.view_line_one, "field 'view_line_one'");
    target.view_line_two = Utils.findRequiredView(source, R.id.view_line_two, "field 'view_line_two'");
  }

  @Override
  public void unbind() {
    RedPacketFragment target = this.target;
    // A null target means unbind already ran; throwing makes a double unbind visible instead of
    // letting it pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to every bound view; the fragment must not touch these
    // fields after this point.
    target.refreshLayout = null;
    target.tv_money = null;
    target.tv_type_get = null;
    target.tv_type_coming = null;
    target.tv_type_out_of_date = null;
    target.layout_one = null;
    target.layout_two = null;
    target.layout_operation = null;
    target.layout_banner = null;
    target.iv_banner = null;
    target.view_line_one = null;
    target.view_line_two = null;
  }
}
