/*
 * Binds FragmentGoodsDetailPortrait's view fields to views found by id under a given root, and
 * clears them on unbind. Each lookup is required and typed, so a missing id or a wrong view class
 * fails the constructor. No click listeners are attached here, so unbind only nulls fields. unbind
 * works once; the target reference is the guard against a second call.
 */
package com.jalleza.fcj.ui.goodsDetail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalleza.fcj.R;

public class FragmentGoodsDetailPortrait_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private FragmentGoodsDetailPortrait target;

  /**
   * Must run on the UI thread, with source being the inflated fragment root that holds every id
   * below.
   */
  @UiThread
  public FragmentGoodsDetailPortrait_ViewBinding(FragmentGoodsDetailPortrait target, View source) {
    this.target = target;

    // The description string names the field, so a failed lookup reports which field could not be
    // filled.
    target.leftButton = Utils.findRequiredViewAsType(source, R.id.image_left, "field 'leftButton'", ImageButton.class);
    target.rightTwoButton = Utils.findRequiredViewAsType(source, R.id.image_right_two, "field 'rightTwoButton'", ImageButton.class);
    // rightImageOneView, commonTitleView, topView and scanView are fetched without a class and so
    // are not cast.
    target.rightImageOneView = Utils.findRequiredView(source, R.id.layout_right_image_one, "field 'rightImageOneView'");
    target.commonTitleView = Utils.findRequiredView(source, R.id.common_title, "field 'commonTitleView'");
    target.rightThreeView = Utils.findRequiredViewAsType(source, R.id.image_right_three, "field 'rightThreeView'", ImageButton.class);
    target.newAddCoinView = Utils.findRequiredViewAsType(source, R.id.tv_new_add_coin, "field 'newAddCoinView'", TextView.class);
    target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
    // iv_help and iv_cart must be RelativeLayout views in the layout, or the cast fails.
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", RelativeLayout.class);
    target.iv_cart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'iv_cart'", RelativeLayout.class);
    target.iv_addcart = Utils.findRequiredViewAsType(source, R.id.iv_addcart, "field 'iv_addcart'", TextView.class);
    target.topView = Utils.findRequiredView(source, R.id.sl_top, "field 'topView'");
    target.scanView = Utils.findRequiredView(source, R.id.sl_scan, "field 'scanView'");
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    target.layout_goods_bottom = Utils.findRequiredViewAsType(source, R.id.layout_goods_bottom, "field 'layout_goods_bottom'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentGoodsDetailPortrait target = this.target;
    // A second unbind finds target null and throws instead of clearing the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftButton = null;
    target.rightTwoButton = null;
    target.rightImageOneView = null;
    target.commonTitleView = null;
    target.rightThreeView = null;
    target.newAddCoinView = null;
    target.rv_detail = null;
    target.iv_help = null;
    target.iv_cart = null;
    target.iv_addcart = null;
    target.topView = null;
    target.scanView = null;
    target.tv_buy = null;
    target.layout_goods_bottom = null;
    target.refreshLayout = null;
  }
}
