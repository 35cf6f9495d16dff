/*
 * Taps reach onClick, which branches on the view id. Three menu ids open invitation, inspiration
 * and members club, and either shop row opens the shop picker. Any other id flips the host to
 * landscape and gives orientation back to the sensor three seconds later. The view fields are
 * package-visible so a same-package binding can assign them; nothing in this class reads them.
 */
package com.jalleza.fcj.ui.home.home;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.lannetra.personal.ui.HomeSelectShopActivity;
import com.lannetra.personal.ui.MembersClubActivity;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.util.ActivityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.home.inspiration.InspirationListActivity;
import com.jalleza.fcj.ui.web.BannerDetailActivity;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.widget.NoScrollViewPager2;
import com.stx.xhb.xbanner.XBanner;

/**
 * 首页 - 主打 (third form): only the views its ButterKnife binding fills and the clicks that binding
 * routes here, which do what the second form's do (landscape switch, shop picker, invitation,
 * inspiration, members club). Nothing in the app shows this form.
 */
public class HomeMainCategory3Fragment extends Fragment {
    SmartRefreshLayout smart_layout;
    XBanner banner;
    ImageView switchView;
    ImageView closeView;
    ImageView searchView;
    ImageView switchView2;
    ImageView searchView2;
    FrameLayout flNotification;
    TextView numView;
    QMUIProgressBar bannerProgress;
    ScrollIndicatorView scrollIndicatorView;
    ConsecutiveScrollerLayout scrollerLayout;
    View rlBottomView;
    View abountView;
    View aboutTextView;
    NoScrollViewPager2 viewPager;
    View netErrorView;
    RelativeLayout rl_hi;
    View view_bottom_hi;
    View blackView;
    ImageView scanView;
    TextView shopNameView;
    LinearLayout shopView;
    ImageView scanView2;
    TextView shopNameView2;
    View shopView2;
    LinearLayout layoutCalendar;
    TextView tvDayOfMonth;
    TextView tvMonth;
    TextView tvCalDesc;
    TextView tv_tips;
    ImageView ivCloseCal;
    View contentHeadView;
    RecyclerView menuList;
    View mainShop;
    View otherShop;
    View mainShop2;
    View otherShop2;

    public void onClick(View view) {
        int i = view.getId();
        if (R.id.iv_menu1 == i) {
            // The invitation page opens only when checkLoginStatus returns true. The cast requires
            // the host activity to be a BaseActivity, or it throws ClassCastException.
            if (BizUtils.checkLoginStatus((BaseActivity) getActivity())) {
                BannerDetailActivity.launch(getActivity(), BuildConfig.WEB_BASE_URL + "invitationCourtesy", "邀请有礼");
            }
        } else if (R.id.iv_menu2 == i) {
            // getContext() is cast to Activity, which holds only while the fragment is attached to
            // an activity.
            InspirationListActivity.start((Activity) getContext());
        } else if (R.id.iv_menu3 == i) {
            ActivityUtils.startActivity(MembersClubActivity.class);
        } else if (R.id.ll_shop == i || R.id.ll_shop2 == i) {
            ActivityUtils.startActivity(HomeSelectShopActivity.class);
        } else if (getActivity() != null) {
            // iv_screen_change / iv_screen_change2: landscape for 3 s, then the sensor decides.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // postDelayed on the tapped view runs the reset on the UI thread after 3000 ms. The
            // activity is fetched again inside, because the fragment may have been detached
            // meanwhile, and getActivity() would then be null.
            view.postDelayed(() -> {
                if (getActivity() != null) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
            }, 3000L);
        }
    }
}
