/*
 * Connects the fields of HomeBossSaySection.ItemViewHolder to views in its item layout, and later
 * clears them. The constructor looks up each view by id under source and casts it to the field's
 * type. ButterKnife.bind in the holder's constructor creates this binding, and unbind drops the
 * holder's view references.
 */
package com.jalleza.fcj.ui.home.home.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class HomeBossSaySection$ItemViewHolder_ViewBinding implements Unbinder {
  private HomeBossSaySection.ItemViewHolder target;

  public HomeBossSaySection$ItemViewHolder_ViewBinding(HomeBossSaySection.ItemViewHolder target,
      View source) {
    this.target = target;

    target.ll_boss_say = Utils.findRequiredViewAsType(source, R.id.ll_boss_say, "field 'll_boss_say'", LinearLayout.class);
    target.iv_boss_say_image = Utils.findRequiredViewAsType(source, R.id.iv_boss_say_image, "field 'iv_boss_say_image'", ImageView.class);
    target.tv_boss_say_title = Utils.findRequiredViewAsType(source, R.id.tv_boss_say_title, "field 'tv_boss_say_title'", TextView.class);
    target.tv_boss_say_content = Utils.findRequiredViewAsType(source, R.id.tv_boss_say_content, "field 'tv_boss_say_content'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeBossSaySection.ItemViewHolder target = this.target;
    // A second unbind call fails here because the first call set target to null, so each binding
    // can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_boss_say = null;
    target.iv_boss_say_image = null;
    target.tv_boss_say_title = null;
    target.tv_boss_say_content = null;
  }
}
