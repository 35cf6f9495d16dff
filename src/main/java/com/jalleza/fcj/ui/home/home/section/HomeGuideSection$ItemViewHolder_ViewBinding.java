/*
 * Binds the guide holder's single image view on construction and sets it back to null in unbind. A
 * second unbind throws IllegalStateException, because the first one cleared the stored target.
 */
package com.jalleza.fcj.ui.home.home.section;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class HomeGuideSection$ItemViewHolder_ViewBinding implements Unbinder {
  private HomeGuideSection.ItemViewHolder target;

  public HomeGuideSection$ItemViewHolder_ViewBinding(HomeGuideSection.ItemViewHolder target,
      View source) {
    this.target = target;

    target.riv_guide = Utils.findRequiredViewAsType(source, R.id.riv_guide, "field 'riv_guide'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeGuideSection.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv_guide = null;
  }
}
