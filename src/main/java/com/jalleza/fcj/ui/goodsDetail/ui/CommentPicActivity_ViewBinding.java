/*
 * Assigns the activity's four view fields at bind time and nulls them at unbind. Those fields must
 * therefore be non-private in CommentPicActivity, so that this class in the same package can write
 * them.
 */
package com.jalleza.fcj.ui.goodsDetail.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;
import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.HackyViewPager;

/**
 * ButterKnife binding of CommentPicActivity's @BindView fields (the class the annotation processor
 * would generate): finds the four views when the activity is set up and clears them on unbind.
 */
public class CommentPicActivity_ViewBinding implements Unbinder {
  private CommentPicActivity target;

  public CommentPicActivity_ViewBinding(CommentPicActivity target) {
    // The one-argument form looks the views up in the window's decor view, so setContentView must
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  public CommentPicActivity_ViewBinding(CommentPicActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted field name goes into that message.
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", HackyViewPager.class);
    target.indicator_view = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicator_view'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    CommentPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.tv_comment = null;
    target.view_pager = null;
    target.indicator_view = null;
  }
}
