/*
 * Binds and releases the three views of the choose-for-you item holder: a title text, a
 * description text and the goods list. The constructor runs when the holder calls
 * ButterKnife.bind, and unbind clears the same fields again.
 */
package com.jalleza.fcj.ui.home.home.section;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class HomeChooseForYouSection$ItemViewHolder_ViewBinding implements Unbinder {
  private HomeChooseForYouSection.ItemViewHolder target;

  public HomeChooseForYouSection$ItemViewHolder_ViewBinding(HomeChooseForYouSection.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the layout lacks that id or the view has another
    // type, and the quoted text names the field in that message.
    target.tv_choose_for_you_title = Utils.findRequiredViewAsType(source, R.id.tv_choose_for_you_title, "field 'tv_choose_for_you_title'", TextView.class);
    target.tv_choose_for_you_desc = Utils.findRequiredViewAsType(source, R.id.tv_choose_for_you_desc, "field 'tv_choose_for_you_desc'", TextView.class);
    target.rv_choose_for_you = Utils.findRequiredViewAsType(source, R.id.rv_choose_for_you, "field 'rv_choose_for_you'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeChooseForYouSection.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_choose_for_you_title = null;
    target.tv_choose_for_you_desc = null;
    target.rv_choose_for_you = null;
  }
}
