/*
 * Binds the two views that a classify row holder needs. The constructor looks up a required
 * TextView and a required plain View by id in the row's view and stores them on the holder. unbind
 * clears both fields and drops the holder reference.
 */
package com.jalleza.fcj.ui.home.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class SelectedGoodsClassifyAdapter$SelectedGoodsClassifyHolder_ViewBinding implements Unbinder {
  private SelectedGoodsClassifyAdapter.SelectedGoodsClassifyHolder target;

  @UiThread
  public SelectedGoodsClassifyAdapter$SelectedGoodsClassifyHolder_ViewBinding(SelectedGoodsClassifyAdapter.SelectedGoodsClassifyHolder target,
      View source) {
    this.target = target;

    target.tv_selected_goods_classify_name = Utils.findRequiredViewAsType(source, R.id.tv_selected_goods_classify_name, "field 'tv_selected_goods_classify_name'", TextView.class);
    target.view_selected_goods_classify = Utils.findRequiredView(source, R.id.view_selected_goods_classify, "field 'view_selected_goods_classify'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedGoodsClassifyAdapter.SelectedGoodsClassifyHolder target = this.target;
    // After the first unbind the target is null, so a second call fails loudly here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_selected_goods_classify_name = null;
    target.view_selected_goods_classify = null;
  }
}
