/*
 * Binds HomeMainCategory3Fragment to its inflated layout, which has two copies of several header
 * controls (switch, search, scan, shop name and shop) plus calendar, menu and shop-section views.
 * The constructor looks up every required child by id, casts it into the fragment's typed fields,
 * and attaches debounced click listeners to seven views. Every listener forwards to the one
 * target.onClick. unbind, allowed once per binding, nulls every fragment field assigned here, then
 * detaches and forgets the seven listener views kept in this object's fields.
 */
package com.jalleza.fcj.ui.home.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NoScrollViewPager2;
import com.stx.xhb.xbanner.XBanner;

public class HomeMainCategory3Fragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment being bound. It is non-null from construction until unbind, and unbind
   * uses that null state to reject a repeated call.
   */
  private HomeMainCategory3Fragment target;

  /**
   * These seven fields hold the clickable views only so unbind can detach their listeners. Several
   * of them also appear in fragment fields, but the menu views appear only here.
   */
  private View switchClickView;

  private View switchClickView2;

  private View shopClickView;

  private View shopClickView2;

  private View menu1View;

  private View menu2View;

  private View menu3View;

  public HomeMainCategory3Fragment_ViewBinding(final HomeMainCategory3Fragment target,
      View source) {
    this.target = target;

    View view;
    // Every findRequired call throws IllegalStateException with the quoted description if the id
    // is missing from source. The typed variants also throw when the view has another class, so
    // layout and field types must agree.
    target.smart_layout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smart_layout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    // This view is found untyped and then cast because it is both the switchView field and a click
    // target. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_screen_change, "field 'switchView' and method 'onClick'");
    target.switchView = Utils.castView(view, R.id.iv_screen_change, "field 'switchView'", ImageView.class);
    switchClickView = view;
    // The debouncing listener suppresses taps that arrive before it re-enables itself on the main
    // thread. It passes the tapped view so the shared onClick can branch on which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.closeView = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'closeView'", ImageView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'searchView'", ImageView.class);
    // The second switch control mirrors the first. It gets its own listener and its own saved
    // reference so unbind can clear it independently.
    view = Utils.findRequiredView(source, R.id.iv_screen_change2, "field 'switchView2' and method 'onClick'");
    target.switchView2 = Utils.castView(view, R.id.iv_screen_change2, "field 'switchView2'", ImageView.class);
    switchClickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchView2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'searchView2'", ImageView.class);
    target.flNotification = Utils.findRequiredViewAsType(source, R.id.fl_notification, "field 'flNotification'", FrameLayout.class);
    target.numView = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'numView'", TextView.class);
    target.bannerProgress = Utils.findRequiredViewAsType(source, R.id.progress_banner, "field 'bannerProgress'", QMUIProgressBar.class);
    target.scrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.scrollIndicatorView, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
    target.scrollerLayout = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollerLayout'", ConsecutiveScrollerLayout.class);
    target.rlBottomView = Utils.findRequiredView(source, R.id.rl_bottom_shop, "field 'rlBottomView'");
    target.abountView = Utils.findRequiredView(source, R.id.rl_about_us, "field 'abountView'");
    target.aboutTextView = Utils.findRequiredView(source, R.id.tv_about, "field 'aboutTextView'");
    // The pager must be a NoScrollViewPager2 at this id, or the typed lookup throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager2.class);
    target.netErrorView = Utils.findRequiredView(source, R.id.net_error_view, "field 'netErrorView'");
    target.rl_hi = Utils.findRequiredViewAsType(source, R.id.rl_hi, "field 'rl_hi'", RelativeLayout.class);
    target.view_bottom_hi = Utils.findRequiredView(source, R.id.view_bottom_hi, "field 'view_bottom_hi'");
    target.blackView = Utils.findRequiredView(source, R.id.v_black, "field 'blackView'");
    target.scanView = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'scanView'", ImageView.class);
    target.shopNameView = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'shopNameView'", TextView.class);
    view =  Utils.findRequiredView(source, R.id.ll_shop, "field 'shopView' and method 'onClick'");
    target.shopView = Utils.castView(view, R.id.ll_shop, "field 'shopView'", LinearLayout.class);
    shopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scanView2 = Utils.findRequiredViewAsType(source, R.id.iv_scan2, "field 'scanView2'", ImageView.class);
    target.shopNameView2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_name2, "field 'shopNameView2'", TextView.class);
    view =  Utils.findRequiredView(source, R.id.ll_shop2, "field 'shopView2' and method 'onClick'");
    // The ll_shop2 view is stored without a cast, so any view class at that id is accepted, unlike
    // ll_shop above, which must be a LinearLayout.
    target.shopView2 = view;
    shopClickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here layout_calendar must be a LinearLayout, or the cast check throws during binding.
    target.layoutCalendar = Utils.findRequiredViewAsType(source, R.id.layout_calendar, "field 'layoutCalendar'", LinearLayout.class);
    target.tvDayOfMonth = Utils.findRequiredViewAsType(source, R.id.tv_day_of_month, "field 'tvDayOfMonth'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvCalDesc = Utils.findRequiredViewAsType(source, R.id.tv_cal_desc, "field 'tvCalDesc'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.ivCloseCal = Utils.findRequiredViewAsType(source, R.id.iv_close_cal, "field 'ivCloseCal'", ImageView.class);
    target.contentHeadView = Utils.findRequiredView(source, R.id.ll_content_head, "field 'contentHeadView'");
    target.menuList = Utils.findRequiredViewAsType(source, R.id.rv_menu_list, "field 'menuList'", RecyclerView.class);
    target.mainShop = Utils.findRequiredView(source, R.id.ll_main_shop, "field 'mainShop'");
    target.otherShop = Utils.findRequiredView(source, R.id.ll_other_shop, "field 'otherShop'");
    target.mainShop2 = Utils.findRequiredView(source, R.id.ll_main_shop2, "field 'mainShop2'");
    target.otherShop2 = Utils.findRequiredView(source, R.id.ll_other_shop2, "field 'otherShop2'");
    // The menu views are bound for clicks only, so no fragment field receives them.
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
    // The fragment is copied to a local before this.target is cleared, so the field clearing below
    // still reaches it.
    HomeMainCategory3Fragment target = this.target;
    // Calling unbind twice throws instead of operating on a fragment that already released its
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field keeps the fragment from holding its old view hierarchy after that view is
    // gone. Any field left out would keep the whole hierarchy reachable.
    target.smart_layout = null;
    target.banner = null;
    target.switchView = null;
    target.closeView = null;
    target.searchView = null;
    target.switchView2 = null;
    target.searchView2 = null;
    target.flNotification = null;
    target.numView = null;
    target.bannerProgress = null;
    target.scrollIndicatorView = null;
    target.scrollerLayout = null;
    target.rlBottomView = null;
    target.abountView = null;
    target.aboutTextView = null;
    target.viewPager = null;
    target.netErrorView = null;
    target.rl_hi = null;
    target.view_bottom_hi = null;
    target.blackView = null;
    target.scanView = null;
    target.shopNameView = null;
    target.shopView = null;
    target.scanView2 = null;
    target.shopNameView2 = null;
    target.shopView2 = null;
    target.layoutCalendar = null;
    target.tvDayOfMonth = null;
    target.tvMonth = null;
    target.tvCalDesc = null;
    target.tv_tips = null;
    target.ivCloseCal = null;
    target.contentHeadView = null;
    target.menuList = null;
    target.mainShop = null;
    target.otherShop = null;
    target.mainShop2 = null;
    target.otherShop2 = null;

    // The listeners are detached because each anonymous listener captures target. The saved views
    // are then forgotten so this binding holds no view either.
    switchClickView.setOnClickListener(null);
    switchClickView = null;
    switchClickView2.setOnClickListener(null);
    switchClickView2 = null;
    shopClickView.setOnClickListener(null);
    shopClickView = null;
    shopClickView2.setOnClickListener(null);
    shopClickView2 = null;
    menu1View.setOnClickListener(null);
    menu1View = null;
    menu2View.setOnClickListener(null);
    menu2View = null;
    // The menu listeners are cleared last, through the references saved in the constructor.
    menu3View.setOnClickListener(null);
    menu3View = null;
  }
}
