/*
 * Routes taps on three views of HomeScanActivity (the title's left area, the flash-light icon and
 * the album icon) to the activity's single onClick method, and detaches those listeners on unbind.
 * No view fields are set on the activity; only this binding keeps references to the views.
 */
package com.jalleza.fcj.ui.scan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

/**
 * Binds the @OnClick method of HomeScanActivity to the views of its layout
 * (what ButterKnife's processor generates); each view is required and must have the field's type.
 */
public class HomeScanActivity_ViewBinding implements Unbinder {
  private HomeScanActivity target;

  /**
   * These three references exist only so unbind can remove each listener.
   */
  private View viewLlTitleLeft;
  private View viewIvFlashLight;
  private View viewIvOpenAlbum;

  public HomeScanActivity_ViewBinding(HomeScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeScanActivity_ViewBinding(final HomeScanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onClick'");
    viewLlTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method and passes the tapped view, so onClick has to tell
        // the three apart by that view, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_flash_light, "method 'onClick'");
    viewIvFlashLight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_album, "method 'onClick'");
    viewIvOpenAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops the anonymous listener classes, which reference the activity.
    viewLlTitleLeft.setOnClickListener(null);
    viewLlTitleLeft = null;

    viewIvFlashLight.setOnClickListener(null);
    viewIvFlashLight = null;

    viewIvOpenAlbum.setOnClickListener(null);
    viewIvOpenAlbum = null;
  }
}
