/*
 * Butterknife binding for ActivityDebug that finds the three annotated views by id under a root
 * view and stores them in the activity's fields, and that unbind sets those fields back to null.
 */
package com.jalleza.fcj.ui.myInfo.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;

public class ActivityDebug_ViewBinding implements Unbinder {
  private ActivityDebug target;

  public ActivityDebug_ViewBinding(ActivityDebug target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityDebug_ViewBinding(ActivityDebug target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.tvDeviceId = Utils.findRequiredViewAsType(source, R.id.tv_deviceId, "field 'tvDeviceId'", TextView.class);
    target.tv_upload_version = Utils.findRequiredViewAsType(source, R.id.tv_upload_version, "field 'tv_upload_version'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityDebug target = this.target;
    // Unbinding is allowed once, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntb = null;
    target.tvDeviceId = null;
    target.tv_upload_version = null;
  }
}
