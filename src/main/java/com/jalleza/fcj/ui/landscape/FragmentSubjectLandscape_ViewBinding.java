/*
 * Binds the landscape subject fragment's seven views from the root view it passes in, and unbind
 * clears them. The field names do not always match the ids, as with viewPager from view_pager, so
 * a rename of either must be carried over to this file.
 */
package com.jalleza.fcj.ui.landscape;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.scrollIndicator.ScrollingPagerIndicator;

/**
 * Binds the @BindView fields of FragmentSubjectLandscape to the views of its layout (what ButterKnife's processor
 * generates); each view is required and must have the field's type.
 */
public class FragmentSubjectLandscape_ViewBinding implements Unbinder {
  private FragmentSubjectLandscape target;

  /**
   * The fragment supplies its inflated root as source, because a fragment has no window to search
   * from.
   */
  public FragmentSubjectLandscape_ViewBinding(FragmentSubjectLandscape target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view has another type, so every id here must exist in the fragment's layout.
    target.iv_corner_tag = Utils.findRequiredViewAsType(source, R.id.iv_corner_tag, "field 'iv_corner_tag'", ImageView.class);
    target.rv_activity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rv_activity'", RecyclerView.class);
    // The field viewPager comes from id view_pager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.layout_vp = Utils.findRequiredViewAsType(source, R.id.layout_vp, "field 'layout_vp'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.pager_indicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'pager_indicator'", ScrollingPagerIndicator.class);
  }

  @Override
  public void unbind() {
    FragmentSubjectLandscape target = this.target;
    // Throws on a second call, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_corner_tag = null;
    target.rv_activity = null;
    target.viewPager = null;
    target.layout_vp = null;
    target.iv_back = null;
    target.iv_bg = null;
    target.pager_indicator = null;
  }
}
