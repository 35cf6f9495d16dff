/*
 * Hosts a paged set of study screens with a top tab strip, a search title bar and a bottom tab bar
 * that mirrors the main screen's sections. initViews builds both tab bars, the top one from
 * adapter titles and the bottom one from a string array. initListener then links the top tabs and
 * the pager both ways and sends bottom-tab taps back to MainActivity. The pager also drives screen
 * orientation: page index 2 locks portrait and hides the title bar's orientation switch image,
 * while any other page returns to sensor rotation and shows it again.
 */
package com.jalleza.fcj.ui.landscape;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.event.SwitchFromCopyStudyEvent;
import com.jalleza.fcj.model.TabEntity;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.search.ContentSearchActivity;
import com.jalleza.fcj.ui.study.adapter.AdapterStudyViewpager;
import com.jalleza.fcj.widget.NormalSearchTitleBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * description：横屏模式的探索
 */
public class FragmentStudyCopy extends BaseFragment
{

    @BindView(R.id.nstb)
    NormalSearchTitleBar nstb;

    @BindView(R.id.sliding_tabs)
    CommonTabLayout sliding_tabs;
    @BindView(R.id.view_pager)
    ViewPager        view_pager;
    @BindView(R.id.sliding_tabs_bottom)
    CommonTabLayout sliding_tabs_bottom;
    private AdapterStudyViewpager mAdapter;

    /**
     * Top tab icons, indexed by page; their length of 3 caps how many pages the adapter may
     * report, since initView reads entry i for each page.
     */
    private int[] mIconSelectIds   = {R.drawable.ic_ab_done, R.drawable.ic_ab_done, R.drawable.ic_ab_done};
    private int[] mIconUnselectIds = {R.drawable.ic_ab_done, R.drawable.ic_ab_done, R.drawable.ic_ab_done};


    /**
     * Bottom tab icons, one per entry of the home_sections string array, which must therefore hold
     * at most 5 titles.
     */
    private int[] mBottomIconSelectIds   = {R.drawable.ic_home_selected, R.drawable.ic_class_selected,
                                            R.drawable.ic_study_selected, R.drawable.ic_shopcare_selected, R.drawable.ic_mine_selected};
    private int[] mBottomIconUnselectIds = {R.drawable.ic_home_normal, R.drawable.ic_class_normal,
                                               R.drawable.ic_study_normal, R.drawable.ic_shopcart_normal, R.drawable.ic_mine_normal};


    public static FragmentStudyCopy newInstance() {
        return new FragmentStudyCopy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study_copy;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        initView();
        initListener();

    }

    @Override
    public void initTopBar() {
        // The bar's second right image is the orientation toggle, and onPageSelected shows or
        // hides it for each page.
        nstb.setTitleText("尝试搜索感兴趣的话题吧");
        nstb.setRightImageTwoGif(R.drawable.ic_switch_ori_gif);
        nstb.setOnRightImageTwoListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                if (null != getActivity()) {

                    // Forcing sensor landscape rotates the screen at once. Switching back to
                    // SENSOR after 3000 ms, once the user has had time to turn the device, then
                    // lets the user rotate freely instead of staying locked.
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    nstb.postDelayed(new Runnable()
                    {
                        @Override
                        public void run() {
                            // The fragment may have been detached during the delay, so the
                            // activity is checked again before sensor rotation is restored.
                            if (null != getActivity()) {
                                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                            }
                        }
                    }, 3000L);
                }
            }
        });
    }

    private void initView() {
        mAdapter = new AdapterStudyViewpager(getChildFragmentManager(), mContext);
        view_pager.setAdapter(mAdapter);

        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        // Each page title becomes one tab, and title i pairs with icon i of both icon arrays.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            tabs.add(new TabEntity(mAdapter.getPageTitle(i)
                                           .toString(), mIconSelectIds[i], mIconUnselectIds[i]));
        }
        sliding_tabs.setTabData(tabs);

        ArrayList<CustomTabEntity> tabs_msgs = new ArrayList<>();
        String[]                   titleList = getResources().getStringArray(R.array.home_sections);
        for (int i = 0; i < titleList.length; i++) {
            tabs_msgs.add(new TabEntity(titleList[i], mBottomIconSelectIds[i], mBottomIconUnselectIds[i]));
        }
        sliding_tabs_bottom.setTabData(tabs_msgs);
        // Index 2 is marked selected so the bottom bar shows this screen's own section; tapping
        // any other index leaves through the listener set in initListener.
        sliding_tabs_bottom.setCurrentTab(2);
    }

    private void initListener() {

        sliding_tabs.setOnTabSelectListener(new OnTabSelectListener()
        {
            @Override
            public void onTabSelect(int position) {
                // Top tab taps move the pager, and the pager listener then writes the tab back, so
                // the two stay in step either way.
                view_pager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 2 pins portrait and hides the switch, so the user cannot request landscape
                // from that page.
                if (position == 2) {
                    if (getActivity() != null) {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    nstb.hideImageTwo();
                } else {
                    if (getActivity() != null) {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    }
                    nstb.showImageTwo();

                }

                // Keeps the top tab in step when the page changes by swiping.
                sliding_tabs.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        nstb.setOnSearchClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

                ContentSearchActivity.start(getActivity());
            }
        });
        sliding_tabs_bottom.setOnTabSelectListener(new OnTabSelectListener()
        {
            @Override
            public void onTabSelect(int position) {
                if (position != 2) {
                    // The sticky post keeps the chosen index on the default EventBus, so a
                    // subscriber that registers once MainActivity starts still receives it; index
                    // 2 is skipped because it is this screen.
                    MainActivity.launch(getActivity(),null);
                    EventBus.getDefault()
                            .postSticky(new SwitchFromCopyStudyEvent(position));
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }


    @Override
    public void recyclerOnDestroy() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The cast assumes the host activity extends BaseActivity; the keyboard is closed each
        // time this fragment becomes visible.
        if (isSupportVisible() && getActivity() != null) {
            ((BaseActivity) getActivity()).hideSoftKeyboard();
        }
    }
}
