/*
 * Binds the views of one home-page layout to fields of a HomeMainCategoryFragment, then later
 * releases them. The constructor looks up each view by resource id under a given root view and
 * assigns it to the matching fragment field, checking that it exists and, for most fields, that it
 * has the expected class. unbind sets the same fields back to null and drops this object's link to
 * the fragment. The calls must come in that order, and unbind works only once per instance.
 * Between the two calls the fragment can read every bound field as non-null.
 */
package com.jalleza.fcj.ui.home.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalleza.fcj.R;
import com.stx.xhb.xbanner.XBanner;

/**
 * Each instance serves exactly one fragment and one view tree, so a new view tree needs a new
 * binding object.
 */
public class HomeMainCategoryFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind, so a null value here means the bindings are
     * already gone; unbind uses that to reject a second call.
     */
    private HomeMainCategoryFragment target;

    /**
     * The source view must contain every id listed below. ButterKnife's findRequiredViewAsType
     * throws IllegalStateException if an id is missing or the view has another class, and it puts
     * the quoted field description in the message. Because every lookup is required, removing a
     * view from the layout breaks construction unless its line here is removed too.
     */
    public HomeMainCategoryFragment_ViewBinding(HomeMainCategoryFragment target, View source) {
        this.target = target;

        // Lookups run top to bottom, so the first missing id stops the constructor and leaves the
        // earlier fields assigned and the later ones untouched.
        target.smart_layout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smart_layout'", SmartRefreshLayout.class);
        target.ll_banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'll_banner'", LinearLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
        target.ll_points = Utils.findRequiredViewAsType(source, R.id.ll_points, "field 'll_points'", LinearLayout.class);
        target.ll_inspiration = Utils.findRequiredViewAsType(source, R.id.ll_inspiration, "field 'll_inspiration'", LinearLayout.class);
        target.tv_inspiration_title = Utils.findRequiredViewAsType(source, R.id.tv_inspiration_title, "field 'tv_inspiration_title'", TextView.class);
        target.tv_inspiration_content = Utils.findRequiredViewAsType(source, R.id.tv_inspiration_content, "field 'tv_inspiration_content'", TextView.class);
        target.iv_inspiration_image = Utils.findRequiredViewAsType(source, R.id.iv_inspiration_image, "field 'iv_inspiration_image'", ImageView.class);
        target.ll_flash_sale = Utils.findRequiredViewAsType(source, R.id.ll_flash_sale, "field 'll_flash_sale'", LinearLayout.class);
        target.tv_flash_sale_title = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_title, "field 'tv_flash_sale_title'", TextView.class);
        target.tv_flash_sale_content = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_content, "field 'tv_flash_sale_content'", TextView.class);
        target.iv_flash_sale_image = Utils.findRequiredViewAsType(source, R.id.iv_flash_sale_image, "field 'iv_flash_sale_image'", ImageView.class);
        target.riv_advert = Utils.findRequiredViewAsType(source, R.id.riv_advert, "field 'riv_advert'", RoundedImageView.class);
        target.ll_boss_say = Utils.findRequiredViewAsType(source, R.id.ll_boss_say, "field 'll_boss_say'", LinearLayout.class);
        target.iv_boss_say_image = Utils.findRequiredViewAsType(source, R.id.iv_boss_say_image, "field 'iv_boss_say_image'", ImageView.class);
        target.tv_boss_say_title = Utils.findRequiredViewAsType(source, R.id.tv_boss_say_title, "field 'tv_boss_say_title'", TextView.class);
        target.tv_boss_say_content = Utils.findRequiredViewAsType(source, R.id.tv_boss_say_content, "field 'tv_boss_say_content'", TextView.class);
        target.ll_life_post = Utils.findRequiredViewAsType(source, R.id.ll_life_post, "field 'll_life_post'", LinearLayout.class);
        target.tv_life_post_title = Utils.findRequiredViewAsType(source, R.id.tv_life_post_title, "field 'tv_life_post_title'", TextView.class);
        target.tv_life_post_desc = Utils.findRequiredViewAsType(source, R.id.tv_life_post_desc, "field 'tv_life_post_desc'", TextView.class);
        target.tv_life_post_more = Utils.findRequiredViewAsType(source, R.id.tv_life_post_more, "field 'tv_life_post_more'", TextView.class);
        target.ll_thematic_content = Utils.findRequiredViewAsType(source, R.id.ll_thematic_content, "field 'll_thematic_content'", LinearLayout.class);
        target.rv_thematic_content = Utils.findRequiredViewAsType(source, R.id.rv_thematic_content, "field 'rv_thematic_content'", RecyclerView.class);
        // findRequiredView only checks that the view exists and does no class check, so the layout
        // may use any View subclass for line_life_post.
        target.line_life_post = Utils.findRequiredView(source, R.id.line_life_post, "field 'line_life_post'");
        target.ll_the_talent_test = Utils.findRequiredViewAsType(source, R.id.ll_the_talent_test, "field 'll_the_talent_test'", LinearLayout.class);
        // This field name differs from its id (cl_new_vip), so a renamed id must be changed here,
        // not only in the fragment.
        target.newVipView = Utils.findRequiredViewAsType(source, R.id.cl_new_vip, "field 'newVipView'", ConstraintLayout.class);
        // The new-member lines and the time container below are held as plain View, so only View
        // methods such as visibility changes are available on them without a cast.
        target.newVipViewLine = Utils.findRequiredView(source, R.id.v_line_new_members, "field 'newVipViewLine'");
        target.newVipViewLine2 = Utils.findRequiredView(source, R.id.v_line2_new_members, "field 'newVipViewLine2'");
        target.newVipTimeView = Utils.findRequiredView(source, R.id.ll_new_vip_time, "field 'newVipTimeView'");
        target.rv_the_talent_test = Utils.findRequiredViewAsType(source, R.id.rv_the_talent_test, "field 'rv_the_talent_test'", RecyclerView.class);
        target.ll_select_goods = Utils.findRequiredViewAsType(source, R.id.ll_select_goods, "field 'll_select_goods'", LinearLayout.class);
        target.tv_selected_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_selected_goods_title, "field 'tv_selected_goods_title'", TextView.class);
        target.tv_selected_goods_desc = Utils.findRequiredViewAsType(source, R.id.tv_selected_goods_desc, "field 'tv_selected_goods_desc'", TextView.class);
        target.rv_selected_goods_list = Utils.findRequiredViewAsType(source, R.id.rv_selected_goods_list, "field 'rv_selected_goods_list'", RecyclerView.class);
        target.tv_choose_for_you_title = Utils.findRequiredViewAsType(source, R.id.tv_choose_for_you_title, "field 'tv_choose_for_you_title'", TextView.class);
        target.tv_choose_for_you_desc = Utils.findRequiredViewAsType(source, R.id.tv_choose_for_you_desc, "field 'tv_choose_for_you_desc'", TextView.class);
        target.rv_choose_for_you = Utils.findRequiredViewAsType(source, R.id.rv_choose_for_you, "field 'rv_choose_for_you'", RecyclerView.class);
        target.newVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_vip_title, "field 'newVipTitle'", TextView.class);
        target.newVipDesc = Utils.findRequiredViewAsType(source, R.id.tv_new_vip_desc, "field 'newVipDesc'", TextView.class);
        // Each of the four countdown parts, from day to seconds, is a separate required TextView,
        // so the layout must define all four ids even if one is never shown.
        target.newVipTimeByDay = Utils.findRequiredViewAsType(source, R.id.tv_new_vip_time_day, "field 'newVipTimeByDay'", TextView.class);
        target.newVipTimeByHour = Utils.findRequiredViewAsType(source, R.id.tv_new_vip_time_hour, "field 'newVipTimeByHour'", TextView.class);
        target.newVipTimeByMin = Utils.findRequiredViewAsType(source, R.id.tv_new_vip_time_min, "field 'newVipTimeByMin'", TextView.class);
        target.newVipTimeBySeconds = Utils.findRequiredViewAsType(source, R.id.tv_new_vip_time_seconds, "field 'newVipTimeBySeconds'", TextView.class);
        // The id prefix rv_ and the field newVipProduct refer to the same view, which is checked
        // to be a RecyclerView.
        target.newVipProduct = Utils.findRequiredViewAsType(source, R.id.rv_new_vip_product, "field 'newVipProduct'", RecyclerView.class);
        target.moreView = Utils.findRequiredViewAsType(source, R.id.tv_new_vip_more, "field 'moreView'", TextView.class);
    }

    /**
     * Must run after the constructor and only once. A second call hits the check below and throws.
     */
    @Override
    public void unbind() {
        // The reference is copied to a local first so this.target can be cleared before the
        // fragment's fields are reset.
        HomeMainCategoryFragment target = this.target;
        // A null target means unbind has already run, and the exception reports that second call
        // instead of ignoring it.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this first means that if any later step fails, this binding still no longer
        // holds the fragment, and a repeat call still throws.
        this.target = null;

        // Each of the 45 fields assigned in the constructor is nulled here in the same order. A
        // field added there needs a matching line here, or the fragment keeps a reference to a
        // view from a layout it no longer shows.
        target.smart_layout = null;
        target.ll_banner = null;
        target.banner = null;
        target.ll_points = null;
        target.ll_inspiration = null;
        target.tv_inspiration_title = null;
        target.tv_inspiration_content = null;
        target.iv_inspiration_image = null;
        target.ll_flash_sale = null;
        target.tv_flash_sale_title = null;
        target.tv_flash_sale_content = null;
        target.iv_flash_sale_image = null;
        target.riv_advert = null;
        target.ll_boss_say = null;
        target.iv_boss_say_image = null;
        target.tv_boss_say_title = null;
        target.tv_boss_say_content = null;
        target.ll_life_post = null;
        target.tv_life_post_title = null;
        target.tv_life_post_desc = null;
        target.tv_life_post_more = null;
        target.ll_thematic_content = null;
        target.rv_thematic_content = null;
        // The plain-View fields are cleared like the typed ones, so fragment code must check for
        // null before touching any of them after unbind.
        target.line_life_post = null;
        target.ll_the_talent_test = null;
        target.newVipView = null;
        target.newVipViewLine = null;
        target.newVipViewLine2 = null;
        target.newVipTimeView = null;
        target.rv_the_talent_test = null;
        target.ll_select_goods = null;
        target.tv_selected_goods_title = null;
        target.tv_selected_goods_desc = null;
        target.rv_selected_goods_list = null;
        target.tv_choose_for_you_title = null;
        target.tv_choose_for_you_desc = null;
        target.rv_choose_for_you = null;
        target.newVipTitle = null;
        target.newVipDesc = null;
        target.newVipTimeByDay = null;
        target.newVipTimeByHour = null;
        target.newVipTimeByMin = null;
        target.newVipTimeBySeconds = null;
        target.newVipProduct = null;
        // After this line every view field on the fragment is null, so any fragment code that runs
        // after unbind must not assume these views exist.
        target.moreView = null;
    }
}
