/*
 * Binds UpgradeDialog's annotated fields to views found by id in a source view, and clears them
 * again on unbind. Each lookup fails if the id is absent or the view has another type.
 */
package com.jalleza.fcj.manager.update;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.jalleza.fcj.R;

public class UpgradeDialog_ViewBinding implements Unbinder {
  private UpgradeDialog target;

  public UpgradeDialog_ViewBinding(UpgradeDialog target, View source) {
    this.target = target;

    // The field description string names the field in the error thrown when the view is missing or
    // of the wrong type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentView'", TextView.class);
    // Plain View lookup with no type check, because the field is declared as View.
    target.upgradeProgressView = Utils.findRequiredView(source, R.id.ll_upgrade_progress, "field 'upgradeProgressView'");
    target.startUpgradeProgress = Utils.findRequiredViewAsType(source, R.id.tv_start_upgrade, "field 'startUpgradeProgress'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", QMUIProgressBar.class);
    target.upgradeProgressText = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_progress, "field 'upgradeProgressText'", TextView.class);
  }

  @Override
  public void unbind() {
    UpgradeDialog target = this.target;
    // A second unbind call throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.contentView = null;
    target.upgradeProgressView = null;
    target.startUpgradeProgress = null;
    target.progressBar = null;
    target.upgradeProgressText = null;
  }
}
