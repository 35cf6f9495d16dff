/*
 * Finds InspireFragment's goods list and image views by id in a given root view, stores them in
 * its fields, and sets them back to null on unbind.
 */
package com.jalleza.fcj.ui.home.inspiration;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.inspire.InspireImageView;

public class InspireFragment_ViewBinding implements Unbinder {
  private InspireFragment target;

  /**
   * There is only a root-view constructor, so the caller must supply the fragment's inflated view
   * to search.
   */
  public InspireFragment_ViewBinding(InspireFragment target, View source) {
    this.target = target;

    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", InspireImageView.class);
  }

  @Override
  public void unbind() {
    InspireFragment target = this.target;
    // Unbinding works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGoods = null;
    target.iv_image = null;
  }
}
