/*
 * Binds the seven views of the life-post row: a title, a description and a more link, plus two
 * blocks that each pair a container with a horizontal list. The holder's ButterKnife.bind call
 * fills them, and unbind sets every field back to null.
 */
package com.jalleza.fcj.ui.home.home.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class HomeLifePostSection$ItemViewHolder_ViewBinding implements Unbinder {
  private HomeLifePostSection.ItemViewHolder target;

  public HomeLifePostSection$ItemViewHolder_ViewBinding(HomeLifePostSection.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type. Containers and lists are bound separately, which lets the section hide a
    // whole block.
    target.tv_life_post_title = Utils.findRequiredViewAsType(source, R.id.tv_life_post_title, "field 'tv_life_post_title'", TextView.class);
    target.tv_life_post_desc = Utils.findRequiredViewAsType(source, R.id.tv_life_post_desc, "field 'tv_life_post_desc'", TextView.class);
    target.tv_life_post_more = Utils.findRequiredViewAsType(source, R.id.tv_life_post_more, "field 'tv_life_post_more'", TextView.class);
    target.ll_thematic_content = Utils.findRequiredViewAsType(source, R.id.ll_thematic_content, "field 'll_thematic_content'", LinearLayout.class);
    target.rv_thematic_content = Utils.findRequiredViewAsType(source, R.id.rv_thematic_content, "field 'rv_thematic_content'", RecyclerView.class);
    target.ll_the_talent_test = Utils.findRequiredViewAsType(source, R.id.ll_the_talent_test, "field 'll_the_talent_test'", LinearLayout.class);
    target.rv_the_talent_test = Utils.findRequiredViewAsType(source, R.id.rv_the_talent_test, "field 'rv_the_talent_test'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeLifePostSection.ItemViewHolder target = this.target;
    // Clearing the target before the fields means a repeated unbind throws rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_life_post_title = null;
    target.tv_life_post_desc = null;
    target.tv_life_post_more = null;
    target.ll_thematic_content = null;
    target.rv_thematic_content = null;
    target.ll_the_talent_test = null;
    target.rv_the_talent_test = null;
  }
}
