/*
 * Finds the four views of InspirationDetailsActivity by id and stores them in its fields, then
 * sets those fields back to null on unbind.
 */
package com.jalleza.fcj.ui.home.inspiration;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.robot.baselibs.view.refersh.SmartViewPager;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;
import com.jalleza.fcj.widget.scrollIndicator.ScrollingPagerIndicator;

public class InspirationDetailsActivity_ViewBinding implements Unbinder {
  private InspirationDetailsActivity target;

  /**
   * Searches from the window's decor view, so any view in the activity's content can be found.
   */
  public InspirationDetailsActivity_ViewBinding(InspirationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InspirationDetailsActivity_ViewBinding(InspirationDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", SmartViewPager.class);
    target.pager_indicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'pager_indicator'", ScrollingPagerIndicator.class);
    target.smartRefreshHorizontal = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshHorizontal'", SmartRefreshHorizontal.class);
  }

  @Override
  public void unbind() {
    InspirationDetailsActivity target = this.target;
    // Unbinding works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntb = null;
    target.viewPager = null;
    target.pager_indicator = null;
    target.smartRefreshHorizontal = null;
  }
}
