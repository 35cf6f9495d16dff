/*
 * Connects FragmentSplashGuide's background image field to the view with id iv_bg under the given
 * root, and clears it on unbind.
 */
package com.jalleza.fcj.ui.splash;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

/**
 * Binds the @BindView fields of FragmentSplashGuide to the views of its layout (what ButterKnife's processor
 * generates); each view is required and must have the field's type.
 */
public class FragmentSplashGuide_ViewBinding implements Unbinder {
  private FragmentSplashGuide target;

  public FragmentSplashGuide_ViewBinding(FragmentSplashGuide target, View source) {
    this.target = target;

    // The field is named ivBg while the id is iv_bg. A missing id, or a view that is not an
    // ImageView, throws here.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    FragmentSplashGuide target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
  }
}
