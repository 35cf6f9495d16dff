/*
 * Connects SplashBannerActivity's ad image and time text fields to their views, and nulls them on
 * unbind, which throws on a second call.
 */
package com.jalleza.fcj.ui.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

/**
 * Binds the @BindView fields of SplashBannerActivity to the views of its layout (what ButterKnife's processor
 * generates); each view is required and must have the field's type.
 */
public class SplashBannerActivity_ViewBinding implements Unbinder {
  private SplashBannerActivity target;

  public SplashBannerActivity_ViewBinding(SplashBannerActivity target) {
    // Binding against the decor view works only once the activity's content view is set; before
    // that, the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SplashBannerActivity_ViewBinding(SplashBannerActivity target, View source) {
    this.target = target;

    target.ivSplash = Utils.findRequiredViewAsType(source, R.id.iv_splash, "field 'ivSplash'", ImageView.class);
    // The view must be a TextView; any subclass of TextView also passes the type check.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashBannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSplash = null;
    target.tvTime = null;
  }
}
