/*
 * Binds the views of the landscape SKU dialog on top of the bindings of its base class, and clears
 * them in reverse order. The constructor calls the base binding first and then looks up the five
 * views this subclass adds. unbind() nulls those fields, and only then lets the base class clear
 * its own. A second unbind() throws before anything is touched.
 */
package com.jalleza.fcj.ui.landscape.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class SkuDialogHor_ViewBinding extends BaseSkuDialog_ViewBinding {
  private SkuDialogHor target;

  public SkuDialogHor_ViewBinding(SkuDialogHor target, View source) {
    // Runs first so the inherited fields are bound before this class adds its own.
    super(target, source);

    this.target = target;

    target.rv_sku = Utils.findRequiredViewAsType(source, R.id.rv_sku, "field 'rv_sku'", RecyclerView.class);
    target.layout_sub = Utils.findRequiredViewAsType(source, R.id.layout_sub, "field 'layout_sub'", RelativeLayout.class);
    target.layout_plus = Utils.findRequiredViewAsType(source, R.id.layout_plus, "field 'layout_plus'", RelativeLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
  }

  @Override
  public void unbind() {
    SkuDialogHor target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_sku = null;
    target.layout_sub = null;
    target.layout_plus = null;
    target.iv_close = null;
    target.tv_sure = null;

    // Runs last, so the check above has already caught a repeated call before the base bindings
    // are released.
    super.unbind();
  }
}
