/*
 * Binds the seven view fields of a DoubleGoodsAdapter.DoubleGoodsHolder to the views with matching
 * ids under a source view, and clears them again. The constructor fills every field at once.
 * unbind must then be called at most once, because it drops the held target and a second call
 * throws IllegalStateException.
 */
package com.jalleza.fcj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class DoubleGoodsAdapter$DoubleGoodsHolder_ViewBinding implements Unbinder {
  /**
   * This is set by the constructor and set to null by unbind, so null means the bindings were
   * already cleared.
   */
  private DoubleGoodsAdapter.DoubleGoodsHolder target;

  public DoubleGoodsAdapter$DoubleGoodsHolder_ViewBinding(
      DoubleGoodsAdapter.DoubleGoodsHolder target, View source) {
    this.target = target;

    // Each string argument names its field in the error that is raised when the view is missing or
    // is not of the expected type.
    target.iv_double_goods_cover = Utils.findRequiredViewAsType(source, R.id.iv_double_goods_cover, "field 'iv_double_goods_cover'", ImageView.class);
    target.iv_double_goods_collect = Utils.findRequiredViewAsType(source, R.id.iv_double_goods_collect, "field 'iv_double_goods_collect'", ImageView.class);
    target.tv_double_goods_type_name = Utils.findRequiredViewAsType(source, R.id.tv_double_goods_type_name, "field 'tv_double_goods_type_name'", TextView.class);
    target.tv_double_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_double_goods_title, "field 'tv_double_goods_title'", TextView.class);
    target.tv_double_goods_price_and_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_double_goods_price_and_vip_price, "field 'tv_double_goods_price_and_vip_price'", TextView.class);
    target.tv_double_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_double_goods_price, "field 'tv_double_goods_price'", TextView.class);
    target.tv_double_goods_membership_only = Utils.findRequiredViewAsType(source, R.id.tv_double_goods_membership_only, "field 'tv_double_goods_membership_only'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the views can still be reset
    // below.
    DoubleGoodsAdapter.DoubleGoodsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view reference is set to null so the holder no longer points at the inflated views.
    target.iv_double_goods_cover = null;
    target.iv_double_goods_collect = null;
    target.tv_double_goods_type_name = null;
    target.tv_double_goods_title = null;
    target.tv_double_goods_price_and_vip_price = null;
    target.tv_double_goods_price = null;
    target.tv_double_goods_membership_only = null;
  }
}
