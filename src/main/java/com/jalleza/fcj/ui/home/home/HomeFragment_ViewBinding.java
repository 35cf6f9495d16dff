/*
 * Connects HomeFragment's annotated fields and click method to the inflated view. The constructor
 * looks up each view by id in the source view and assigns it to the matching fragment field. Five
 * of those views get listeners that forward to HomeFragment.onClick. unbind reverses all of this
 * by nulling the fragment fields and detaching those listeners, and it can succeed only once per
 * binding.
 */
package com.jalleza.fcj.ui.home.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalSearchTitleBar;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private HomeFragment target;

  /**
   * This and the next four fields keep the clickable views so that unbind can still reach them
   * after the fragment fields are nulled.
   */
  private View view7f0a0680;

  private View view7f0a0352;

  private View view7f0a0477;

  private View view7f0a0331;

  private View view7f0a0328;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws with the quoted field description if the id is missing from
    // the source view, and the typed variant also fails on a wrong view class.
    target.nstb = Utils.findRequiredViewAsType(source, R.id.nstb, "field 'nstb'", NormalSearchTitleBar.class);
    target.ivCloseCal = Utils.findRequiredViewAsType(source, R.id.iv_close_cal, "field 'ivCloseCal'", ImageView.class);
    target.tvDayOfMonth = Utils.findRequiredViewAsType(source, R.id.tv_day_of_month, "field 'tvDayOfMonth'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvCalDesc = Utils.findRequiredViewAsType(source, R.id.tv_cal_desc, "field 'tvCalDesc'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.layoutCalendar = Utils.findRequiredViewAsType(source, R.id.layout_calendar, "field 'layoutCalendar'", RelativeLayout.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.iv_float_btn = Utils.findRequiredViewAsType(source, R.id.iv_float_btn, "field 'iv_float_btn'", ImageView.class);
    target.rl_hi = Utils.findRequiredViewAsType(source, R.id.rl_hi, "field 'rl_hi'", RelativeLayout.class);
    target.view_bottom_hi = Utils.findRequiredView(source, R.id.view_bottom_hi, "field 'view_bottom_hi'");
    target.layout_tags = Utils.findRequiredViewAsType(source, R.id.layout_tags, "field 'layout_tags'", RelativeLayout.class);
    target.ll_top_view = Utils.findRequiredViewAsType(source, R.id.ll_top_view, "field 'll_top_view'", LinearLayout.class);
    // The view is found as a plain View first, so the same instance can be cast for the field,
    // kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'switchView' and method 'onClick'");
    target.switchView = Utils.castView(view, R.id.iv_switch, "field 'switchView'", ImageView.class);
    view7f0a0352 = view;
    // The debouncing listener collapses rapid repeat taps into one call to onClick, where the view
    // id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_is_first_scan = Utils.findRequiredView(source, R.id.view_is_first_scan, "field 'view_is_first_scan'");
    target.ll_switch_tip = Utils.findRequiredViewAsType(source, R.id.ll_switch_tip, "field 'll_switch_tip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_switch_tip_close, "field 'll_switch_tip_close' and method 'onClick'");
    target.ll_switch_tip_close = Utils.castView(view, R.id.ll_switch_tip_close, "field 'll_switch_tip_close'", LinearLayout.class);
    view7f0a0477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.scrollIndicatorView, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.netErrorView = Utils.findRequiredView(source, R.id.net_error_view, "field 'netErrorView'");
    target.shopAddressView = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'shopAddressView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopView, "field 'shopView' and method 'onClick'");
    target.shopView = view;
    view7f0a0680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_search and iv_scan carry only the click method, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    view7f0a0331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
    view7f0a0328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every bound field, so the fragment keeps no view references once the binding is
   * released.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails fast instead of running against a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nstb = null;
    target.ivCloseCal = null;
    target.tvDayOfMonth = null;
    target.tvMonth = null;
    target.tvCalDesc = null;
    target.tv_tips = null;
    target.layoutCalendar = null;
    target.iv_arrow = null;
    target.iv_float_btn = null;
    target.rl_hi = null;
    target.view_bottom_hi = null;
    target.layout_tags = null;
    target.ll_top_view = null;
    target.switchView = null;
    target.view_is_first_scan = null;
    target.ll_switch_tip = null;
    target.ll_switch_tip_close = null;
    target.scrollIndicatorView = null;
    target.viewPager = null;
    target.netErrorView = null;
    target.shopAddressView = null;
    target.shopView = null;

    // Listeners are removed from the stored views so they stop calling into the released fragment.
    view7f0a0352.setOnClickListener(null);
    view7f0a0352 = null;
    view7f0a0477.setOnClickListener(null);
    view7f0a0477 = null;
    view7f0a0680.setOnClickListener(null);
    view7f0a0680 = null;
    view7f0a0331.setOnClickListener(null);
    view7f0a0331 = null;
    view7f0a0328.setOnClickListener(null);
    view7f0a0328 = null;
  }
}
