/*
 * Binds the fragment's pager and its indicator from the given root view; unbind clears both fields
 * and may run only once.
 */
package com.jalleza.fcj.ui.landscape;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the @BindView fields of FragmentPicViewPager to the views of its layout (what ButterKnife's processor
 * generates); each view is required and must have the field's type.
 */
public class FragmentPicViewPager_ViewBinding implements Unbinder {
  private FragmentPicViewPager target;

  /**
   * Only this constructor exists: the fragment passes its own inflated root, since a fragment has
   * no window of its own to search.
   */
  public FragmentPicViewPager_ViewBinding(FragmentPicViewPager target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if the id is absent or the view has the
    // wrong type.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.indicatorViewVideo = Utils.findRequiredViewAsType(source, R.id.indicator_view_video, "field 'indicatorViewVideo'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    FragmentPicViewPager target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.indicatorViewVideo = null;
  }
}
