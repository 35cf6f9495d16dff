/*
 * Builds a home screen from a banner carousel, a daily calendar card, a store selector and a
 * tabbed pager of category pages, filled by two API requests. initViews wires observers, listeners
 * and screen orientation, then initReq sends the homePage and listHomeCategoryActivity requests.
 * onNext tells the replies apart by api name and either fills the banner and calendar or builds
 * the tab pager. Pull-to-refresh on the SmartRefreshLayout is forwarded to whichever tab fragment
 * is current, and a LiveDataBus message stops the spinner. The DragScrollDetailsLayout switches
 * touches between the header and the pager, driven by the header's touch listener and a scroll-top
 * message.
 */
package com.jalleza.fcj.ui.home.home;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.lannetra.personal.ui.HomeSelectShopActivity;
import com.lannetra.personal.ui.MembersClubActivity;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.event.RefreshCartEvent;
import com.robot.baselibs.model.shop.ShopListBean;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.util.ShopUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.TextWidthColorBar;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.config.ConfigInfoManager;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.event.HomeCalendarShowEvent;
import com.jalleza.fcj.network.NetworkStateObserver;
import com.jalleza.fcj.ui.home.home.bean.BannerBean;
import com.jalleza.fcj.ui.home.home.bean.HomeCateBean;
import com.jalleza.fcj.ui.home.home.bean.HomeCateDetailBean;
import com.jalleza.fcj.ui.home.home.bean.HomeInfoBean;
import com.jalleza.fcj.ui.home.inspiration.InspirationListActivity;
import com.jalleza.fcj.ui.scan.HomeScanActivity;
import com.jalleza.fcj.ui.search.SearchGoodsActivity;
import com.jalleza.fcj.ui.web.BannerDetailActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.widget.DragScrollDetailsLayout;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class HomeMainCategory2Fragment extends BaseFragment {

    @BindView(R.id.ll_content_head)
    View contentHeadView;

    /**
     * Made visible only when the drag layout leaves the UPSTAIRS state, and hidden again when it
     * returns there.
     */
    @BindView(R.id.v_black)
    View blackView;

    @BindView(R.id.banner)
    XBanner banner;

    /**
     * Used as a page counter rather than a loading bar: its maximum is the banner count and its
     * progress is the 1-based index of the page on screen.
     */
    @BindView(R.id.progress_banner)
    QMUIProgressBar bannerProgress;

    @BindView(R.id.iv_scan)
    ImageView scanView;
    @BindView(R.id.iv_search)
    ImageView searchView;
    @BindView(R.id.iv_screen_change)
    ImageView switchView;
    @BindView(R.id.ll_shop)
    LinearLayout shopView;
    @BindView(R.id.tv_shop_name)
    TextView shopNameView;

    /**
     * Calendar card, shown at most once per calendar day by initCalView, or on demand by
     * showCalendar; the close icon hides it.
     */
    @BindView(R.id.layout_calendar)
    RelativeLayout layoutCalendar;
    @BindView(R.id.iv_close_cal)
    ImageView ivCloseCal;

    @BindView(R.id.smart_layout)
    SmartRefreshLayout smart_layout;

    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_day_of_month)
    TextView tvDayOfMonth;
    @BindView(R.id.tv_cal_desc)
    TextView tvCalDesc;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.rl_hi)
    RelativeLayout rl_hi;
    /**
     * Underline for the synthetic first tab, visible only while pager page 0 is selected.
     */
    @BindView(R.id.view_bottom_hi)
    View view_bottom_hi;

    @BindView(R.id.scrollIndicatorView)
    ScrollIndicatorView scrollIndicatorView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.comment_base_layout)
    DragScrollDetailsLayout dragScrollDetailsLayout;

    /**
     * Created once, on the first category reply, together with indicatorViewpagerAdapter; later
     * replies reuse both and only swap the data.
     */
    private IndicatorViewPager indicatorViewPager;
    private IndicatorViewpagerAdapter indicatorViewpagerAdapter;

    /**
     * Overlay shown when the network is lost; only its reload button hides it again.
     */
    @BindView(R.id.net_error_view)
    View netErrorView;

    public static HomeMainCategory2Fragment newInstance() {
        return new HomeMainCategory2Fragment();
    }

    /**
     * Holds the last parsed homePage reply; bindCalendar reads it, so it must be set before
     * bindCalendar runs.
     */
    private HomeInfoBean mHomeInfoBean;
    private HomeCateBean mHomeCateBean;

    /**
     * Only makes the card visible; the text keeps whatever bindCalendar last wrote into it.
     */
    public void showCalendar() {
        layoutCalendar.setVisibility(View.VISIBLE);
    }


    /**
     * Re-sends both home requests, so the banner, calendar and tabs are all rebuilt when the
     * replies arrive.
     */
    public void refresh() {
        initReq();
    }

    /**
     * Turns off load-more and routes each pull-to-refresh to the current tab page; called from
     * initCalView.
     */
    private void InitSmartLayout() {
        smart_layout.setEnableLoadMore(false);
        // Only a true value stops the refresh animation; false leaves the spinner running.
        LiveDataBus.get().with("home_smart_refresh_layout", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    smart_layout.finishRefresh();
                }
            }
        });
        // Touching the header lets the drag layout take the gesture again; returning false lets
        // the touch continue to the header's own children.
        contentHeadView.setOnTouchListener((v, event) -> {
            dragScrollDetailsLayout.setCanInterceptTouchEvent(true);
            return false;
        });
        smart_layout.setOnMultiPurposeListener(new OnMultiPurposeListener() {

            // Remembers whether the last header move went past the threshold, because the release
            // callback has no pull distance of its own.
            private boolean overPull = false;

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // percent is the pull offset divided by the header height, so with a 100px header
                // a 200px pull gives 2.0 and sets the flag, while a 150px pull gives 1.5 and
                // clears it.
                overPull = percent > 1.9f;
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {
                if (overPull) {
                    // Posted sticky, so a subscriber that registers after the release still
                    // receives the latest event.
                    EventBus.getDefault().postSticky(new HomeCalendarShowEvent());
                }
            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The main menu page gets a real load-more, while a category page treats it as a
                // full refresh; any other fragment type is ignored.
                Fragment currentFragment = indicatorViewpagerAdapter.getCurrentFragment();
                if (currentFragment instanceof FragmentMainMenuFragment) {
                    ((FragmentMainMenuFragment) currentFragment).onLoadMore();
                } else if (currentFragment instanceof HomeOtherCategoryFragment) {
                    ((HomeOtherCategoryFragment) currentFragment).refresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Hands the refresh to the current page; the spinner is stopped later through the
                // home_smart_refresh_layout message, not here.
                Fragment currentFragment = indicatorViewpagerAdapter.getCurrentFragment();
                if (currentFragment instanceof FragmentMainMenuFragment) {
                    ((FragmentMainMenuFragment) currentFragment).onRefresh();
                } else if (currentFragment instanceof HomeOtherCategoryFragment) {
                    ((HomeOtherCategoryFragment) currentFragment).refresh();
                }
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }
        });
    }

    /**
     * Calendar.MONTH is zero-based, so a January date reads short_months[0], and the array needs
     * twelve entries in calendar order. The day is written as a plain number, so the 5th shows
     * "5". currentTime is parsed with TimeUtils' default pattern.
     */
    private void bindCalendar() {
        tvCalDesc.setText(mHomeInfoBean.getTodayCalendarContent());
        Date date = TimeUtils.string2Date(mHomeInfoBean.getCurrentTime());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String[] months = mContext.getResources().getStringArray(R.array.short_months);
        tvMonth.setText(months[calendar.get(Calendar.MONTH)]);
        tvDayOfMonth.setText(calendar.get(Calendar.DAY_OF_MONTH) + "");
    }

    /**
     * A stored time of 0 means the card has never been shown, so it is shown. Otherwise it is
     * shown only if the stored time falls on a different date than now. If it was last shown
     * yesterday evening it appears this morning, then stays hidden on a second open the same day.
     */
    private void initCalView() {
        boolean showCal = false;
        if (ConfigInfoManager.getInstance().getCalShowTime() == 0) {
            showCal = true;
        } else {
            Date date = new Date();
            date.setTime(ConfigInfoManager.getInstance().getCalShowTime());
            showCal = !BizUtils.isSameDate(date, TimeUtils.getNowDate());
        }
        // The stamp is overwritten on every call, whether or not the card is shown, so the
        // once-per-day test always measures from the latest visit.
        ConfigInfoManager.getInstance().setCalShowTime(System.currentTimeMillis());
        if (showCal) {
            layoutCalendar.setVisibility(View.VISIBLE);
        } else {
            layoutCalendar.setVisibility(View.GONE);
        }
        // The refresh wiring is done here, so it happens once each time initCalView runs.
        InitSmartLayout();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The main store shows a fixed label instead of a store name; any other store shows the
        // current shop name.
        if (ShopUtils.isMain()) {
            shopNameView.setText("前往线下分店");
        } else {
            shopNameView.setText(ShopUtils.getCurShop().getShopName());
        }

        // On a store choice the store view is shown, the cart is told to refresh and the label is
        // updated. For a non-main store ShopUtils.setShop runs before the reload. init registers
        // another observer on this key, so one choice runs both callbacks.
        LiveDataBus.get().with("personal_select_shop_address", ShopListBean.class).observe(this, new Observer<ShopListBean>() {
            @Override
            public void onChanged(@Nullable ShopListBean bean) {
                shopView.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new RefreshCartEvent());
                if (ShopUtils.isMain()) {
                    shopNameView.setText("前往线下分店");
                    refresh();
                } else {
                    shopNameView.setText(bean.getShopName());
                    ShopUtils.setShop();
                    refresh();
                }
            }
        });
        // True means the main menu page is scrolled to its top, so the drag layout may intercept
        // touches and slide back to the header; false leaves touches with the page.
        LiveDataBus.get().with("fragment_main_menu_scroll_top", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean atTop) {
                dragScrollDetailsLayout.setCanInterceptTouchEvent(atTop);
            }
        });

        // Runs before the drag listener and requests, and also sets up the refresh layout.
        initCalView();
        // UPSTAIRS shows white icons, white text and the white store background over the header.
        // Any other state shows blue icons, dark text, the blue store background and the black
        // view.
        dragScrollDetailsLayout.setOnSlideDetailsListener(new DragScrollDetailsLayout.OnSlideFinishListener() {
            @Override
            public void onStatueChanged(DragScrollDetailsLayout.CurrentTargetIndex index) {
                if (index == DragScrollDetailsLayout.CurrentTargetIndex.UPSTAIRS) {
                    scanView.setImageResource(R.mipmap.ic_scan_white);
                    searchView.setImageResource(R.mipmap.ic_search_white);
                    switchView.setImageResource(R.mipmap.ic_screen_change);
                    shopView.setBackgroundResource(R.drawable.ic_home_main_shop);
                    shopNameView.setTextColor(Color.WHITE);
                    blackView.setVisibility(View.GONE);
                } else {
                    blackView.setVisibility(View.VISIBLE);
                    scanView.setImageResource(R.mipmap.ic_scan_blue);
                    shopNameView.setTextColor(Color.parseColor("#212121"));
                    searchView
                            .setImageResource(R.mipmap.ic_search_blue);
                    switchView.setImageResource(R.mipmap.ic_screen_change_blue);
                    shopView.setBackgroundResource(R.drawable.ic_home_main_shop_blue);
                }
            }
        });
        // The same preference hides switchView in init: when set, the screen is locked to
        // portrait, otherwise it follows the sensor.
        if (PrefsManager.isHideHor()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        // Only a loss of network shows the overlay; regaining it does not hide the overlay or
        // reload anything.
        NetworkStateObserver.getInstance().addListener(new NetworkStateObserver.Listener() {
            @Override
            public void onNetworkStateChanged(boolean networkAvailable, boolean isFirstNetworkAvailable) {
                if (!networkAvailable) {
                    netErrorView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Hides the overlay before re-requesting, so a new network loss can show it again.
        netErrorView.findViewById(R.id.tv_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                netErrorView.setVisibility(View.GONE);
                initReq();
            }
        });
        // Requests go out before init attaches the click handlers and the second store observer.
        initReq();
        init();
    }

    /**
     * Attaches the calendar close, scan and search handlers, sets the switch icon's visibility and
     * sets the store label a second time.
     */
    private void init() {
        ivCloseCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutCalendar.setVisibility(View.GONE);
            }
        });

        scanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doScan();
            }
        });
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchGoodsActivity.start(getActivity());
            }
        });
        // Shares the preference with the orientation lock in initViews, so the switch icon is
        // shown only when rotation follows the sensor.
        if (PrefsManager.isHideHor()) {
            switchView.setVisibility(View.GONE);
        } else {
            switchView.setVisibility(View.VISIBLE);
        }

        if (ShopUtils.isMain()) {
            shopNameView.setText("前往线下分店");
        } else {
            shopNameView.setText(ShopUtils.getCurShop().getShopName());
        }

        // For a non-main store this calls ApiMethod.homePage directly and then initReq, which
        // requests homePage again.
        LiveDataBus.get().with("personal_select_shop_address", ShopListBean.class).observe(this, new Observer<ShopListBean>() {
            @Override
            public void onChanged(@Nullable ShopListBean bean) {
                shopView.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new RefreshCartEvent());
                if (ShopUtils.isMain()) {
                    shopNameView.setText("前往线下分店");
                    initReq();
                } else {
                    shopNameView.setText(bean.getShopName());
                    ShopUtils.setShop();
                    ApiMethod.homePage(HomeMainCategory2Fragment.this, "homePage");
                    initReq();
                }
            }
        });
    }

    /**
     * The first scan tap sets the stored flag once; every tap opens the scan screen.
     */
    private void doScan() {
        if (!ConfigInfoManager.getInstance().getHomeScanClick()) {
            ConfigInfoManager.getInstance().setHomeScanClick(true);
            refreshScanRedPoint();
        }
        startActivity(new Intent(getContext(), HomeScanActivity.class));
    }


    private void refreshScanRedPoint() {
        ConfigInfoManager.getInstance().getHomeScanClick();
    }

    /**
     * Both requests are tagged with the api name that onNext switches on; they are independent,
     * and their replies can arrive in either order.
     */
    private void initReq() {
        ApiMethod.homePage(this, "homePage");
        reqCategory();
    }

    private void reqCategory() {
        ApiMethod.listHomeCategoryActivity(this, "listHomeCategoryActivity");
    }


    /**
     * Inserts a synthetic "Hi！" entry at index 0 of the bean's list, so page 0 is the main menu
     * and every category moves up one position. With three categories the pager then has four
     * pages.
     */
    private void initTopTabView(HomeCateBean bean) {
        scrollIndicatorView.setScrollBar(new TextWidthColorBar(getContext(), scrollIndicatorView, getResources().getColor(R.color.color_f17d16), (int) getResources().getDimension(R.dimen.y6)));
        bean.getTopList().add(0, new HomeCateDetailBean("Hi！"));
        // Keeps two pages on each side of the current one alive, so nearby tabs keep their state
        // when swiped.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    view_bottom_hi.setVisibility(View.VISIBLE);
                } else {
                    view_bottom_hi.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The first reply builds the indicator pager and adapter; later replies give the existing
        // adapter the new bean and notify it.
        if (indicatorViewpagerAdapter == null) {
            indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
            indicatorViewpagerAdapter = new IndicatorViewpagerAdapter(getChildFragmentManager(), bean);
            indicatorViewPager.setAdapter(indicatorViewpagerAdapter);
        } else {
            indicatorViewpagerAdapter.setHomeCate(bean);
            indicatorViewpagerAdapter.notifyDataSetChanged();
        }
        // instantiateItem returns the fragment already added for that position or creates one. The
        // casts follow getFragmentForPage: page 0 is always FragmentMainMenuFragment and every
        // other page is HomeOtherCategoryFragment.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                Fragment fragmentForPage = (Fragment) indicatorViewpagerAdapter.instantiateItem(viewPager, currentItem);
                if (currentItem == 0) {
                    ((FragmentMainMenuFragment) fragmentForPage).doChange();
                } else {
                    ((HomeOtherCategoryFragment) fragmentForPage).doChange();
                }
            }
        });
        // The third value is read as the tab's selection fraction: exactly 1 gives the darker text
        // color, any smaller value the lighter one.
        scrollIndicatorView.setOnTransitionListener((View view, int position, float positionOffset) -> {
            TextView tabName = view.findViewById(R.id.tv_tab_name);
            if (positionOffset == 1) {
                tabName.setTextColor(getResources().getColor(R.color.text_black_3E3E3E));
            } else {
                tabName.setTextColor(getResources().getColor(R.color.text_black_6E6E6E));
            }
        });
    }

    /**
     * The first menu icon opens the invitation web page only after a login check passes; the URL
     * is WEB_BASE_URL followed by "invitationCourtesy". The others open their screens at once.
     */
    @OnClick({R.id.iv_menu1, R.id.iv_menu2, R.id.iv_menu3, R.id.ll_shop})
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.iv_menu1 == id) {
            if (BizUtils.checkLoginStatus((BaseActivity) getActivity())) {
                BannerDetailActivity.launch(getActivity(), BuildConfig.WEB_BASE_URL + "invitationCourtesy", "邀请有礼");
            }
        } else if (R.id.iv_menu2 == id) {
            InspirationListActivity.start((Activity) getContext());
        } else if (R.id.iv_menu3 == id) {
            ActivityUtils.startActivity(MembersClubActivity.class);
        } else if (R.id.ll_shop == id) {
            ActivityUtils.startActivity(HomeSelectShopActivity.class);
        }
    }

    /**
     * The reply's data is turned back into JSON and parsed into the bean chosen by the api name;
     * names other than the two cases are ignored.
     */
    @Override
    public void onNext(BaseResponse bean) {
        Logger.d(bean);
        String data = GsonUtil.objToJson(bean.getData());
        switch (bean.getApiName()) {
            case "homePage":
                mHomeInfoBean = JSONParseUtils.parse(data, HomeInfoBean.class);
                // The boss quotation is kept in SPUtils under the key "boss", where other screens
                // can read it without a new request.
                SPUtils.getInstance().put("boss", mHomeInfoBean.getBossQuotationInfo());
                bindBannerView(mHomeInfoBean.getBannerList());
                bindCalendar();
                break;
            case "listHomeCategoryActivity":
                mHomeCateBean = JSONParseUtils.parse(data, HomeCateBean.class);
                initTopTabView(mHomeCateBean);
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse bean) {
        super.onBizError(bean);
    }

    /**
     * An empty list hides both the carousel and its counter and stops here; mData must not be
     * null.
     */
    private void bindBannerView(ArrayList<BannerBean> mData) {
        if (mData.size() == 0) {
            banner.setVisibility(View.GONE);
            bannerProgress.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        bannerProgress.setVisibility(View.VISIBLE);
        // The image list and mData are read by the same position in the click handler, so they
        // must keep the same order.
        ArrayList<String> arrayList = (ArrayList<String>) BizUtils.getImageList(mData);
        // The counter starts at page one: with four banners the maximum is 4 and the progress is
        // 1.
        bannerProgress.setMaxValue(mData.size());
        bannerProgress.setProgress(1);
        banner.setData(R.layout.item_banner_new, arrayList, null);
        banner.loadImage((banner, model, view, position) -> {
            ImageView imageView = view.findViewById(R.id.riv_banner);

            Glide.with(mContext)
                    .load((String) model)
                    .into(imageView);
        });
        banner.setPointsIsVisible(false);
        // position indexes mData, so each page opens the skip type and content of its own banner
        // bean.
        banner.setOnItemClickListener((XBanner.OnItemClickListener) (banner, model, view, position) -> {
            int skip = mData.get(position).getSkipType();
            String content = mData.get(position).getSkipContent();
            BizUtils.jumpToTarget(getActivity(), skip, content, "");
        });

        // The first indicator is a 24x7 dp pill marked selected; each later one is an 8x8 dp dot
        // marked unselected.
        for (int i = 0; i < mData.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.img_indicator, null);
            ImageView imgPoints = view.findViewById(R.id.img_points);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgPoints.getLayoutParams();
            if (i == 0) {
                layoutParams.width = SizeUtils.dp2px(24);
                layoutParams.height = SizeUtils.dp2px(7);
                imgPoints.setSelected(true);
            } else {
                layoutParams.width = SizeUtils.dp2px(8);
                layoutParams.height = SizeUtils.dp2px(8);
                imgPoints.setSelected(false);
            }
            imgPoints.setLayoutParams(layoutParams);
        }
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // position is zero-based, so the second banner, position 1, shows progress 2 of
                // the maximum.
                bannerProgress.setProgress(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_main_category2;
    }

    /**
     * Pages come from the bean's top list, which already holds the synthetic first entry, so the
     * count is the number of categories plus one.
     */
    public class IndicatorViewpagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        private HomeCateBean homeCate;

        /**
         * Only swaps the data; the caller must call notifyDataSetChanged so tabs and pages are
         * rebuilt.
         */
        public void setHomeCate(HomeCateBean homeCate) {
            this.homeCate = homeCate;
        }

        public IndicatorViewpagerAdapter(FragmentManager fragmentManager, HomeCateBean homeCate) {
            super(fragmentManager);
            this.homeCate = homeCate;
        }

        @Override
        public int getCount() {
            return homeCate.getTopList().size();
        }

        /**
         * Reuses convertView when one is given and only rewrites the tab name for that position.
         */
        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // 这里这个参数false 务必加上，否则加到container上出问题
                convertView = getLayoutInflater().inflate(R.layout.item_home_top_tab, container, false);
            }
            TextView tabName = convertView.findViewById(R.id.tv_tab_name);
            tabName.setText(homeCate.getTopList().get(position).getName());
            return convertView;
        }

        /**
         * Position 0 always gets the main menu page, whatever its entry holds; every other
         * position gets a category page built from its category id.
         */
        @Override
        public Fragment getFragmentForPage(int position) {
            HomeCateDetailBean item = homeCate.getTopList().get(position);
            if (position == 0) {
                return FragmentMainMenuFragment.newInstance();
            } else {
                return HomeOtherCategoryFragment.newInstance(item.getCategoryId());
            }
        }
    }

}
