/*
 * Looks up each view of a recommended-goods row by resource id and stores it in the matching field
 * of the holder, then clears those fields on unbind. All seven lookups happen in the constructor,
 * so a layout that lacks one of the ids, or has a view of the wrong type, fails at once rather
 * than at first use. unbind can run only once per instance, because the target reference it checks
 * is cleared on the first call.
 */
package com.jalleza.fcj.ui.home.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class HomeChooseForYouGoodsAdapter$HomeChooseForYouGoodsHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private HomeChooseForYouGoodsAdapter.HomeChooseForYouGoodsHolder target;

  public HomeChooseForYouGoodsAdapter$HomeChooseForYouGoodsHolder_ViewBinding(
      HomeChooseForYouGoodsAdapter.HomeChooseForYouGoodsHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view cannot be cast, and puts the
    // quoted field description in the message.
    target.iv_choose_for_you_cover = Utils.findRequiredViewAsType(source, R.id.iv_choose_for_you_cover, "field 'iv_choose_for_you_cover'", ImageView.class);
    target.iv_choose_for_you_collect = Utils.findRequiredViewAsType(source, R.id.iv_choose_for_you_collect, "field 'iv_choose_for_you_collect'", ImageView.class);
    target.tv_choose_for_you_type_name = Utils.findRequiredViewAsType(source, R.id.tv_choose_for_you_type_name, "field 'tv_choose_for_you_type_name'", TextView.class);
    target.tv_choose_for_you_title = Utils.findRequiredViewAsType(source, R.id.tv_choose_for_you_title, "field 'tv_choose_for_you_title'", TextView.class);
    target.tv_choose_for_you_price_and_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_choose_for_you_price_and_vip_price, "field 'tv_choose_for_you_price_and_vip_price'", TextView.class);
    target.tv_choose_for_you_price = Utils.findRequiredViewAsType(source, R.id.tv_choose_for_you_price, "field 'tv_choose_for_you_price'", TextView.class);
    target.tv_choose_for_you_membership_only = Utils.findRequiredViewAsType(source, R.id.tv_choose_for_you_membership_only, "field 'tv_choose_for_you_membership_only'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeChooseForYouGoodsAdapter.HomeChooseForYouGoodsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the check above and
    // throws.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.iv_choose_for_you_cover = null;
    target.iv_choose_for_you_collect = null;
    target.tv_choose_for_you_type_name = null;
    target.tv_choose_for_you_title = null;
    target.tv_choose_for_you_price_and_vip_price = null;
    target.tv_choose_for_you_price = null;
    target.tv_choose_for_you_membership_only = null;
  }
}
