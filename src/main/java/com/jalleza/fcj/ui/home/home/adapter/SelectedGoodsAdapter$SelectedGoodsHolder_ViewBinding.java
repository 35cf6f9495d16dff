/*
 * Looks up the cover image, the two nested lists and the divider of a selected-goods row by id and
 * stores them in the holder; unbind clears them and can run only once. The constructor throws when
 * any id is missing, and for the three typed fields also when the view has the wrong type.
 */
package com.jalleza.fcj.ui.home.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalleza.fcj.R;

public class SelectedGoodsAdapter$SelectedGoodsHolder_ViewBinding implements Unbinder {
  private SelectedGoodsAdapter.SelectedGoodsHolder target;

  public SelectedGoodsAdapter$SelectedGoodsHolder_ViewBinding(
      SelectedGoodsAdapter.SelectedGoodsHolder target, View source) {
    this.target = target;

    target.riv_selected_goods_cover = Utils.findRequiredViewAsType(source, R.id.riv_selected_goods_cover, "field 'riv_selected_goods_cover'", RoundedImageView.class);
    target.rv_selected_goods_classify = Utils.findRequiredViewAsType(source, R.id.rv_selected_goods_classify, "field 'rv_selected_goods_classify'", RecyclerView.class);
    target.rv_selected_goods_info = Utils.findRequiredViewAsType(source, R.id.rv_selected_goods_info, "field 'rv_selected_goods_info'", RecyclerView.class);
    // Typed as a plain View, so only its presence is checked, not its class.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    SelectedGoodsAdapter.SelectedGoodsHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv_selected_goods_cover = null;
    target.rv_selected_goods_classify = null;
    target.rv_selected_goods_info = null;
    target.view_line = null;
  }
}
