/*
 * Builds the study screen: a header loaded from the server, three horizontal preview rows, and a
 * pager of three child list pages under a sticky tab bar. initViews sets things up in order: it
 * creates the adapters and pages, sends four independent requests whose callbacks fill the header
 * and the previews, and wires up the tabs and the pull gestures. The current page index lives in
 * selectedIndex. Tab clicks, the pager callback and the share event all feed it into selected(),
 * which keeps the custom tab highlight and the pager in step. Pull-to-refresh and load-more go to
 * whichever child page is showing, and the spinners stop when a value arrives on the
 * study_fragment LiveDataBus channel.
 */
package com.jalleza.fcj.ui.study;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import api.ContentsServiceFactory;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.lannetra.personal.ui.ContentListActivity;
import com.lannetra.personal.ui.WiseManTestActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.LifeHeadDetailBean;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.contents.ArticleDetailBean;
import com.robot.baselibs.model.contents.ShareInfoBean;
import com.robot.baselibs.rx.NormalSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.event.GotoShareEvent;
import com.jalleza.fcj.ui.search.ContentSearchActivity;
import com.jalleza.fcj.ui.study.adapter.AdapterStudy;
import com.jalleza.fcj.ui.study.adapter.AdapterStudyGoods;
import com.jalleza.fcj.ui.study.adapter.ShareOrderAdapter;
import com.jalleza.fcj.ui.study.adapter.SubjectAdapter;
import com.jalleza.fcj.ui.study.ui.ContentDetailActivity;
import com.jalleza.fcj.utils.LiveDataBus;
import com.robot.baselibs.utils.ResUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;
import com.jalleza.fcj.widget.NormalSearchTitleBar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView titleView;

    @BindView(R.id.rv_test)
    RecyclerView testView;

    @BindView(R.id.iv_top_cover)
    ImageView coverTopView;

    @BindView(R.id.progress_subject)
    QMUIProgressBar subjectProgressView;

    @BindView(R.id.tv_sub_title)
    TextView subTitleView;

    @BindView(R.id.rv_goods)
    RecyclerView goodsView;

    @BindView(R.id.rv_order)
    RecyclerView orderView;

    @BindView(R.id.rv_subject)
    RecyclerView subjectView;

    @BindView(R.id.tab_test)
    View tabTestView;

    @BindView(R.id.tv_tab_test)
    TextView tabTestTextView;

    @BindView(R.id.tab_subject)
    View tabSubjectView;

    @BindView(R.id.tv_tab_subject)
    TextView tabSubjectTextView;

    @BindView(R.id.tab_order)
    View tabOrderView;

    @BindView(R.id.tv_tab_order)
    TextView tabOrderTextView;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.sliding_tabs)
    CommonTabLayout sliding_tabs;
    @BindView(R.id.view_pager)
    ConsecutiveViewPager2 view_pager;
    @BindView(R.id.scroll_view)
    ConsecutiveScrollerLayout scrollerLayout;
    @BindView(R.id.nstb)
    NormalSearchTitleBar nstb;
    @BindView(R.id.iv_switch)
    ImageView iv_switch;
    /**
     * Pager adapter over the fragments list; it is created once in initView.
     */
    private AdapterStudy mAdapter;


    /**
     * Preview row for the test section. It is filled by reqTestInfoList with category "0", and its
     * 1234 argument is the same page_type that the tv_test_more click passes on.
     */
    private SubjectAdapter testAdapter;
    /**
     * Preview row for the subject section. It is filled by reqSubjectInfoList with category "1",
     * and its 1235 argument matches the tv_sub_more page_type.
     */
    private SubjectAdapter subjectAdapter;
    private ShareOrderAdapter shareOrderAdapter;
    /**
     * Index of the visible page: 0 is the subject page, 1 the evaluation page, 2 the share page.
     * This order matches the fragments list and the three custom tab views. Clicks and
     * onPageSelected write it, and selected() reads it.
     */
    private int selectedIndex = 0;

    private int[] mIconSelectIds = {
            R.drawable.ic_ab_done, R.drawable.ic_ab_done,
            R.drawable.ic_ab_done};
    private int[] mIconUnselectIds = {
            R.drawable.ic_ab_done, R.drawable.ic_ab_done,
            R.drawable.ic_ab_done};

    float endX = 0;
    float endX2 = 0;
    @BindView(R.id.ll_top_view)
    LinearLayout ll_top_view;
    @BindView(R.id.ll_top_view_head)
    View topViewHead;

    public static StudyFragment newInstance() {
        return new StudyFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study;
    }

    /**
     * Child pages in pager order. initView fills this list before the pager adapter is built, and
     * the refresh and load-more listeners look pages up here by the pager's current item, so the
     * order must not change.
     */
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    public void initViews(Bundle bundle) {
        // This registration is paired with the unregister in recyclerOnDestroy. EventBus throws if
        // the same subscriber registers twice, so initViews must not run again without that
        // cleanup.
        EventBus.getDefault().register(this);
        setStatusHeight();
        // initView has to run before initTab, because selected() moves the pager, which needs the
        // adapter set here. It also creates the adapters that the request callbacks below fill.
        initView();
        reqSubjectInfoList();
        reqLifeHeadDetail();
        reqTestInfoList();
        reqShareInfoList();
        initListener();
        initTab();
        // This fragment never posts to this channel itself. It only waits for a value there, and
        // any value ends both the refresh and the load-more spinner, whichever is running.
        LiveDataBus.get().with("study_fragment", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                finishRefreshAndLoadMore(smartRefreshLayout);
            }
        });
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The pull gesture acts on the page showing now. For example, with the pager on
                // item 2, fragments.get(2) is the ShareFragment, so its loadMore runs. A page of
                // another type is ignored, and the spinner keeps running until the LiveDataBus
                // signal arrives.
                Fragment fragment = fragments.get(view_pager.getCurrentItem());
                if (fragment instanceof SubjectFragment) {
                    SubjectFragment subjectFragment = (SubjectFragment) fragment;
                    subjectFragment.loadMore();
                } else if (fragment instanceof EvaluationFragment) {
                    EvaluationFragment evaluationFragment = (EvaluationFragment) fragment;
                    evaluationFragment.loadMore();
                } else if (fragment instanceof ShareFragment) {
                    ShareFragment shareFragment = (ShareFragment) fragment;
                    shareFragment.loadMore();
                }


            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh is routed the same way as load-more: only the current child page
                // reloads, and the header and preview rows are not requested again.
                Fragment fragment = fragments.get(view_pager.getCurrentItem());
                if (fragment instanceof SubjectFragment) {
                    SubjectFragment subjectFragment = (SubjectFragment) fragment;
                    subjectFragment.refresh();
                } else if (fragment instanceof EvaluationFragment) {
                    EvaluationFragment evaluationFragment = (EvaluationFragment) fragment;
                    evaluationFragment.refresh();
                } else if (fragment instanceof ShareFragment) {
                    ShareFragment shareFragment = (ShareFragment) fragment;
                    shareFragment.refresh();
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    public void finishRefreshAndLoadMore(SmartRefreshLayout smartRefreshLayout) {
        // The null check lets callers pass a layout that may not be bound. Both calls run so that
        // a single signal stops either gesture.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    private void initTab() {
        selected();
    }

    /**
     * Resets all three custom tabs to grey and the regular font, then highlights the one at
     * selectedIndex. An index outside 0 to 2 leaves every tab unhighlighted, but it is still
     * passed on to the pager.
     */
    private void selected() {
        tabSubjectView.setSelected(false);
        tabTestView.setSelected(false);
        tabOrderView.setSelected(false);
        tabSubjectTextView.setTextColor(ResUtils.getColor(R.color.color9E));
        tabTestTextView.setTextColor(ResUtils.getColor(R.color.color9E));
        tabOrderTextView.setTextColor(ResUtils.getColor(R.color.color9E));
        tabSubjectTextView.setTextAppearance(R.style.font_family_sans_serif);
        tabTestTextView.setTextAppearance(R.style.font_family_sans_serif);
        tabOrderTextView.setTextAppearance(R.style.font_family_sans_serif);
        switch (selectedIndex) {
            case 0:
                tabSubjectView.setSelected(true);
                tabSubjectTextView.setTextColor(ResUtils.getColor(R.color.color_1d1e1f));

                tabSubjectTextView.setTextAppearance(R.style.font_family_sans_serif_medium);
                break;
            case 1:
                tabTestView.setSelected(true);
                tabTestTextView.setTextColor(ResUtils.getColor(R.color.color_1d1e1f));
                tabTestTextView.setTextAppearance(R.style.font_family_sans_serif_medium);
                break;
            case 2:
                tabOrderView.setSelected(true);
                tabOrderTextView.setTextColor(ResUtils.getColor(R.color.color_1d1e1f));
                tabOrderTextView.setTextAppearance(R.style.font_family_sans_serif_medium);
                break;
        }
        // When selected() is reached from onPageSelected, this asks for the page that is already
        // current, so the callback and this method do not keep swapping pages.
        view_pager.setCurrentItem(selectedIndex);
    }

    private void setStatusHeight() {
        // The minimum height is the status bar height plus the y88 dimension. The top padding
        // equal to the status bar height pushes the bar's content below the system status bar
        // while keeping that y88 height for it.
        ll_top_view.setMinimumHeight(KpApplication.getApplication().getStatusBarHeight() + getResources().getDimensionPixelSize(R.dimen.y88));
        ll_top_view.setPadding(0, KpApplication.getApplication().getStatusBarHeight(), 0, 0);
    }

    private void initView() {
        // The constructor value selects the adapter's mode; the same values reappear as page_type
        // in onClick.
        testAdapter = new SubjectAdapter(1234);
        shareOrderAdapter = new ShareOrderAdapter();
        subjectAdapter = new SubjectAdapter(1235);


        testView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        testView.setAdapter(testAdapter);

        subjectView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        subjectView.setAdapter(subjectAdapter);

        orderView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        orderView.setAdapter(shareOrderAdapter);

        // The adding order fixes the page indices: 0 subject, 1 evaluation, 2 share.
        fragments.add(SubjectFragment.newInstance());
        fragments.add(EvaluationFragment.newInstance());
        fragments.add(ShareFragment.newInstance());


        mAdapter = new AdapterStudy(getActivity(), fragments);
        view_pager.setAdapter(mAdapter);

        // Content pinned while scrolling stops 106dp below the top of the scroller layout.
        scrollerLayout.setStickyOffset(SizeUtils.dp2px(106));
        scrollerLayout.setOnVerticalScrollChangeListener(new ConsecutiveScrollerLayout.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View target, int scrollX, int scrollY, int oldScrollY) {
                // The header copy is shown only once the reported scroll position passes 10
                // pixels, and is hidden again at or below that.
                topViewHead.setVisibility(scrollX > 10 ? View.VISIBLE : View.GONE);
            }
        });

    }

    /**
     * Loads the subject preview row. page and pageSize come from the base class. The user id is
     * sent as loginId only when it is non-empty, so anonymous requests leave the key out.
     */
    private void reqSubjectInfoList() {
        Map<String, Object> map = new HashMap<>();
        map.put("category", "1");
        map.put("page", page);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(PrefsManager.getUserLoginInfo().getUid())) {
            map.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        }

        ContentsServiceFactory.listContentsByType(map)
                .subscribe(new NormalSubscriber<BaseResponse<NewBasePageBean<ArticleDetailBean>>>() {
                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<ArticleDetailBean>> listBean) {
                        // setNewData replaces the whole row with this page of results; nothing is
                        // appended.
                        subjectAdapter.setNewData(listBean.getData().getList());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Loads the header. When the response carries no data, the method returns early and the title,
     * subtitle, cover and goods row stay as the layout defines them.
     */
    private void reqLifeHeadDetail() {
        ContentsServiceFactory
                .lifeHeadDetail()
                .subscribe(new NormalSubscriber<BaseResponse<LifeHeadDetailBean>>() {
                    @Override
                    public void onNext(BaseResponse<LifeHeadDetailBean> baseResponse) {
                        LifeHeadDetailBean content = baseResponse.getData();
                        if (content == null) return;
                        titleView.setText(content.getTitle());
                        subTitleView.setText(content.getSubtitle());
                        // The image field holds a path, which is appended to the shared base URL.
                        ImageLoaderUtils.display(getContext(), coverTopView, RobotBaseApi.PIC_BASE_URL + content.getBackgroundImage());
                        goodsView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                        AdapterStudyGoods adapter = new AdapterStudyGoods();
                        goodsView.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The position indexes the same list that is given to the adapter
                                // below, so item and content line up. contentId must be a numeric
                                // string, because Integer.parseInt throws NumberFormatException
                                // otherwise.
                                ContentDetailActivity.start(ActivityUtils.getTopActivity(), 1, Integer.parseInt(content.getContents().get(position).getContentId()));
                            }
                        });
                        adapter.setNewData(content.getContents());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * This request is the same as reqSubjectInfoList except for category "0", and its result goes
     * to the test row.
     */
    private void reqTestInfoList() {
        Map<String, Object> map = new HashMap<>();
        map.put("category", "0");
        map.put("page", page);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(PrefsManager.getUserLoginInfo().getUid())) {
            map.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        }
        ContentsServiceFactory.listContentsByType(map)
                .subscribe(new NormalSubscriber<BaseResponse<NewBasePageBean<ArticleDetailBean>>>() {
                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<ArticleDetailBean>> listBean) {
                        testAdapter.setNewData(listBean.getData().getList());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }


    /**
     * Loads the share preview row from the shares endpoint. This is the only request here that
     * sends category as an int rather than a string.
     */
    private void reqShareInfoList() {
        Map<String, Object> map = new HashMap<>();
        map.put("category", 0);
        map.put("page", page);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(PrefsManager.getUserLoginInfo().getUid())) {
            map.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        }
        ContentsServiceFactory.listShares(map)
                .subscribe(new NormalSubscriber<BaseResponse<NewBasePageBean<ShareInfoBean>>>() {
                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<ShareInfoBean>> listBean) {
                        shareOrderAdapter.setNewData(listBean.getData().getList());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Clicking a CommonTabLayout tab only moves the pager. The pager callback then updates
     * selectedIndex and the custom tabs.
     */
    private void initListener() {
        sliding_tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                view_pager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        view_pager.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * This callback is registered in initListener and removed in onDestroy. It copies the settled
     * page into selectedIndex, so swipes and programmatic moves both restyle the custom tabs.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            selectedIndex = position;
            selected();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the callback here, after super.onDestroy, keeps the pager from calling back
        // into this fragment after it is destroyed.
        view_pager.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // This hides the soft keyboard each time the page becomes visible. It assumes the host
        // activity is a BaseActivity, because the cast throws otherwise.
        if (isSupportVisible() && getActivity() != null)
            ((BaseActivity) getActivity()).hideSoftKeyboard();
    }

    /**
     * Returns the CommonTabLayout's index. The custom tab clicks and swipes do not change that
     * layout, so this value only follows tab layout clicks and gotoShare.
     */
    public int getStudyPosition() {
        return sliding_tabs.getCurrentTab();
    }

    @Override
    public void recyclerOnDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, because it touches views. Index 2 is the share page in both
     * the tab layout and the pager, and the pager scrolls there with animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gotoShare(GotoShareEvent event) {
        sliding_tabs.setCurrentTab(2);
        view_pager.setCurrentItem(2, true);
    }

    /**
     * Forces landscape, then posts a runnable that hands the orientation back to the sensor once
     * the current frame's work is done. The activity is checked again inside the runnable, because
     * the fragment may be detached by the time it runs.
     */
    private void doSwitch() {
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            nstb.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null)
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
            });
        }
    }

    @OnClick({
            R.id.tab_order, R.id.tab_subject, R.id.tab_test, R.id.tv_test_more, R.id.tv_sub_more, R.id.tv_share_more, R.id.ll_search, R.id.iv_switch, R.id.iv_back, R.id.iv_back_2
    })
    public void onClick(View view) {
        // Both back buttons close the host activity rather than popping this fragment.
        switch (view.getId()) {
            case R.id.iv_back_2:
                getActivity().finish();
                break;
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.iv_switch:
                startActivity(new Intent(getContext(), WiseManTestActivity.class));
                break;
            case R.id.ll_search:
                ContentSearchActivity.start(getActivity());
                break;
            case R.id.tab_order:
                // A custom tab click sets the index and calls selected(), which moves the pager.
                // onPageSelected then calls selected() again with the same index.
                selectedIndex = 2;
                selected();
                break;
            case R.id.tab_subject:
                selectedIndex = 0;
                selected();
                break;
            case R.id.tab_test:
                selectedIndex = 1;
                selected();
                break;
            case R.id.tv_sub_more:
                // Each "more" link opens the same list screen. Only page_type differs: 1235, 1234
                // and 1236 for the subject, test and share sections.
                Intent sub = new Intent(mContext, ContentListActivity.class);
                sub.putExtra("page_type", 1235);
                ActivityUtils.startActivity(sub);

                break;
            case R.id.tv_test_more:
                Intent studyTest = new Intent(mContext, ContentListActivity.class);
                studyTest.putExtra("page_type", 1234);
                ActivityUtils.startActivity(studyTest);

                break;
            case R.id.tv_share_more:
                Intent order = new Intent(mContext, ContentListActivity.class);
                order.putExtra("page_type", 1236);
                ActivityUtils.startActivity(order);
                break;
        }
    }
}
