/*
 * Binds the my-comments title bar, tab strip and view pager onto the activity, and nulls all three
 * on unbind. Each lookup fails early with the field name if the layout lacks it.
 */
package com.jalleza.fcj.ui.myInfo.myComments;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;

/**
 * ButterKnife binding of MyCommentsActivity (as the annotation processor makes it): finds the
 * bound views in the inflated content view; unbind clears them.
 */
public class MyCommentsActivity_ViewBinding implements Unbinder {
  private MyCommentsActivity target;

  public MyCommentsActivity_ViewBinding(MyCommentsActivity target, View source) {
    this.target = target;

    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    // The strip is bound separately from the pager, and nothing here links the two.
    target.sliding_tabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'sliding_tabs'", CommonTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCommentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntb = null;
    target.sliding_tabs = null;
    target.view_pager = null;
  }
}
