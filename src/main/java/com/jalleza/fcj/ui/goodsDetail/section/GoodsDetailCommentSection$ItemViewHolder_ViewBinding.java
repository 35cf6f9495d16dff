/*
 * Connects the comment row holder's eleven fields to views found by id under the row's root view,
 * and releases them later. The constructor does all lookups at once, so a layout lacking any of
 * these ids, or holding one with a different view class, fails at holder creation rather than at
 * bind time. unbind() nulls every field and the stored holder, and throws if called a second time.
 */
package com.jalleza.fcj.ui.goodsDetail.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class GoodsDetailCommentSection$ItemViewHolder_ViewBinding implements Unbinder {
  private GoodsDetailCommentSection.ItemViewHolder target;

  public GoodsDetailCommentSection$ItemViewHolder_ViewBinding(GoodsDetailCommentSection.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted field text only feeds that error message.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_score = Utils.findRequiredViewAsType(source, R.id.iv_score, "field 'iv_score'", ImageView.class);
    target.tv_comment_content = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tv_comment_content'", TextView.class);
    target.iv_share_flag = Utils.findRequiredViewAsType(source, R.id.iv_share_flag, "field 'iv_share_flag'", ImageView.class);
    target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
    target.tv_standard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tv_standard'", TextView.class);
    target.tv_evalu_numb = Utils.findRequiredViewAsType(source, R.id.tv_evalu_numb, "field 'tv_evalu_numb'", TextView.class);
    target.tv_comment_empty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tv_comment_empty'", TextView.class);
    // layout_root wraps the comment content that the section hides when there is no comment, while
    // tv_comment_empty is shown in its place.
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsDetailCommentSection.ItemViewHolder target = this.target;
    // Nulling target first makes any later unbind() call fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the row's views.
    target.iv_avatar = null;
    target.tv_user_name = null;
    target.tv_time = null;
    target.iv_score = null;
    target.tv_comment_content = null;
    target.iv_share_flag = null;
    target.rv_image = null;
    target.tv_standard = null;
    target.tv_evalu_numb = null;
    target.tv_comment_empty = null;
    target.layout_root = null;
  }
}
