/*
 * Connects FragmentStudyCopy's four view fields to the views in its inflated layout and clears
 * them again. The constructor looks up each view by id and expected type, failing with an
 * exception if one is absent or of the wrong class. unbind nulls the fields and may run only once.
 */
package com.jalleza.fcj.ui.landscape;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalSearchTitleBar;

public class FragmentStudyCopy_ViewBinding implements Unbinder {
  private FragmentStudyCopy target;

  public FragmentStudyCopy_ViewBinding(FragmentStudyCopy target, View source) {
    this.target = target;

    target.nstb = Utils.findRequiredViewAsType(source, R.id.nstb, "field 'nstb'", NormalSearchTitleBar.class);
    target.sliding_tabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'sliding_tabs'", CommonTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.sliding_tabs_bottom = Utils.findRequiredViewAsType(source, R.id.sliding_tabs_bottom, "field 'sliding_tabs_bottom'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    FragmentStudyCopy target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nstb = null;
    target.sliding_tabs = null;
    target.view_pager = null;
    target.sliding_tabs_bottom = null;
  }
}
