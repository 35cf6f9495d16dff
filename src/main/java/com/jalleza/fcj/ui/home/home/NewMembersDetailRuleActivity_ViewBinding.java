/*
 * Fills NewMembersDetailRuleActivity's text and back-view fields from its layout and clears them
 * on unbind; the one-argument constructor searches the window's decor view.
 */
package com.jalleza.fcj.ui.home.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class NewMembersDetailRuleActivity_ViewBinding implements Unbinder {
  private NewMembersDetailRuleActivity target;

  public NewMembersDetailRuleActivity_ViewBinding(NewMembersDetailRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewMembersDetailRuleActivity_ViewBinding(NewMembersDetailRuleActivity target, View source) {
    this.target = target;

    // Both lookups are required, so a missing id or a wrong view type fails with the quoted field
    // name.
    target.desc1View = Utils.findRequiredViewAsType(source, R.id.tv_desc_1, "field 'desc1View'", TextView.class);
    target.back = Utils.findRequiredView(source, R.id.image_left, "field 'back'");
  }

  @Override
  public void unbind() {
    NewMembersDetailRuleActivity target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc1View = null;
    target.back = null;
  }
}
