/*
 * Connects a GoodsParamsSection item holder to its layout. The constructor finds eight required
 * views in the source view, casts each to its field's type and assigns it to the holder. Unbind
 * sets all eight fields and the stored target to null.
 */
package com.jalleza.fcj.ui.goodsDetail.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class GoodsParamsSection$ItemViewHolder_ViewBinding implements Unbinder {
  private GoodsParamsSection.ItemViewHolder target;

  public GoodsParamsSection$ItemViewHolder_ViewBinding(GoodsParamsSection.ItemViewHolder target,
      View source) {
    this.target = target;

    // A view that is absent or of the wrong type makes this lookup throw, so the layout must
    // contain every id listed here.
    target.tv_aftertitle = Utils.findRequiredViewAsType(source, R.id.tv_aftertitle, "field 'tv_aftertitle'", TextView.class);
    target.rv_standard = Utils.findRequiredViewAsType(source, R.id.rv_standard, "field 'rv_standard'", RecyclerView.class);
    target.tv_flex = Utils.findRequiredViewAsType(source, R.id.tv_flex, "field 'tv_flex'", TextView.class);
    target.iv_flex = Utils.findRequiredViewAsType(source, R.id.iv_flex, "field 'iv_flex'", ImageView.class);
    target.rv_after_sale = Utils.findRequiredViewAsType(source, R.id.rv_after_sale, "field 'rv_after_sale'", RecyclerView.class);
    target.tv_paramtitle = Utils.findRequiredViewAsType(source, R.id.tv_paramtitle, "field 'tv_paramtitle'", TextView.class);
    target.layout_flex = Utils.findRequiredViewAsType(source, R.id.layout_flex, "field 'layout_flex'", RelativeLayout.class);
    // The view with id more_img is stored in the field named moreImageView and must be a
    // RecyclerView.
    target.moreImageView = Utils.findRequiredViewAsType(source, R.id.more_img, "field 'moreImageView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsParamsSection.ItemViewHolder target = this.target;
    // Only the first unbind succeeds; a second one finds a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_aftertitle = null;
    target.rv_standard = null;
    target.tv_flex = null;
    target.iv_flex = null;
    target.rv_after_sale = null;
    target.tv_paramtitle = null;
    target.layout_flex = null;
    target.moreImageView = null;
  }
}
