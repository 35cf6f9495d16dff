/*
 * Binds HomeCategorySection.ItemViewHolder to its layout. The constructor finds the title and
 * description TextViews and the goods RecyclerView by id under source, failing with an error that
 * names the field if a view is missing. unbind sets those fields and its own target back to null.
 */
package com.jalleza.fcj.ui.home.home.section;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class HomeCategorySection$ItemViewHolder_ViewBinding implements Unbinder {
  private HomeCategorySection.ItemViewHolder target;

  public HomeCategorySection$ItemViewHolder_ViewBinding(HomeCategorySection.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tv_selected_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_selected_goods_title, "field 'tv_selected_goods_title'", TextView.class);
    target.tv_selected_goods_desc = Utils.findRequiredViewAsType(source, R.id.tv_selected_goods_desc, "field 'tv_selected_goods_desc'", TextView.class);
    target.rv_selected_goods_list = Utils.findRequiredViewAsType(source, R.id.rv_selected_goods_list, "field 'rv_selected_goods_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeCategorySection.ItemViewHolder target = this.target;
    // Clearing target first makes any second unbind call throw here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_selected_goods_title = null;
    target.tv_selected_goods_desc = null;
    target.rv_selected_goods_list = null;
  }
}
