/*
 * Binds SkuDialog's list, quantity buttons and two action buttons by view id on top of the base
 * dialog's bindings, and clears them on unbind. The constructor binds the base fields first and
 * then these five; unbind nulls these five and then hands off to the base.
 */
package com.jalleza.fcj.ui.goodsDetail.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.landscape.dialog.BaseSkuDialog_ViewBinding;

public class SkuDialog_ViewBinding extends BaseSkuDialog_ViewBinding {
  private SkuDialog target;

  /**
   * super runs first so the base dialog's fields are bound before these. findRequiredViewAsType
   * throws if an id is missing or has the wrong view type, and the quoted field name appears in
   * that error.
   */
  public SkuDialog_ViewBinding(SkuDialog target, View source) {
    super(target, source);

    this.target = target;

    target.rv_sku = Utils.findRequiredViewAsType(source, R.id.rv_sku, "field 'rv_sku'", RecyclerView.class);
    target.layout_sub = Utils.findRequiredViewAsType(source, R.id.layout_sub, "field 'layout_sub'", RelativeLayout.class);
    target.layout_plus = Utils.findRequiredViewAsType(source, R.id.layout_plus, "field 'layout_plus'", RelativeLayout.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
  }

  @Override
  public void unbind() {
    SkuDialog target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_sku = null;
    target.layout_sub = null;
    target.layout_plus = null;
    target.tv_cancel = null;
    target.tv_sure = null;

    super.unbind();
  }
}
