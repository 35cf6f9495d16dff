/*
 * Wires the views of a FragmentCategoryLandscape layout to the fragment's fields, using
 * ButterKnife's Unbinder contract. The constructor looks up each view by id in the given root view
 * and stores it on the target. unbind later drops each of those references. The constructor must
 * run against a view that contains every listed id before the fragment touches these fields, and
 * unbind may run only once.
 */
package com.jalleza.fcj.ui.landscape;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.bitmapScroller.BitmapScrollPicker;

public class FragmentCategoryLandscape_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards marks the binding as cleared.
     */
    private FragmentCategoryLandscape target;

    public FragmentCategoryLandscape_ViewBinding(FragmentCategoryLandscape target, View source) {
        this.target = target;

        // Each required lookup throws with the quoted field description if the id is absent from
        // source or the view has a different type, so a layout missing any of these ids fails here
        // and not later.
        target.tv_map = Utils.findRequiredViewAsType(source, R.id.tv_map, "field 'tv_map'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", RelativeLayout.class);
        target.iv_land_cate = Utils.findRequiredViewAsType(source, R.id.iv_land_cate, "field 'iv_land_cate'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tv_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tv_vip_price'", TextView.class);
        target.tv_buy_member = Utils.findRequiredViewAsType(source, R.id.tv_buy_member, "field 'tv_buy_member'", TextView.class);
        target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
        target.layout_detail_info = Utils.findRequiredViewAsType(source, R.id.layout_detail_info, "field 'layout_detail_info'", RelativeLayout.class);
        target.layout_ticket = Utils.findRequiredViewAsType(source, R.id.layout_ticket, "field 'layout_ticket'", RelativeLayout.class);
        target.layout_subject = Utils.findRequiredViewAsType(source, R.id.layout_subject, "field 'layout_subject'", RelativeLayout.class);
        target.layoutLike = Utils.findRequiredViewAsType(source, R.id.layout_like, "field 'layoutLike'", RelativeLayout.class);
        target.layout_shop_cart = Utils.findRequiredViewAsType(source, R.id.layout_shop_cart, "field 'layout_shop_cart'", RelativeLayout.class);
        target.layout_center = Utils.findRequiredViewAsType(source, R.id.layout_center, "field 'layout_center'", LinearLayout.class);
        target.ivGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'ivGoodsCover'", ImageView.class);
        target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
        target.layout_video = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layout_video'", RelativeLayout.class);
        target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
        target.iv_member_tag = Utils.findRequiredViewAsType(source, R.id.iv_member_tag, "field 'iv_member_tag'", ImageView.class);
        // Looked up as the custom BitmapScrollPicker type, so the layout must declare that widget
        // under bitmap_scroller.
        target.bitmap_scroller = Utils.findRequiredViewAsType(source, R.id.bitmap_scroller, "field 'bitmap_scroller'", BitmapScrollPicker.class);
        // Bound as a plain View without a type check, so any widget type under
        // layout_change_screen is accepted.
        target.changeScreenView = Utils.findRequiredView(source, R.id.layout_change_screen, "field 'changeScreenView'");
    }

    @Override
    public void unbind() {
        FragmentCategoryLandscape target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference to the fragment first, so nothing here keeps the
        // fragment alive after unbinding.
        this.target = null;

        // After this point the fragment's view fields are null; code that still uses them must run
        // before unbind.
        target.tv_map = null;
        target.iv_back = null;
        target.layout_root = null;
        target.iv_land_cate = null;
        target.tvGoodsName = null;
        target.tvDesc = null;
        target.tvPrice = null;
        target.tv_vip_price = null;
        target.tv_buy_member = null;
        target.tv_buy = null;
        target.layout_detail_info = null;
        target.layout_ticket = null;
        target.layout_subject = null;
        target.layoutLike = null;
        target.layout_shop_cart = null;
        target.layout_center = null;
        target.ivGoodsCover = null;
        target.iv_play = null;
        target.layout_video = null;
        target.iv_like = null;
        target.iv_member_tag = null;
        target.bitmap_scroller = null;
        target.changeScreenView = null;
    }
}
