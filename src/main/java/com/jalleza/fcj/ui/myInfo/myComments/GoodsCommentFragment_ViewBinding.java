/*
 * Binds the goods-comment page's refresh layout and list by id onto the fragment, and clears both
 * in unbind. The ids match the article and subject pages, so each of those layouts must supply
 * refreshLayout and rv_content.
 */
package com.jalleza.fcj.ui.myInfo.myComments;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding of GoodsCommentFragment (as the annotation processor makes it): finds the
 * bound views in the inflated layout; unbind clears them.
 */
public class GoodsCommentFragment_ViewBinding implements Unbinder {
  private GoodsCommentFragment target;

  public GoodsCommentFragment_ViewBinding(GoodsCommentFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsCommentFragment target = this.target;
    // target doubles as the bound flag: it is non-null from construction until the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_content = null;
  }
}
