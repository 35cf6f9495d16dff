/*
 * Connects CollectionActivity's title bar, tab strip and pager fields to views found by id under
 * the given root, and nulls them on unbind. The tab strip field is bound from the sliding_tabs id
 * and the pager from view_pager, so renaming those ids in the layout breaks binding.
 */
package com.jalleza.fcj.ui.myInfo.mycollection.activity;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;

/**
 * ButterKnife binding of CollectionActivity (as the annotation processor makes it): finds the
 * bound views in the inflated content view; unbind clears them.
 */
public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
    this.target = target;

    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'mTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CollectionActivity target = this.target;
    // The target is nulled before the fields, so a second unbind finds it null and throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntb = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
