/*
 * Binds the eight views of the top home row, which holds two matching panels, inspiration and
 * flash sale. Each panel has a title, a content text, an image and a clickable container. Views
 * are looked up when the holder calls ButterKnife.bind, and unbind clears them again.
 */
package com.jalleza.fcj.ui.home.home.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class HomeHiTopViewSection$ItemViewHolder_ViewBinding implements Unbinder {
  private HomeHiTopViewSection.ItemViewHolder target;

  public HomeHiTopViewSection$ItemViewHolder_ViewBinding(HomeHiTopViewSection.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from the
    // layout or the view is of another type, so the layout must hold all eight ids.
    target.tv_inspiration_title = Utils.findRequiredViewAsType(source, R.id.tv_inspiration_title, "field 'tv_inspiration_title'", TextView.class);
    target.tv_inspiration_content = Utils.findRequiredViewAsType(source, R.id.tv_inspiration_content, "field 'tv_inspiration_content'", TextView.class);
    target.iv_inspiration_image = Utils.findRequiredViewAsType(source, R.id.iv_inspiration_image, "field 'iv_inspiration_image'", ImageView.class);
    target.ll_inspiration = Utils.findRequiredViewAsType(source, R.id.ll_inspiration, "field 'll_inspiration'", LinearLayout.class);
    target.tv_flash_sale_title = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_title, "field 'tv_flash_sale_title'", TextView.class);
    target.tv_flash_sale_content = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_content, "field 'tv_flash_sale_content'", TextView.class);
    target.iv_flash_sale_image = Utils.findRequiredViewAsType(source, R.id.iv_flash_sale_image, "field 'iv_flash_sale_image'", ImageView.class);
    target.ll_flash_sale = Utils.findRequiredViewAsType(source, R.id.ll_flash_sale, "field 'll_flash_sale'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeHiTopViewSection.ItemViewHolder target = this.target;
    // Clearing the target first makes a second unbind fail here instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_inspiration_title = null;
    target.tv_inspiration_content = null;
    target.iv_inspiration_image = null;
    target.ll_inspiration = null;
    target.tv_flash_sale_title = null;
    target.tv_flash_sale_content = null;
    target.iv_flash_sale_image = null;
    target.ll_flash_sale = null;
  }
}
