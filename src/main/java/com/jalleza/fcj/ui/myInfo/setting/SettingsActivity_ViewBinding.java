/*
 * Connects SettingsActivity's seventeen view fields (avatar, nickname and phone rows, cache size,
 * notice switch, and the rate, partner, version, log-off and logout entries) to views found by id,
 * and nulls them all on unbind. The constructor binds the fields one after another and throws at
 * the first missing view, so the fields assigned before it stay set. Unbind may run only once.
 */
package com.jalleza.fcj.ui.myInfo.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;

/**
 * ButterKnife binding of SettingsActivity (as the annotation processor makes it): finds the bound
 * views in the inflated content view; unbind clears them.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields. Setting it to null there is what marks the binding
   * as cleared.
   */
  private SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.rl_avatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rl_avatar'", RelativeLayout.class);
    target.rlNikeName = Utils.findRequiredViewAsType(source, R.id.rlNikeName, "field 'rlNikeName'", RelativeLayout.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rlPhone, "field 'rlPhone'", RelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
    target.rlClearCache = Utils.findRequiredViewAsType(source, R.id.rlClearCache, "field 'rlClearCache'", RelativeLayout.class);
    target.layout_rate_app = Utils.findRequiredViewAsType(source, R.id.layout_rate_app, "field 'layout_rate_app'", RelativeLayout.class);
    target.layout_partner = Utils.findRequiredViewAsType(source, R.id.layout_partner, "field 'layout_partner'", RelativeLayout.class);
    target.layout_version = Utils.findRequiredViewAsType(source, R.id.layout_version, "field 'layout_version'", RelativeLayout.class);
    target.tv_logout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    target.tv_version_name = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tv_version_name'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    // The notice toggle is checked against android.widget.Switch, so putting a different switch
    // class such as SwitchCompat in the layout would make binding throw.
    target.switchNotice = Utils.findRequiredViewAsType(source, R.id.switchNotice, "field 'switchNotice'", Switch.class);
    // This lookup has no type check because the field takes any View. The id layout_log_off
    // differs from the field name, so search the layout by the id, not by the field name.
    target.logOffView = Utils.findRequiredView(source, R.id.layout_log_off, "field 'logOffView'");
    target.llExitCurrentAccount = Utils.findRequiredViewAsType(source, R.id.llExitCurrentAccount, "field 'llExitCurrentAccount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A null target means unbind already ran. Throwing here makes a double call visible instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the activity drop its references to the view tree. Activity code
    // that reads these fields after unbind gets null.
    target.iv_avatar = null;
    target.rl_avatar = null;
    target.rlNikeName = null;
    target.rlPhone = null;
    target.ntb = null;
    target.tv_cache = null;
    target.rlClearCache = null;
    target.layout_rate_app = null;
    target.layout_partner = null;
    target.layout_version = null;
    target.tv_logout = null;
    target.tv_version_name = null;
    target.tvNickName = null;
    target.tvPhone = null;
    target.switchNotice = null;
    target.logOffView = null;
    target.llExitCurrentAccount = null;
  }
}
