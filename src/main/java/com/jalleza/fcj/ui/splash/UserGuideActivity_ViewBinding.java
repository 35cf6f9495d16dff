/*
 * Connects UserGuideActivity's pager field to the view with id view_pager, and clears it on
 * unbind.
 */
package com.jalleza.fcj.ui.splash;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

/**
 * Binds the @BindView fields of UserGuideActivity to the views of its layout (what ButterKnife's processor
 * generates); each view is required and must have the field's type.
 */
public class UserGuideActivity_ViewBinding implements Unbinder {
  private UserGuideActivity target;

  public UserGuideActivity_ViewBinding(UserGuideActivity target) {
    // Uses the window's decor view as the root, so call it after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public UserGuideActivity_ViewBinding(UserGuideActivity target, View source) {
    this.target = target;

    // A missing view_pager id, or a view that is not an androidx ViewPager (a ViewPager2, for
    // example), makes this throw.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    UserGuideActivity target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
