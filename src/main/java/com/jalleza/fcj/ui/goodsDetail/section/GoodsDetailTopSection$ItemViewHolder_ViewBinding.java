/*
 * Fills the view fields of a GoodsDetailTopSection.ItemViewHolder from an inflated layout, and
 * later clears them again. The constructor looks up each field by its resource id under the given
 * root view and writes the result straight into the holder, so the fields are usable as soon as
 * construction returns. unbind reverses this by setting every field back to null, and it can
 * succeed only once per binding object.
 */
package com.jalleza.fcj.ui.goodsDetail.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.countDown.GoodsDetailCountDown;
import com.xujiaji.dmlib2.widget.DMSurfaceView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * As an Unbinder it exposes unbind, so whoever keeps this object can drop the holder's view
 * references later.
 */
public class GoodsDetailTopSection$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. The constructor sets it and unbind clears it to null, and that null
   * is how a second unbind call is detected.
   */
  private GoodsDetailTopSection.ItemViewHolder target;

  public GoodsDetailTopSection$ItemViewHolder_ViewBinding(GoodsDetailTopSection.ItemViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. If no view with that id exists under source, or the view is not of
    // the requested class, ButterKnife throws an IllegalStateException whose message carries the
    // quoted field description. A layout missing any of these ids therefore fails here instead of
    // leaving a null field. Field and id names need not match: tv_title comes from tv_goods_title.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tv_desc'", TextView.class);
    target.layout_price = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'layout_price'", LinearLayout.class);
    target.layout_change = Utils.findRequiredViewAsType(source, R.id.layout_change, "field 'layout_change'", LinearLayout.class);
    target.tv_origin_price = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tv_origin_price'", TextView.class);
    target.view_pager_video = Utils.findRequiredViewAsType(source, R.id.view_pager_video, "field 'view_pager_video'", ViewPager.class);
    target.view_pager_pic = Utils.findRequiredViewAsType(source, R.id.view_pager_pic, "field 'view_pager_pic'", ViewPager.class);
    target.dmView = Utils.findRequiredViewAsType(source, R.id.dmView, "field 'dmView'", DMSurfaceView.class);
    target.iv_sound = Utils.findRequiredViewAsType(source, R.id.iv_sound, "field 'iv_sound'", ImageView.class);
    target.iv_danmu = Utils.findRequiredViewAsType(source, R.id.iv_danmu, "field 'iv_danmu'", ImageView.class);
    target.iv360 = Utils.findRequiredViewAsType(source, R.id.iv_360, "field 'iv360'", ImageView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.layout_video = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layout_video'", RelativeLayout.class);
    target.tv_pic_tag = Utils.findRequiredViewAsType(source, R.id.tv_pic_tag, "field 'tv_pic_tag'", TextView.class);
    target.tv_video_tag = Utils.findRequiredViewAsType(source, R.id.tv_video_tag, "field 'tv_video_tag'", TextView.class);
    target.indicator_view_video = Utils.findRequiredViewAsType(source, R.id.indicator_view_video, "field 'indicator_view_video'", MagicIndicator.class);
    target.indicator_view_pic = Utils.findRequiredViewAsType(source, R.id.indicator_view_pic, "field 'indicator_view_pic'", MagicIndicator.class);
    // The field name and the id differ here: layout_buy_vip is read from layout_buy_gold_vip, as
    // newMembersView below is read from tv_new_members.
    target.layout_buy_vip = Utils.findRequiredViewAsType(source, R.id.layout_buy_gold_vip, "field 'layout_buy_vip'", RelativeLayout.class);
    target.tv_vip_save = Utils.findRequiredViewAsType(source, R.id.tv_vip_save, "field 'tv_vip_save'", TextView.class);
    target.tv_member_price = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tv_member_price'", TextView.class);
    target.tv_word_qi = Utils.findRequiredViewAsType(source, R.id.tv_word_qi, "field 'tv_word_qi'", TextView.class);
    target.tv_red_packet = Utils.findRequiredViewAsType(source, R.id.tv_red_packet, "field 'tv_red_packet'", TextView.class);
    target.tv_buy_member = Utils.findRequiredViewAsType(source, R.id.tv_buy_member, "field 'tv_buy_member'", TextView.class);
    target.layout_limit_sale = Utils.findRequiredViewAsType(source, R.id.layout_limit_sale, "field 'layout_limit_sale'", RelativeLayout.class);
    target.layout_count_down = Utils.findRequiredViewAsType(source, R.id.layout_count_down, "field 'layout_count_down'", GoodsDetailCountDown.class);
    target.layout_buy_white_gold_vip = Utils.findRequiredViewAsType(source, R.id.layout_buy_white_gold_vip, "field 'layout_buy_white_gold_vip'", RelativeLayout.class);
    target.tv_vip_tip_one = Utils.findRequiredViewAsType(source, R.id.tv_vip_tip_one, "field 'tv_vip_tip_one'", TextView.class);
    target.tv_vip_tip_two = Utils.findRequiredViewAsType(source, R.id.tv_vip_tip_two, "field 'tv_vip_tip_two'", TextView.class);
    target.tv_vip_origin_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_origin_price, "field 'tv_vip_origin_price'", TextView.class);
    target.layout_vip_already_save = Utils.findRequiredViewAsType(source, R.id.layout_vip_already_save, "field 'layout_vip_already_save'", LinearLayout.class);
    target.tv_vip_already_save = Utils.findRequiredViewAsType(source, R.id.tv_vip_already_save, "field 'tv_vip_already_save'", TextView.class);
    target.newMembersView = Utils.findRequiredViewAsType(source, R.id.tv_new_members, "field 'newMembersView'", TextView.class);
    // Uses the untyped lookup, so newVipAlreadySaveView stays a plain View, but the view must
    // still exist.
    target.newVipAlreadySaveView = Utils.findRequiredView(source, R.id.layout_new_vip_already_save, "field 'newVipAlreadySaveView'");
  }

  @Override
  public void unbind() {
    // The field is copied to a local so it can be cleared before the per-field nulling. The null
    // check turns a repeated unbind into an IllegalStateException instead of a
    // NullPointerException.
    GoodsDetailTopSection.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field of the holder reads null, so any code that touches these views
    // after unbind must expect null.
    target.tv_title = null;
    target.tv_desc = null;
    target.layout_price = null;
    target.layout_change = null;
    target.tv_origin_price = null;
    target.view_pager_video = null;
    target.view_pager_pic = null;
    target.dmView = null;
    target.iv_sound = null;
    target.iv_danmu = null;
    target.iv360 = null;
    target.iv_like = null;
    target.layout_video = null;
    target.tv_pic_tag = null;
    target.tv_video_tag = null;
    target.indicator_view_video = null;
    target.indicator_view_pic = null;
    target.layout_buy_vip = null;
    target.tv_vip_save = null;
    target.tv_member_price = null;
    target.tv_word_qi = null;
    target.tv_red_packet = null;
    target.tv_buy_member = null;
    target.layout_limit_sale = null;
    target.layout_count_down = null;
    target.layout_buy_white_gold_vip = null;
    target.tv_vip_tip_one = null;
    target.tv_vip_tip_two = null;
    target.tv_vip_origin_price = null;
    target.layout_vip_already_save = null;
    target.tv_vip_already_save = null;
    target.newMembersView = null;
    target.newVipAlreadySaveView = null;
  }
}
