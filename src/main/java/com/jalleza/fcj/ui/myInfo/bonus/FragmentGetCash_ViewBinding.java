/*
 * Binds FragmentGetCash's six view fields to views found by id under a given root, and clears them
 * again on unbind. A missing view, or one of the wrong type, makes findRequiredViewAsType throw,
 * and the message names the field.
 */
package com.jalleza.fcj.ui.myInfo.bonus;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NewShadowTitleBar;

public class FragmentGetCash_ViewBinding implements Unbinder {
  private FragmentGetCash target;

  public FragmentGetCash_ViewBinding(FragmentGetCash target, View source) {
    this.target = target;

    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NewShadowTitleBar.class);
    target.etGetCash = Utils.findRequiredViewAsType(source, R.id.et_get_cash, "field 'etGetCash'", EditText.class);
    target.tvCanCash = Utils.findRequiredViewAsType(source, R.id.tv_can_cash, "field 'tvCanCash'", TextView.class);
    target.tvGetAll = Utils.findRequiredViewAsType(source, R.id.tv_get_all, "field 'tvGetAll'", TextView.class);
    target.tv_go_get_cash = Utils.findRequiredViewAsType(source, R.id.tv_go_get_cash, "field 'tv_go_get_cash'", TextView.class);
    target.tv_bind_wechat = Utils.findRequiredViewAsType(source, R.id.tv_bind_wechat, "field 'tv_bind_wechat'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentGetCash target = this.target;
    // Unbind works once per binding, and a second call throws because target is already null.
    // Nulling the fields lets the views be released while the fragment object lives on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntb = null;
    target.etGetCash = null;
    target.tvCanCash = null;
    target.tvGetAll = null;
    target.tv_go_get_cash = null;
    target.tv_bind_wechat = null;
  }
}
