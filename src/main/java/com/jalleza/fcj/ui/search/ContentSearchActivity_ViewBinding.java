/*
 * Connects ContentSearchActivity's search title bar, tab strip and pager fields to views found by
 * id, and nulls them on unbind.
 */
package com.jalleza.fcj.ui.search;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalSearchTitleBar;

/**
 * Binds the @BindView fields of ContentSearchActivity to the views of its layout
 * (what ButterKnife's processor generates); each view is required and must have the field's type.
 */
public class ContentSearchActivity_ViewBinding implements Unbinder {
  private ContentSearchActivity target;

  public ContentSearchActivity_ViewBinding(ContentSearchActivity target) {
    // The one-argument form searches the window's decor view, so setContentView must have run
    // first or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ContentSearchActivity_ViewBinding(final ContentSearchActivity target, View source) {
    this.target = target;

    target.nstb = Utils.findRequiredViewAsType(source, R.id.nstb, "field 'nstb'", NormalSearchTitleBar.class);
    // Here the field names equal the ids, so renaming one without the other breaks binding only at
    // run time, with an IllegalStateException naming the field.
    target.sliding_tabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'sliding_tabs'", CommonTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ContentSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nstb = null;
    target.sliding_tabs = null;
    target.view_pager = null;
  }
}
