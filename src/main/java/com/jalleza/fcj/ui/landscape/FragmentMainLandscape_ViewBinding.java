/*
 * Binds three FragmentMainLandscape views (the large zoomable image, the screen-change control and
 * the container) and releases them on unbind, failing fast when one is missing or of the wrong
 * type.
 */
package com.jalleza.fcj.ui.landscape;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.scaleView.SubsamplingScaleImageView;

public class FragmentMainLandscape_ViewBinding implements Unbinder {
  private FragmentMainLandscape target;

  public FragmentMainLandscape_ViewBinding(FragmentMainLandscape target, View source) {
    this.target = target;

    target.iv_big_pic = Utils.findRequiredViewAsType(source, R.id.iv_big_pic, "field 'iv_big_pic'", SubsamplingScaleImageView.class);
    target.changeScreenView = Utils.findRequiredView(source, R.id.layout_change_screen, "field 'changeScreenView'");
    target.containerView = Utils.findRequiredView(source, R.id.fl_container, "field 'containerView'");
  }

  @Override
  public void unbind() {
    FragmentMainLandscape target = this.target;
    // Calling unbind twice is reported as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_big_pic = null;
    target.changeScreenView = null;
    target.containerView = null;
  }
}
