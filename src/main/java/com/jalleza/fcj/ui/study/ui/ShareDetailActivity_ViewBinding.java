/*
 * Looks up each view once in the given root and stores it in ShareDetailActivity's fields, then
 * clears them all on unbind so the activity no longer holds its views. Binding must come after the
 * layout is set. Every lookup is required and throws if the id is missing or the view has another
 * type.
 */
package com.jalleza.fcj.ui.study.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;
import com.youth.banner.Banner;

/**
 * Binds the @BindView fields of ShareDetailActivity to the views of its layout (what ButterKnife's processor
 * generates); each view is required and must have the field's type.
 */
public class ShareDetailActivity_ViewBinding implements Unbinder {
  private ShareDetailActivity target;

  /**
   * Uses the window's decor view as the root, so any view of the activity's content is found; call
   * after setContentView.
   */
  public ShareDetailActivity_ViewBinding(ShareDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareDetailActivity_ViewBinding(ShareDetailActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception message when the view is missing or of the
    // wrong type.
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    // The banner view is stored in a field named viewPager. The field name and the id differ, so
    // search by the id R.id.banner when changing the layout.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.banner, "field 'viewPager'", Banner.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll_good_detail, "field 'mLayout'", LinearLayout.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied and then nulled first, so a second unbind throws IllegalStateException
    // instead of clearing the fields twice.
    ShareDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor must be cleared here. A field bound but not cleared
    // keeps its view reachable after unbind.
    target.ntb = null;
    target.viewPager = null;
    target.mLayout = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsDesc = null;
    target.tvGoodsPrice = null;
    target.tvReadNum = null;
    target.ivAvatar = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.tvCommentContent = null;
  }
}
