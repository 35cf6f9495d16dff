/*
 * Connects a GoodsDetailRecSubjectSection item holder to its layout. The constructor finds the
 * rv_rec_subject view in the source view and stores it on the holder, and unbind later clears that
 * field and the stored target.
 */
package com.jalleza.fcj.ui.goodsDetail.section;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class GoodsDetailRecSubjectSection$ItemViewHolder_ViewBinding implements Unbinder {
  private GoodsDetailRecSubjectSection.ItemViewHolder target;

  public GoodsDetailRecSubjectSection$ItemViewHolder_ViewBinding(
      GoodsDetailRecSubjectSection.ItemViewHolder target, View source) {
    this.target = target;

    target.rv_rec_subject = Utils.findRequiredViewAsType(source, R.id.rv_rec_subject, "field 'rv_rec_subject'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailRecSubjectSection.ItemViewHolder target = this.target;
    // A second unbind call fails here, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_rec_subject = null;
  }
}
