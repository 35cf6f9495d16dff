/*
 * Connects NewMembersDetailActivity's view fields to the views in its layout and clears them
 * again. The constructor looks up each id under a root view and assigns the view to the matching
 * field, casting where the field is a specific widget type. unbind drops the reference to the
 * activity and sets every field it bound to null.
 */
package com.jalleza.fcj.ui.home.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalleza.fcj.R;

public class NewMembersDetailActivity_ViewBinding implements Unbinder {
  private NewMembersDetailActivity target;

  public NewMembersDetailActivity_ViewBinding(NewMembersDetailActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public NewMembersDetailActivity_ViewBinding(NewMembersDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type raises an error that names the
    // field given in the quoted text.
    target.smart_layout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smart_layout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'productImg'", ImageView.class);
    target.ruleView = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'ruleView'", TextView.class);
    target.rechargeView = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'rechargeView'", TextView.class);
    target.vipTimeView = Utils.findRequiredView(source, R.id.ll_new_vip_time, "field 'vipTimeView'");
    target.noVipView = Utils.findRequiredView(source, R.id.ll_no_vip, "field 'noVipView'");
    target.rightImageOneView = Utils.findRequiredView(source, R.id.layout_right_image_one, "field 'rightImageOneView'");
    target.newVipTimeByDay = Utils.findRequiredViewAsType(source, R.id.tv_new_vip_time_day, "field 'newVipTimeByDay'", TextView.class);
    target.newVipTimeByHour = Utils.findRequiredViewAsType(source, R.id.tv_new_vip_time_hour, "field 'newVipTimeByHour'", TextView.class);
    target.newVipTimeByMin = Utils.findRequiredViewAsType(source, R.id.tv_new_vip_time_min, "field 'newVipTimeByMin'", TextView.class);
    target.newVipTimeBySeconds = Utils.findRequiredViewAsType(source, R.id.tv_new_vip_time_seconds, "field 'newVipTimeBySeconds'", TextView.class);
  }

  @Override
  public void unbind() {
    NewMembersDetailActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are what refreshValid checks for before it draws the countdown.
    target.smart_layout = null;
    target.mRecyclerView = null;
    target.productImg = null;
    target.ruleView = null;
    target.rechargeView = null;
    target.vipTimeView = null;
    target.noVipView = null;
    target.rightImageOneView = null;
    target.newVipTimeByDay = null;
    target.newVipTimeByHour = null;
    target.newVipTimeByMin = null;
    target.newVipTimeBySeconds = null;
  }
}
