/*
 * Binds the privacy screen's title bar and web view from the root view onto the activity, and
 * nulls both on unbind. A layout missing either id fails in the constructor.
 */
package com.jalleza.fcj.ui.myInfo;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;

/**
 * ButterKnife binding of PrivacyPolicyActivity (as the annotation processor makes it): finds the
 * bound views in the inflated content view; unbind clears them.
 */
public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
    this.target = target;

    // mBar is filled from the ntb id, so the layout's title bar must be a NormalTitleBar or the
    // type check throws.
    target.mBar = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'mBar'", NormalTitleBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    // This guard makes unbind one-shot: the field is cleared right after, so any later call
    // reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBar = null;
    target.mWebView = null;
  }
}
