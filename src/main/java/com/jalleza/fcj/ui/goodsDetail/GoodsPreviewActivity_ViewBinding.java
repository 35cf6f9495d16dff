/*
 * Binds GoodsPreviewActivity's six view fields by id and clears them on unbind. Lookups are
 * required and typed, so the activity layout must contain each id with a matching view class. No
 * listeners are installed, so unbind only nulls fields, and it throws if called twice.
 */
package com.jalleza.fcj.ui.goodsDetail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.MyScrollView;

public class GoodsPreviewActivity_ViewBinding implements Unbinder {
  private GoodsPreviewActivity target;

  /**
   * Searches the window's decor view, so it must run after the activity's content view is set.
   */
  @UiThread
  public GoodsPreviewActivity_ViewBinding(GoodsPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id.
   */
  @UiThread
  public GoodsPreviewActivity_ViewBinding(GoodsPreviewActivity target, View source) {
    this.target = target;

    target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
    target.bottomLayoutView = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayoutView'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.scrollView1 = Utils.findRequiredViewAsType(source, R.id.scroll_view1, "field 'scrollView1'", MyScrollView.class);
    target.collection = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'collection'", ImageView.class);
    target.backView = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'backView'", ImageView.class);
  }

  /**
   * target is cleared first; a repeat call sees null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_detail = null;
    target.bottomLayoutView = null;
    target.scrollView = null;
    target.scrollView1 = null;
    target.collection = null;
    target.backView = null;
  }
}
