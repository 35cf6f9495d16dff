/*
 * Binds the SKU dialog's quantity box, picture, price and stock texts, and close button from the
 * given root view. unbind clears every field and may run only once.
 */
package com.jalleza.fcj.ui.landscape.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

/**
 * Binds the @BindView fields of BaseSkuDialog to the views of its layout (what ButterKnife's processor
 * generates); each view is required and must have the field's type.
 */
public class BaseSkuDialog_ViewBinding implements Unbinder {
  private BaseSkuDialog target;

  /**
   * Takes the dialog's root view as source, so the dialog's layout must be inflated before it is
   * bound.
   */
  public BaseSkuDialog_ViewBinding(BaseSkuDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field name if the id is missing or
    // the view has the wrong type, so every id here must exist in the dialog's layout.
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_sku_price = Utils.findRequiredViewAsType(source, R.id.tv_sku_price, "field 'tv_sku_price'", TextView.class);
    target.tv_sku_stock = Utils.findRequiredViewAsType(source, R.id.tv_sku_stock, "field 'tv_sku_stock'", TextView.class);
    target.tv_select_sku = Utils.findRequiredViewAsType(source, R.id.tv_select_sku, "field 'tv_select_sku'", TextView.class);
    target.tv_member_price = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tv_member_price'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_origin_price = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tv_origin_price'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseSkuDialog target = this.target;
    // A second unbind finds target null and throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_number = null;
    target.iv_image = null;
    target.tv_sku_price = null;
    target.tv_sku_stock = null;
    target.tv_select_sku = null;
    target.tv_member_price = null;
    target.iv_close = null;
    target.tv_origin_price = null;
  }
}
