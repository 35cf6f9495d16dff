/*
 * Binds the six views of a goods info row holder, one image and five text views. The constructor
 * looks each one up by id in the row view and requires both that it exists and that it has the
 * stated type. unbind nulls all six fields and clears the stored holder, so the views can be
 * released with the row.
 */
package com.jalleza.fcj.ui.home.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class SelectedGoodsInfoAdapter$SelectedGoodsInfoHolder_ViewBinding implements Unbinder {
  private SelectedGoodsInfoAdapter.SelectedGoodsInfoHolder target;

  @UiThread
  public SelectedGoodsInfoAdapter$SelectedGoodsInfoHolder_ViewBinding(SelectedGoodsInfoAdapter.SelectedGoodsInfoHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the error message if the id is missing or the view has
    // another type.
    target.iv_selected_goods_info = Utils.findRequiredViewAsType(source, R.id.iv_selected_goods_info, "field 'iv_selected_goods_info'", ImageView.class);
    target.tv_selected_goods_info_type_name = Utils.findRequiredViewAsType(source, R.id.tv_selected_goods_info_type_name, "field 'tv_selected_goods_info_type_name'", TextView.class);
    target.tv_selected_goods_info_title = Utils.findRequiredViewAsType(source, R.id.tv_selected_goods_info_title, "field 'tv_selected_goods_info_title'", TextView.class);
    target.tv_selected_goods_info_price_and_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_selected_goods_info_price_and_vip_price, "field 'tv_selected_goods_info_price_and_vip_price'", TextView.class);
    target.tv_selected_goods_info_price = Utils.findRequiredViewAsType(source, R.id.tv_selected_goods_info_price, "field 'tv_selected_goods_info_price'", TextView.class);
    target.tv_selected_goods_info_membership_only = Utils.findRequiredViewAsType(source, R.id.tv_selected_goods_info_membership_only, "field 'tv_selected_goods_info_membership_only'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedGoodsInfoAdapter.SelectedGoodsInfoHolder target = this.target;
    // A second unbind finds the target already cleared and throws, which keeps each binding to one
    // release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_selected_goods_info = null;
    target.tv_selected_goods_info_type_name = null;
    target.tv_selected_goods_info_title = null;
    target.tv_selected_goods_info_price_and_vip_price = null;
    target.tv_selected_goods_info_price = null;
    target.tv_selected_goods_info_membership_only = null;
  }
}
