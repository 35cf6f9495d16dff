/*
 * Finds the article-comment page's refresh layout and list in the fragment's root view and stores
 * them on the fragment. unbind nulls them so the fragment holds no views once its view is gone.
 * Both lookups are required, so a missing id throws at bind time.
 */
package com.jalleza.fcj.ui.myInfo.myComments;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding of ArticleCommentFragment (as the annotation processor makes it): finds the
 * bound views in the inflated layout; unbind clears them.
 */
public class ArticleCommentFragment_ViewBinding implements Unbinder {
  private ArticleCommentFragment target;

  public ArticleCommentFragment_ViewBinding(ArticleCommentFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ArticleCommentFragment target = this.target;
    // A second unbind throws, since the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_content = null;
  }
}
