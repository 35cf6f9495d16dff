/*
 * Binds the assets screen's title bar, sliding tab strip and view pager onto the activity, and
 * nulls them on unbind. Every lookup is required, so a layout without any of the three ids throws
 * as the activity binds.
 */
package com.jalleza.fcj.ui.myInfo.myProperty;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;

/**
 * ButterKnife binding of MyAssetsActivity (as the annotation processor makes it): finds the bound
 * views in the inflated content view; unbind clears them.
 */
public class MyAssetsActivity_ViewBinding implements Unbinder {
  private MyAssetsActivity target;

  public MyAssetsActivity_ViewBinding(MyAssetsActivity target, View source) {
    this.target = target;

    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.stb = Utils.findRequiredViewAsType(source, R.id.stb, "field 'stb'", SlidingTabLayout.class);
    // The field name and the id differ here: viewPager in code, view_pager in the layout.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyAssetsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntb = null;
    target.stb = null;
    target.viewPager = null;
  }
}
