/*
 * Binds the four views of a share-and-comment section holder by id when ButterKnife.bind runs on
 * that holder, and clears them on unbind.
 */
package com.jalleza.fcj.ui.home.home.section;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class HomeShareAndCommentSection$ItemViewHolder_ViewBinding implements Unbinder {
  private HomeShareAndCommentSection.ItemViewHolder target;

  public HomeShareAndCommentSection$ItemViewHolder_ViewBinding(
      HomeShareAndCommentSection.ItemViewHolder target, View source) {
    this.target = target;

    // A lookup throws, naming the quoted field, if the layout lacks the id or holds a view of
    // another type.
    target.rv_share = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'rv_share'", RecyclerView.class);
    target.tv_view_more = Utils.findRequiredViewAsType(source, R.id.tv_view_more, "field 'tv_view_more'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeShareAndCommentSection.ItemViewHolder target = this.target;
    // Calling unbind twice throws. The target is cleared first and then its fields, so the holder
    // releases the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_share = null;
    target.tv_view_more = null;
    target.tv_title = null;
    target.tv_desc = null;
  }
}
