/*
 * Drives the home screen: it asks for the category list first, and only once that reply arrives
 * does it ask for the home-page info, so onNext handles two replies one after the other. The
 * category reply builds the top tab strip and ViewPager through the inner adapter, with a Hi entry
 * forced to index 0. The same reply feeds a drop-down pop whose picks map back to pages. The
 * home-page reply fills the calendar card. Around this the fragment keeps per-day UI flags in
 * ConfigInfoManager, reacts to shop selection and network state, and restarts the request chain on
 * refresh, reload or session expiry.
 */
package com.jalleza.fcj.ui.home.home;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.lannetra.personal.ui.HomeSelectShopActivity;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.event.RefreshCartEvent;
import com.robot.baselibs.model.shop.ShopListBean;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.util.ShopUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.TextWidthColorBar;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.config.ConfigInfoManager;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.network.NetworkStateObserver;
import com.jalleza.fcj.ui.home.date.DateDetailsActivity;
import com.jalleza.fcj.ui.home.home.bean.HomeCateBean;
import com.jalleza.fcj.ui.home.home.bean.HomeCateDetailBean;
import com.jalleza.fcj.ui.home.home.bean.HomeInfoBean;
import com.jalleza.fcj.ui.scan.HomeScanActivity;
import com.jalleza.fcj.ui.search.SearchGoodsActivity;
import com.jalleza.fcj.ui.web.BannerDetailActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.widget.NormalSearchTitleBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment  extends BaseFragment {

    @BindView(R.id.nstb)
    NormalSearchTitleBar nstb;
    @BindView(R.id.iv_close_cal)
    ImageView ivCloseCal;
    @BindView(R.id.tv_day_of_month)
    TextView tvDayOfMonth;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_cal_desc)
    TextView tvCalDesc;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.layout_calendar)
    RelativeLayout layoutCalendar;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.iv_float_btn)
    ImageView iv_float_btn;
    @BindView(R.id.rl_hi)
    RelativeLayout rl_hi;
    @BindView(R.id.view_bottom_hi)
    View view_bottom_hi;
    @BindView(R.id.layout_tags)
    RelativeLayout layout_tags;
    @BindView(R.id.ll_top_view)
    LinearLayout ll_top_view;//还需要填充状态栏。所以内边距根据需求处理

    @BindView(R.id.iv_switch)
    ImageView switchView;
    @BindView(R.id.view_is_first_scan)
    View view_is_first_scan;
    @BindView(R.id.ll_switch_tip)
    LinearLayout ll_switch_tip;
    @BindView(R.id.ll_switch_tip_close)
    LinearLayout ll_switch_tip_close;
    @BindView(R.id.scrollIndicatorView)
    ScrollIndicatorView scrollIndicatorView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.net_error_view)
    View netErrorView;
    @BindView(R.id.tv_shop_address)
    TextView shopAddressView;
    @BindView(R.id.shopView)
    View shopView;

    /**
     * Parsed category reply. initTopTabView inserts the Hi entry into its top list, and the
     * adapter reads pages and tabs from that list.
     */
    private HomeCateBean mHomeCateBean;
    /**
     * Parsed home-page reply, read only by bindCalendar.
     */
    private HomeInfoBean mHomeInfoBean;

    private IndicatorViewPager indicatorViewPager;
    private IndicatorViewpagerAdapter indicatorViewpagerAdapter;
    private List<HomeCateDetailBean> mPopShowCategoryList;
    /**
     * Created on the first arrow tap and reused afterwards; later taps only swap its data.
     */
    private HomeCatePop pop;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setStatusHeight();
        Log.d("HomeFragment", "initViews");
        // initReq starts the category request; initView and initListener then set up the per-day
        // flags, the shop label and the click handling.
        initReq();
        initView();
        initListener();
        // When the horizontal switch is hidden, the screen is locked to portrait. Otherwise the
        // sensor decides, which is also the state doSwitch returns to after its forced landscape.
        if (PrefsManager.isHideHor()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        // The error overlay follows connectivity: it is shown on a disconnect and hidden again
        // when the listener reports a connection.
        NetworkStateObserver.getInstance().addListener((connected, type) -> {
            if (!connected) {
                netErrorView.setVisibility(View.VISIBLE);
            } else {
                netErrorView.setVisibility(View.GONE);
            }
        });
        // Reload hides the overlay and restarts the whole category-then-home-info chain.
        netErrorView.findViewById(R.id.tv_reload).setOnClickListener(v -> {
            netErrorView.setVisibility(View.GONE);
            refresh();
        });
    }

    private void setStatusHeight() {
        // The minimum height is the status bar height plus the y92 dimension, and the same status
        // bar height becomes the top padding. E.g. a 72 px status bar and a 100 px y92 give a 172
        // px minimum, with content starting 72 px down.
        ll_top_view.setMinimumHeight(KpApplication.getApplication().getStatusBarHeight() + getResources().getDimensionPixelSize(R.dimen.y92));
        ll_top_view.setPadding(0, KpApplication.getApplication().getStatusBarHeight(), 0, 0);
    }

    private void initReq() {
        reqCategory();
    }

    /**
     * Public entry for a full reload. It goes through initReq, so only the category request is
     * sent directly, and home info follows from that reply.
     */
    public void refresh() {
        initReq();
    }

    public void showCalendar() {
        layoutCalendar.setVisibility(View.VISIBLE);
    }

    private void initView() {
        refreshScanRedPoint();
        refreshSwitchTip();
        initCalView();
        // The switch button is hidden under the same preference that locks portrait in initViews.
        switchView.setVisibility(PrefsManager.isHideHor() ? View.GONE : View.VISIBLE);
        // The label shows a fixed prompt for the main shop and the current shop's name for any
        // other shop.
        if (ShopUtils.isMain()) {
            shopAddressView.setText("前往线下分店");
        } else {
            shopAddressView.setText(ShopUtils.getCurShop().getShopName());
        }
        // Runs for each shop bean posted on this key, with the fragment as lifecycle owner. In
        // both branches the cart gets a refresh event and the page data is reloaded.
        LiveDataBus.get().with("personal_select_shop_address", ShopListBean.class).observe(this, shopBean -> {
            shopView.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new RefreshCartEvent());
            if (ShopUtils.isMain()) {
                shopAddressView.setText("前往线下分店");
                refresh();
            } else {
                shopAddressView.setText(shopBean.getShopName());
                // Only the branch-shop case calls setShop before reloading.
                ShopUtils.setShop();
                refresh();
            }
        });

    }

    /**
     * Called on every category reply. Sets a colour bar as wide as the tab text, prepends the Hi
     * entry, then either creates the indicator pager or pushes the new data into the existing
     * adapter.
     */
    private void initTopTabView(HomeCateBean homeCate) {
        //控件初始化
        //设置滚动条
        scrollIndicatorView.setScrollBar(new TextWidthColorBar(getContext(), scrollIndicatorView, getResources().getColor(R.color.bg_black_212121), (int) getResources().getDimension(R.dimen.y4)));

        //Hi 需要特殊处理
        homeCate.getTopList().add(0, new HomeCateDetailBean("Hi！"));

        // Keeps two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The Hi underline is visible only while page 0 is selected.
                if (position == 0) {
                    view_bottom_hi.setVisibility(View.VISIBLE);
                } else {
                    view_bottom_hi.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The adapter is created on the first reply only. Later replies reuse it, and its
        // getItemPosition makes notifyDataSetChanged rebuild every page.
        if (indicatorViewpagerAdapter == null) {
            indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
            indicatorViewpagerAdapter = new IndicatorViewpagerAdapter(getChildFragmentManager(), homeCate);
            indicatorViewPager.setAdapter(indicatorViewpagerAdapter);
        } else {
            indicatorViewpagerAdapter.setHomeCate(homeCate);
            indicatorViewpagerAdapter.notifyDataSetChanged();
        }
        //设置切换动画
        scrollIndicatorView.setOnTransitionListener((view, position, selectRatio)-> {
            // Only a fully selected tab (ratio exactly 1.0) gets the darker colour; tabs in
            // mid-transition keep the lighter one.
            TextView textView = view.findViewById(R.id.tv_tab_name);
            if (selectRatio == 1.0f) {
                textView.setTextColor(getResources().getColor(R.color.text_black_3E3E3E));
            } else {
                textView.setTextColor(getResources().getColor(R.color.text_black_6E6E6E));
            }
        });
    }

    private void initCalView() {
        boolean isShowCal = false;
        // A stored time of 0 means the card was never shown, so it appears. Otherwise it appears
        // only when the stored time falls on a different date from now. E.g. stored last night and
        // checked this morning: the dates differ, so the card is shown.
        if (ConfigInfoManager.getInstance().getCalShowTime() == 0L) {
            isShowCal = true;
        } else {
            Date date = new Date();
            date.setTime(ConfigInfoManager.getInstance().getCalShowTime());
            isShowCal = !BizUtils.isSameDate(date, TimeUtils.getNowDate());
        }

        // The current time is stored on every call. A second call on the same day therefore finds
        // a matching date and hides the card.
        ConfigInfoManager.getInstance().setCalShowTime(System.currentTimeMillis());
        if (isShowCal) {
            layoutCalendar.setVisibility(View.VISIBLE);
        } else {
            layoutCalendar.setVisibility(View.GONE);
        }
    }

    private void initListener() {

        layoutCalendar.setOnClickListener(v -> DateDetailsActivity.start(getActivity()));

        // The arrow's tag holds its state. The pop opens only when the tag is "down" and
        // categories have loaded, and the dismiss listener sets the tag back to "down".
        iv_arrow.setOnClickListener(v -> {
            if ("down".equals(iv_arrow.getTag()) && mHomeCateBean != null) {
                iv_arrow.setTag("up");
                iv_arrow.setImageResource(R.drawable.ic_arrow_up);
                tv_tips.setVisibility(View.VISIBLE);
                scrollIndicatorView.setVisibility(View.GONE);
                if (mHomeCateBean != null) {
                    // The pop and its listeners are built once; later opens only reload its list
                    // from mPopShowCategoryList.
                    if (pop == null) {
                        pop = new HomeCatePop(getContext(), mPopShowCategoryList);
                        //dissmiss时将该值还原
                        pop.setOnDismissListener(() -> {
                            rl_hi.setVisibility(View.VISIBLE);

                            iv_arrow.setTag("down");
                            iv_arrow.setImageResource(R.drawable.ic_arrow_down);
                            tv_tips.setVisibility(View.GONE);
                            scrollIndicatorView.setVisibility(View.VISIBLE);
                        });
                        pop.setOnPopItemClickListener((parentPosition, position) -> {
                            // The page index is the pop position plus one, because page 0 is the
                            // Hi entry that initTopTabView inserted after this list was built.
                            // E.g. pop position 0 opens page 1, without animation.
                            viewPager.setCurrentItem(position + 1, false);
                            pop.dismiss();
                        });
                    } else {
                        pop.setData(mPopShowCategoryList);
                    }
                    // rl_hi stays hidden while the pop is showing and is restored on dismiss.
                    rl_hi.setVisibility(View.GONE);
                    pop.showAsDropDown(layout_tags);
                }
            }

        });
        ivCloseCal.setOnClickListener(v -> layoutCalendar.setVisibility(View.GONE));
        rl_hi.setOnClickListener(v -> {
            // Jumps to the Hi page without animation and sets its underline directly.
            viewPager.setCurrentItem(0, false);
            view_bottom_hi.setVisibility(View.VISIBLE);
        });
        iv_float_btn.setOnClickListener(v -> {
            // The invitation page opens only when an activity is attached and the login check
            // passes.
            if (getActivity() != null && BizUtils.checkLoginStatus((BaseActivity) getActivity())) {
                BannerDetailActivity.launch(getActivity(), BuildConfig.WEB_BASE_URL + "invitationCourtesy", "邀请有礼");
            }
        });
    }

    //-----------------------------------------  获取数据&绑定数据  ------------------------------------------------
    private void bindHomeInfo() {
        bindCalendar();
    }

    private void bindCalendar() {
        // Needs mHomeInfoBean to be set. The current-time string is parsed with TimeUtils' default
        // pattern. Calendar's zero-based month is used directly as the array index (March gives 2,
        // the third short name), so short_months needs twelve entries.
        tvCalDesc.setText(mHomeInfoBean.getTodayCalendarContent());
        Date date = TimeUtils.string2Date(mHomeInfoBean.getCurrentTime());
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        String[] months = mContext.getResources().getStringArray(R.array.short_months);
        tvMonth.setText(months[cal.get(Calendar.MONTH)]);
        // Appending "" turns the day into a String; an int passed to setText would be read as a
        // string resource id.
        tvDayOfMonth.setText(cal.get(Calendar.DAY_OF_MONTH) + "");
    }

    private void reqHomeInfo() {
        ApiMethod.homePage(this, "homePage");
    }

    private void reqCategory() {
        ApiMethod.listHomeCategoryActivity(this, "listHomeCategoryActivity");
    }

    @Override
    public void onNext(BaseResponse response) {
        Logger.d(response);
        String dataStr = GsonUtil.objToJson(response.getData());
        switch (response.getApiName()) {
            case "homePage":
                mHomeInfoBean = JSONParseUtils.parse(dataStr, HomeInfoBean.class);
                bindHomeInfo();
                break;
            case "listHomeCategoryActivity":
                mHomeCateBean = JSONParseUtils.parse(dataStr, HomeCateBean.class);
                // The pop list is built before initTopTabView adds the Hi entry, and home info is
                // requested only after the tabs are set up.
                mPopShowCategoryList = BizUtils.getInsertSalesList(mHomeCateBean.getTopList());
                initTopTabView(mHomeCateBean);
                reqHomeInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        Logger.d(response);
        ToastUtils.showShort(response.getMessage());
    }

    @Override
    public void onNetError(String msg) {
        ToastUtils.showShort(msg);
        // The overlay is shown only when the observer reports no connection, so other failures
        // leave the page visible with just the toast.
        if (!NetworkStateObserver.getInstance().isConnected()) {
            netErrorView.setVisibility(View.VISIBLE);
        } else {
            netErrorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSessionOutOfDate() {
        // Retries the whole request chain after a 300 ms delay.
        new Handler().postDelayed(() -> initReq(), 300L);
    }

    //-----------------------------------------  业务逻辑  ------------------------------------------------

    public void scrollToTop() {

    }

    private void doScan() {
        // The first scan tap stores the flag and hides the red dot; later taps go straight to the
        // scanner.
        if (!ConfigInfoManager.getInstance().getHomeScanClick()) {
            ConfigInfoManager.getInstance().setHomeScanClick(true);
            refreshScanRedPoint();
        }
        startActivity(new Intent(getContext(), HomeScanActivity.class));
    }

    private void doSwitch() {
        if (getActivity() != null) {
            // Forces landscape, then after 3 s hands orientation back to the sensor. The activity
            // is checked again because the fragment may be detached by then.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            nstb.postDelayed(() -> {
                if (getActivity() != null) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
            }, 3000L);
        }

    }

    private void refreshScanRedPoint() {
        if (ConfigInfoManager.getInstance().getHomeScanClick()) {
            view_is_first_scan.setVisibility(View.GONE);
        } else {
            view_is_first_scan.setVisibility(View.VISIBLE);
        }
    }

    private void refreshSwitchTip() {
        // Compares today's yyyy-MM-dd string with the one stored by the previous call, so the tip
        // shows only on the first call of a new day; today is stored either way.
        String curDay = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String lastDay = ConfigInfoManager.getInstance().getAppLastExitTime();
        if (curDay.equals(lastDay)) {
            ll_switch_tip.setVisibility(View.GONE);
        } else {
            ll_switch_tip.setVisibility(View.VISIBLE);
        }
        ConfigInfoManager.getInstance().setAppLastExitTime(curDay);
    }

    /**
     * Handles the five bound views by id; iv_switch also hides the tip before switching.
     */
    @OnClick({R.id.iv_switch, R.id.ll_switch_tip_close, R.id.shopView, R.id.iv_search, R.id.iv_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_switch:
                ll_switch_tip.setVisibility(View.GONE);
                doSwitch();
                break;
            case R.id.ll_switch_tip_close:
                ll_switch_tip.setVisibility(View.GONE);
                break;
            case R.id.shopView:
                ActivityUtils.startActivity(HomeSelectShopActivity.class);
                break;
            case R.id.iv_search:
                SearchGoodsActivity.start(getActivity());
                break;
            case R.id.iv_scan:
                doScan();
                break;
            default:
                break;
        }
    }


    /**
     * Tabs and pages both read the same top list, so tab i and page i always describe the same
     * entry.
     */
    public class IndicatorViewpagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private HomeCateBean homeCate;

        public IndicatorViewpagerAdapter(FragmentManager fragmentManager, HomeCateBean homeCate) {
            super(fragmentManager);
            this.homeCate = homeCate;
        }

        public void setHomeCate(HomeCateBean homeCate) {
            this.homeCate = homeCate;
        }

        @Override
        public int getCount() {
            // The count includes the Hi entry.
            return homeCate.getTopList().size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses an existing tab view and only rebinds the name.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_home_top_tab, container, false);
            }
            TextView textView = convertView.findViewById(R.id.tv_tab_name);
            textView.setText(homeCate.getTopList().get(position).getName());
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {

            HomeCateDetailBean categoryBean = homeCate.getTopList().get(position);
            // Page 0 is the Hi page with its own fragment; every other page is built from its
            // entry's category id.
            if (position == 0) {
                return HomeMainCategoryFragment.newInstance();
            }
            return HomeOtherCategoryFragment.newInstance(categoryBean.getCategoryId());
        }


        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager drop and recreate every page on
            // notifyDataSetChanged, so the pages follow the new category list.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
