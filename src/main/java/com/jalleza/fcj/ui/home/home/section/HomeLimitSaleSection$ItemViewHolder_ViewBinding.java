/*
 * Binds the five views of a limit-sale section holder by id when ButterKnife.bind is called on
 * that holder, and clears them again on unbind.
 */
package com.jalleza.fcj.ui.home.home.section;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.countDown.LimitCountDownLayout;

public class HomeLimitSaleSection$ItemViewHolder_ViewBinding implements Unbinder {
  private HomeLimitSaleSection.ItemViewHolder target;

  public HomeLimitSaleSection$ItemViewHolder_ViewBinding(HomeLimitSaleSection.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds a view of another type, and the
    // quoted field name appears in that error.
    target.layout_limit_count_down = Utils.findRequiredViewAsType(source, R.id.layout_limit_count_down, "field 'layout_limit_count_down'", LimitCountDownLayout.class);
    target.rv_limit_sale = Utils.findRequiredViewAsType(source, R.id.rv_limit_sale, "field 'rv_limit_sale'", RecyclerView.class);
    target.tv_view_more = Utils.findRequiredViewAsType(source, R.id.tv_view_more, "field 'tv_view_more'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeLimitSaleSection.ItemViewHolder target = this.target;
    // A second unbind fails at once. The target is dropped before its fields are nulled, so
    // afterwards the holder no longer keeps the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_limit_count_down = null;
    target.rv_limit_sale = null;
    target.tv_view_more = null;
    target.tv_title = null;
    target.tv_desc = null;
  }
}
