/*
 * Generated view binding that assigns the activity's close view from its layout and clears it on
 * unbind, one binding per activity instance.
 */
package com.jalleza.fcj.ui.web;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class Image360Activity_ViewBinding implements Unbinder {
  private Image360Activity target;

  @UiThread
  public Image360Activity_ViewBinding(Image360Activity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Image360Activity_ViewBinding(Image360Activity target, View source) {
    this.target = target;

    // Throws if no view with this id is found, rather than leaving the field null.
    target.closeView = Utils.findRequiredView(source, R.id.sl_close, "field 'closeView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Image360Activity target = this.target;
    // A second unbind is refused, so each binding clears the field only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeView = null;
  }
}
