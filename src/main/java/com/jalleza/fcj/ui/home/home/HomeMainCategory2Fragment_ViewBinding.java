/*
 * Binds HomeMainCategory2Fragment to its inflated layout. The constructor finds each required
 * child of source by resource id, casts it and stores it in the fragment's fields, then attaches
 * debounced click listeners that all forward to the fragment's single onClick. unbind reverses
 * this: it clears the fragment's view fields and detaches the listeners, and it may run only once
 * per binding.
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

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.DragScrollDetailsLayout;
import com.stx.xhb.xbanner.XBanner;

public class HomeMainCategory2Fragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields are filled here. unbind sets it to null, which is how a
   * second unbind call is detected.
   */
  private HomeMainCategory2Fragment target;

  /**
   * This is kept only so unbind can remove the listener. The same ll_shop view is also stored in
   * target.shopView.
   */
  private View shopClickView;

  /**
   * The three menu image views have no fragment field, so these references are unbind's only way
   * to reach them and clear their listeners.
   */
  private View menu1View;

  private View menu2View;

  private View menu3View;

  public HomeMainCategory2Fragment_ViewBinding(final HomeMainCategory2Fragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent from
    // source. The typed form also fails if the view is not of the given class, so a layout
    // mismatch surfaces here rather than as a later null.
    target.smart_layout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smart_layout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.iv_screen_change, "field 'switchView'", ImageView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'searchView'", ImageView.class);
    target.bannerProgress = Utils.findRequiredViewAsType(source, R.id.progress_banner, "field 'bannerProgress'", QMUIProgressBar.class);
    target.scrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.scrollIndicatorView, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
    target.dragScrollDetailsLayout = Utils.findRequiredViewAsType(source, R.id.comment_base_layout, "field 'dragScrollDetailsLayout'", DragScrollDetailsLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.netErrorView = Utils.findRequiredView(source, R.id.net_error_view, "field 'netErrorView'");
    target.rl_hi = Utils.findRequiredViewAsType(source, R.id.rl_hi, "field 'rl_hi'", RelativeLayout.class);
    target.view_bottom_hi = Utils.findRequiredView(source, R.id.view_bottom_hi, "field 'view_bottom_hi'");
    target.blackView = Utils.findRequiredView(source, R.id.v_black, "field 'blackView'");
    target.scanView = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'scanView'", ImageView.class);
    target.shopNameView = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'shopNameView'", TextView.class);
    // This view is looked up untyped first because it serves both as a field and as a click
    // target. The description names both uses, so a missing-id error mentions each.
    view =  Utils.findRequiredView(source, R.id.ll_shop, "field 'shopView' and method 'onClick'");
    target.shopView = Utils.castView(view, R.id.ll_shop, "field 'shopView'", LinearLayout.class);
    shopClickView = view;
    // The debouncing listener ignores further taps until it re-enables itself on the main thread.
    // It passes the tapped view on so the shared onClick can tell the controls apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutCalendar = Utils.findRequiredViewAsType(source, R.id.layout_calendar, "field 'layoutCalendar'", RelativeLayout.class);
    target.tvDayOfMonth = Utils.findRequiredViewAsType(source, R.id.tv_day_of_month, "field 'tvDayOfMonth'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvCalDesc = Utils.findRequiredViewAsType(source, R.id.tv_cal_desc, "field 'tvCalDesc'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.ivCloseCal = Utils.findRequiredViewAsType(source, R.id.iv_close_cal, "field 'ivCloseCal'", ImageView.class);
    target.contentHeadView = Utils.findRequiredView(source, R.id.ll_content_head, "field 'contentHeadView'");
    // This is a click-only binding, so no fragment field receives the view.
    view = Utils.findRequiredView(source, R.id.iv_menu1, "method 'onClick'");
    menu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu2, "method 'onClick'");
    menu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu3, "method 'onClick'");
    menu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken before this.target is cleared, so the steps below still reach the
    // fragment.
    HomeMainCategory2Fragment target = this.target;
    // A second call finds target null and throws instead of touching a fragment whose views were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment instance from holding its old view hierarchy
    // once that view is gone.
    target.smart_layout = null;
    target.banner = null;
    target.switchView = null;
    target.searchView = null;
    target.bannerProgress = null;
    target.scrollIndicatorView = null;
    target.dragScrollDetailsLayout = null;
    target.viewPager = null;
    target.netErrorView = null;
    target.rl_hi = null;
    target.view_bottom_hi = null;
    target.blackView = null;
    target.scanView = null;
    target.shopNameView = null;
    target.shopView = null;
    target.layoutCalendar = null;
    target.tvDayOfMonth = null;
    target.tvMonth = null;
    target.tvCalDesc = null;
    target.tv_tips = null;
    target.ivCloseCal = null;
    target.contentHeadView = null;

    // Each anonymous listener holds the fragment through target, so the listeners are detached
    // before the saved views are forgotten.
    shopClickView.setOnClickListener(null);
    shopClickView = null;
    menu1View.setOnClickListener(null);
    menu1View = null;
    menu2View.setOnClickListener(null);
    menu2View = null;
    menu3View.setOnClickListener(null);
    menu3View = null;
  }
}
