/*
 * Connects LoginActivity's annotated fields to views found under a root view and routes clicks on
 * nine views to onViewClicked through debouncing listeners. The single-argument constructor uses
 * the activity's window decor view as that root. Each clickable view is kept in its own field so
 * unbind can later detach its listener. unbind also nulls the activity's view fields and works
 * once; a second call throws IllegalStateException.
 */
package com.jalleza.fcj.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.IconfontTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * These nine fields hold the clickable views in order: login_codetime, login_ok, login_wechat,
   * login_weibo, login_qq, tv_licence, tv_privacy, bt_switch_environment and login_verify. unbind
   * needs each one to clear its listener.
   */
  private View view7f0a04aa;

  private View view7f0a04ac;

  private View view7f0a04b3;

  private View view7f0a04b4;

  private View view7f0a04af;

  private View view7f0a0850;

  private View view7f0a08e6;

  private View view7f0a00d2;

  private View view7f0a04b2;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The whole window hierarchy is searched, so every bound id must exist in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception carrying the quoted field description when
    // the view is absent or of another type.
    target.closeView = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'closeView'", ImageView.class);
    target.loginInfo = Utils.findRequiredViewAsType(source, R.id.login_info, "field 'loginInfo'", TextView.class);
    target.loginPhoneedit = Utils.findRequiredViewAsType(source, R.id.login_phoneedit, "field 'loginPhoneedit'", EditText.class);
    // For clickable views the lookup and the cast are separate steps, so the same View reference
    // can be both assigned to the activity and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.login_codetime, "field 'loginCodetime' and method 'onViewClicked'");
    target.loginCodetime = Utils.castView(view, R.id.login_codetime, "field 'loginCodetime'", TextView.class);
    view7f0a04aa = view;
    // Repeated clicks are filtered before reaching onViewClicked, which keeps a double tap from
    // sending a request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loginPhonearea = Utils.findRequiredViewAsType(source, R.id.login_phonearea, "field 'loginPhonearea'", RelativeLayout.class);
    target.loginCodeedit = Utils.findRequiredViewAsType(source, R.id.login_codeedit, "field 'loginCodeedit'", EditText.class);
    target.loginCodearea = Utils.findRequiredViewAsType(source, R.id.login_codearea, "field 'loginCodearea'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login_ok, "field 'loginOk' and method 'onViewClicked'");
    target.loginOk = Utils.castView(view, R.id.login_ok, "field 'loginOk'", TextView.class);
    view7f0a04ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loginTypetitle = Utils.findRequiredViewAsType(source, R.id.login_typetitle, "field 'loginTypetitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_wechat, "field 'loginWechat' and method 'onViewClicked'");
    target.loginWechat = Utils.castView(view, R.id.login_wechat, "field 'loginWechat'", ImageView.class);
    view7f0a04b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_weibo, "field 'loginWeibo' and method 'onViewClicked'");
    target.loginWeibo = Utils.castView(view, R.id.login_weibo, "field 'loginWeibo'", IconfontTextView.class);
    view7f0a04b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_qq, "field 'loginQq' and method 'onViewClicked'");
    target.loginQq = Utils.castView(view, R.id.login_qq, "field 'loginQq'", ImageView.class);
    view7f0a04af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loginType = Utils.findRequiredViewAsType(source, R.id.login_type, "field 'loginType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_licence, "field 'tv_licence' and method 'onViewClicked'");
    target.tv_licence = Utils.castView(view, R.id.tv_licence, "field 'tv_licence'", TextView.class);
    view7f0a0850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tv_privacy' and method 'onViewClicked'");
    target.tv_privacy = Utils.castView(view, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
    view7f0a08e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_switch_environment, "field 'switchEnvironment' and method 'onViewClicked'");
    target.switchEnvironment = Utils.castView(view, R.id.bt_switch_environment, "field 'switchEnvironment'", TextView.class);
    view7f0a00d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.mCheckBox, "field 'mCheckBox'", CheckBox.class);
    // login_verify has no field on the activity, so view7f0a04b2 is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.login_verify, "method 'onViewClicked'");
    view7f0a04b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind stops here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views be released even while the activity object itself is
    // still referenced.
    target.closeView = null;
    target.loginInfo = null;
    target.loginPhoneedit = null;
    target.loginCodetime = null;
    target.loginPhonearea = null;
    target.loginCodeedit = null;
    target.loginCodearea = null;
    target.loginOk = null;
    target.loginTypetitle = null;
    target.loginWechat = null;
    target.loginWeibo = null;
    target.loginQq = null;
    target.loginType = null;
    target.tv_licence = null;
    target.tv_privacy = null;
    target.switchEnvironment = null;
    target.mCheckBox = null;

    // Clearing each listener drops the reference the anonymous listener holds to the activity
    // through target.
    view7f0a04aa.setOnClickListener(null);
    view7f0a04aa = null;
    view7f0a04ac.setOnClickListener(null);
    view7f0a04ac = null;
    view7f0a04b3.setOnClickListener(null);
    view7f0a04b3 = null;
    view7f0a04b4.setOnClickListener(null);
    view7f0a04b4 = null;
    view7f0a04af.setOnClickListener(null);
    view7f0a04af = null;
    view7f0a0850.setOnClickListener(null);
    view7f0a0850 = null;
    view7f0a08e6.setOnClickListener(null);
    view7f0a08e6 = null;
    view7f0a00d2.setOnClickListener(null);
    view7f0a00d2 = null;
    view7f0a04b2.setOnClickListener(null);
    view7f0a04b2 = null;
  }
}
