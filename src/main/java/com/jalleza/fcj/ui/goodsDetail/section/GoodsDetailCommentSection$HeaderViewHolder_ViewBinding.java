/*
 * Binds the five header views of the comment section's header holder to its fields and clears them
 * again. The constructor looks up each view by id under the given root view and assigns it to the
 * holder, failing if a view is missing or has the wrong type. unbind() nulls those fields and the
 * stored holder, so it works once per binding.
 */
package com.jalleza.fcj.ui.goodsDetail.section;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class GoodsDetailCommentSection$HeaderViewHolder_ViewBinding implements Unbinder {
  private GoodsDetailCommentSection.HeaderViewHolder target;

  public GoodsDetailCommentSection$HeaderViewHolder_ViewBinding(GoodsDetailCommentSection.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.layout_coupon = Utils.findRequiredViewAsType(source, R.id.layout_coupon, "field 'layout_coupon'", RelativeLayout.class);
    target.rv_coupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rv_coupon'", RecyclerView.class);
    // The layout id is tv_selectsku while the field is tv_select_sku; this id must stay equal to
    // the holder's @BindView id.
    target.tv_select_sku = Utils.findRequiredViewAsType(source, R.id.tv_selectsku, "field 'tv_select_sku'", TextView.class);
    target.tv_select_status = Utils.findRequiredViewAsType(source, R.id.tv_select_status, "field 'tv_select_status'", TextView.class);
    target.layout_select_sku = Utils.findRequiredViewAsType(source, R.id.layout_select_sku, "field 'layout_select_sku'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsDetailCommentSection.HeaderViewHolder target = this.target;
    // A second unbind() throws instead of doing nothing, because the line below has already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_coupon = null;
    target.rv_coupon = null;
    target.tv_select_sku = null;
    target.tv_select_status = null;
    target.layout_select_sku = null;
  }
}
