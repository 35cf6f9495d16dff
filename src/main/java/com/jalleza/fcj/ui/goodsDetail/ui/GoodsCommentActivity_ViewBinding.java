/*
 * Butter Knife binding for GoodsCommentActivity. The constructor finds the two tab labels, the
 * comment list, the title bar and the refresh layout by id under a root view and writes them into
 * the activity's fields; unbind sets those five fields back to null.
 */
package com.jalleza.fcj.ui.goodsDetail.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;

public class GoodsCommentActivity_ViewBinding implements Unbinder {
  private GoodsCommentActivity target;

  public GoodsCommentActivity_ViewBinding(GoodsCommentActivity target) {
    // The window's decor view serves as the root, so the whole content hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsCommentActivity_ViewBinding(GoodsCommentActivity target, View source) {
    this.target = target;

    target.tv_tag_all = Utils.findRequiredViewAsType(source, R.id.tv_tag_all, "field 'tv_tag_all'", TextView.class);
    target.tv_tag_pic = Utils.findRequiredViewAsType(source, R.id.tv_tag_pic, "field 'tv_tag_pic'", TextView.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodsCommentActivity target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tag_all = null;
    target.tv_tag_pic = null;
    target.rv_comment = null;
    target.ntb = null;
    target.refreshLayout = null;
  }
}
