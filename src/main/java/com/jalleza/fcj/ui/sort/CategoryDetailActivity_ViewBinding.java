/*
 * Connects CategoryDetailActivity's title bar field to the view with id ntb and clears it on
 * unbind, which throws if called twice.
 */
package com.jalleza.fcj.ui.sort;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;

/**
 * Binds the @BindView field of CategoryDetailActivity to the title bar of its layout (what ButterKnife's
 * processor generates); the view is required and must have the field's type.
 */
public class CategoryDetailActivity_ViewBinding implements Unbinder {
  private CategoryDetailActivity target;

  public CategoryDetailActivity_ViewBinding(CategoryDetailActivity target) {
    // Passing the decor view means the whole window is searched, so the content view has to be in
    // place before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CategoryDetailActivity_ViewBinding(CategoryDetailActivity target, View source) {
    this.target = target;

    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
  }

  @Override
  public void unbind() {
    CategoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntb = null;
  }
}
