/*
 * Binds HorCategoryActivity's fl_container by id and nulls it on unbind. A second unbind throws
 * IllegalStateException.
 */
package com.jalleza.fcj.ui.landscape;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class HorCategoryActivity_ViewBinding implements Unbinder {
  private HorCategoryActivity target;

  public HorCategoryActivity_ViewBinding(HorCategoryActivity target) {
    // With only the activity given, the search runs in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HorCategoryActivity_ViewBinding(HorCategoryActivity target, View source) {
    this.target = target;

    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HorCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_container = null;
  }
}
