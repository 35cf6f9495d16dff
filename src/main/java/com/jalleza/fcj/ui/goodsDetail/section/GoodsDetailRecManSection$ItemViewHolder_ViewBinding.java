/*
 * Fills the recommended-people item holder's two view fields by id under the row's root view and
 * clears them on unbind(). Lookups fail at construction if either view is missing or has another
 * class, and a second unbind() throws because the stored holder is already null.
 */
package com.jalleza.fcj.ui.goodsDetail.section;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class GoodsDetailRecManSection$ItemViewHolder_ViewBinding implements Unbinder {
  private GoodsDetailRecManSection.ItemViewHolder target;

  public GoodsDetailRecManSection$ItemViewHolder_ViewBinding(GoodsDetailRecManSection.ItemViewHolder target,
      View source) {
    this.target = target;

    // The id rv_rec_man_avatar is bound to the field rv_avatar, so the two names differ here.
    target.rv_avatar = Utils.findRequiredViewAsType(source, R.id.rv_rec_man_avatar, "field 'rv_avatar'", RecyclerView.class);
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsDetailRecManSection.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_avatar = null;
    target.layout_root = null;
  }
}
