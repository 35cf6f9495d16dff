/*
 * Builds the home screen from three concurrent requests: a category goods menu, two horizontal
 * content carousels, and a paged two-column "choose for you" goods feed. Each request adds one to
 * reqCount on success or error, and refreshComplete posts true on a LiveDataBus channel only once
 * the count reaches 3, so onRefresh resets the counter before sending the three again. Load-more
 * fetches further feed pages with the same random seed chosen once in initViews. Scroll listeners
 * turn accumulated horizontal offsets into progress-bar percentages, and the fragment relays
 * scroll direction and repeated scroll-to-top events over the bus. Disposables handed to
 * addNetworkRequest are cleared in onDestroy.
 */
package com.jalleza.fcj.ui.home.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import api.GoodsServiceFactory;
import api.HomePageServiceFactory;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.lannetra.personal.ui.ContentListActivity;
import com.lannetra.personal.ui.RechargeActivity;
import com.lannetra.personal.utils.MemberManager;
import com.lannetra.personal.view.ScreenUtils;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.robot.baselibs.base.BaseView;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.homepage.HomeCateBean;
import com.robot.baselibs.model.homepage.HomeCateDetailBean;
import com.robot.baselibs.model.homepage.HomeChooseForYou;
import com.robot.baselibs.model.homepage.HomeLifeAndSpecial;
import com.robot.baselibs.rx.AbstractSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.util.ToastUtils;
import com.robot.baselibs.utils.BizUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.ui.home.bossSaid.BossSaidDetailsActivity;
import com.jalleza.fcj.ui.home.home.adapter.AdapterHomeChooseForYouGoods;
import com.jalleza.fcj.ui.home.home.adapter.AdapterMainLifePost;
import com.jalleza.fcj.ui.home.home.adapter.AdapterMainMenu;
import com.jalleza.fcj.ui.home.home.bean.HomeInfoBean;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 *
 */

public class FragmentMainMenuFragment extends BaseFragment implements BaseView {
    @BindView(R.id.rv_choose_for_you)
    RecyclerView chooseForYouView;
    @BindView(R.id.tv_boss_say_title)
    TextView bossSayTitle;
    @BindView(R.id.tv_boss_say_desc)
    TextView bossSayDesc;
    @BindView(R.id.iv_boss_say_image)
    ImageView bossSayImage;
    /**
     * Both carousels use the same adapter type: testAdapter holds the life content list and
     * subjectAdapter the special list from reqAppDiscount.
     */
    private AdapterMainLifePost testAdapter, subjectAdapter;
    private AdapterMainMenu adapterMainMenu;
    /**
     * Filled only through addNetworkRequest and cleared in onDestroy.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();
    @BindView(R.id.rv_subject)
    RecyclerView subjectView;
    @BindView(R.id.rv_test)
    RecyclerView testView;
    @BindView(R.id.tv_test_more)
    View testMoreView;
    @BindView(R.id.ll_test_title)
    View testTitleView;
    @BindView(R.id.tv_subject_more)
    View subjectMoreView;
    @BindView(R.id.ll_subject_title)
    View subjectTitleView;
    @BindView(R.id.rv_good_menu)
    RecyclerView recyclerView;
    @BindView(R.id.scroll_view)
    ConsecutiveScrollerLayout scrollView;
    @BindView(R.id.progress_test)
    QMUIProgressBar testProgressView;
    @BindView(R.id.progress_subject)
    QMUIProgressBar subjectProgressView;
    @BindView(R.id.tv_choose_for_you_desc)
    TextView justForYouDescView;
    @BindView(R.id.tv_choose_for_you_title)
    TextView justForYouTitleView;
    @BindView(R.id.tv_selected_goods_title)
    TextView selectedGoodsTitle;
    @BindView(R.id.tv_selected_goods_desc)
    TextView selectedGoodsDesc;
    private PopupWindow mPopupWindow;
    /**
     * Feed page number: reqJustForYou resets it to 1, each load-more adds one, and a failed
     * load-more takes that one back.
     */
    private Integer chooseForYouPage = 1;
    private Integer chooseForYouPageSize = 20;
    /**
     * Seed sent with every feed page request, set once in initViews, so refresh and load-more
     * pages all carry the same value.
     */
    private int rand;
    /**
     * Sent as-is by doChange on the scroll-top channel.
     */
    private boolean isTop = true;

    public static FragmentMainMenuFragment newInstance() {
        return new FragmentMainMenuFragment();
    }

    /**
     * Number of requests answered in the current round, counting errors too; refreshComplete
     * compares it with 3. Load-more responses add to it as well.
     */
    private int reqCount = 0;

    /**
     * Entry point for the outer load-more control; it asks for the next feed page.
     */
    public void onLoadMore() {
        reqJustForYouByLoadMore();
    }

    public void scrollByTop() {
        scrollView.scrollTo(0, 0);
    }

    /**
     * Shows the membership-expiry popup only when MemberManager allows it. The close button tells
     * MemberManager before dismissing, and the recharge button opens RechargeActivity with two
     * fixed type codes, but only if the login check on the top activity passes.
     */
    private void checkMemberExpire() {
        if (!MemberManager.isShowPop()) {
            return;
        }

        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.pop_member_invalid, null);
        TextView tvContent = popupView.findViewById(R.id.tv_content);

        // The stored expiry string is parsed to milliseconds and formatted again with only the
        // date part, yyyy-MM-dd.
        tvContent.setText("铂金会员即将到期：" + TimeUtils.millis2String(TimeUtils.string2Millis(PrefsManager.getUserInfo().getExpireTime()),"yyyy-MM-dd") + "到期");

        // The constructor's last argument makes the window focusable, but the setFocusable(false)
        // call below overrides it.
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(false);
        mPopupWindow.setContentView(popupView);
        // Anchored to the bottom edge of rootView and raised by 73 dp.
        mPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, SizeUtils.dp2px(73));

        View close = popupView.findViewById(R.id.iv_close);
        close.setOnClickListener(v -> {
            MemberManager.close();
            mPopupWindow.dismiss();
        });

        popupView.findViewById(R.id.tv_recharge).setOnClickListener(v -> {
            if (BizUtils.checkLoginStatus(ActivityUtils.getTopActivity())) {
                Intent intent = new Intent(ActivityUtils.getTopActivity(), RechargeActivity.class);
                intent.putExtra("members_type", 1223);
                intent.putExtra("members_recharge_type", 1334);
                ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * The counter is reset before the three requests are sent, so the refresh signal turns true
     * only after all three of this round have answered. reqJustForYou also resets the feed to page
     * 1.
     */
    public void onRefresh() {
        reqCount = 0;
        reqGoodMenu();
        reqAppDiscount();
        reqJustForYou();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Math.random gives [0,1), so this lands in 100000 to 999999; for example 0.5 gives 5.5 ×
        // 100000 = 550000.
        rand = (int) ((Math.random() * 9 + 1) * 100000);
        initClick();
        initScroll();
        InitSmartLayout();
        // Two events on this channel less than 1000 ms apart scroll to the top. For example,
        // events at 5000 and 5600 ms differ by 600. lastTime starts at 0, so the first event never
        // scrolls, and it is updated after every event.
        LiveDataBus.get().with("fragment_main_menu_scroll_top_1", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String isTop) {
                long current = System.currentTimeMillis();
                Log.d("FragmentMainMenu", "current-" + current + ",last-" + lastTime);
                if (current - lastTime < 1000) {
                    scrollView.scrollTo(0, 0);
                }
                lastTime = System.currentTimeMillis();
            }
        });
        // Only a single scroll step larger than 300 px posts anything. For example, scrollY 900
        // after 500 is a 400 px step down, so true is posted; an upward step of the same size
        // posts false.
        scrollView.setOnScrollChangeListener((scrollView, l, scrollY, oldl, oldScrollY) -> {
            if (scrollY - oldScrollY > 300) {
                LiveDataBus.get().with("fragment_main_menu_anim", Boolean.class).postValue(true);
            } else if (oldScrollY - scrollY > 300) {
                LiveDataBus.get().with("fragment_main_menu_anim", Boolean.class).postValue(false);
            }
        });

        // The boss card is filled from bus data, and the cover path is appended to PIC_BASE_URL to
        // form the image URL.
        LiveDataBus.get().with("boss_info", HomeInfoBean.class).observe(this, bossEntity -> {
            bossSayTitle.setText(bossEntity.getBossQuotationTitle());
            bossSayDesc.setText(bossEntity.getBossQuotationDesc());
            ImageLoaderUtils.display(getContext(), bossSayImage, BuildConfig.PIC_BASE_URL + bossEntity.getBossQuotationActivityCover());
        });
        adapterMainMenu = new AdapterMainMenu();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapterMainMenu);

        subjectAdapter = new AdapterMainLifePost();
        testAdapter = new AdapterMainLifePost();
        testView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        subjectView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        testView.setAdapter(testAdapter);
        subjectView.setAdapter(subjectAdapter);
        // Nested scrolling is off so the grid moves as part of the ConsecutiveScrollerLayout
        // instead of scrolling on its own.
        chooseForYouView.setNestedScrollingEnabled(false);
        chooseForYouView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        homeChooseForYouGoodsAdapter = new AdapterHomeChooseForYouGoods();
        chooseForYouView.setAdapter(homeChooseForYouGoodsAdapter);
        // Wish-list toggle: the request carries the item id, the current user's uid, the status
        // the adapter passed and collectType 1. On success only the row at the reported position
        // is updated and redrawn.
        homeChooseForYouGoodsAdapter.setAdapterListener((objectId, collectStatus, position) -> {
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("collectStatus", collectStatus);
            objectMap.put("objectId", objectId);
            objectMap.put("loginId", com.robot.baselibs.configs.PrefsManager.getUserLoginInfo().getUid());
            objectMap.put("collectType", 1);
            GoodsServiceFactory.updateCollect(objectMap).subscribe(new AbstractSubscriber<BaseResponse<Object>>(this) {
                @Override
                public void onNext(BaseResponse<Object> response) {
                    // A status of 1 shows the "removed from wish list" message; any other value
                    // shows "added".
                    if (collectStatus == 1) {
                        com.blankj.utilcode.util.ToastUtils.showShort("已移出心愿单");
                    } else {
                        com.blankj.utilcode.util.ToastUtils.showShort("已加入心愿单");
                    }
                    homeChooseForYouGoodsAdapter.getData().get(position).setCollectStatus(collectStatus);
                    homeChooseForYouGoodsAdapter.notifyItemChanged(position);
                }
            });
        });
        // Three requests, matching the count of 3 that refreshComplete waits for.
        reqGoodMenu();
        reqAppDiscount();
        reqJustForYou();
    }

    public void doChange() {
        LiveDataBus.get().with("fragment_main_menu_scroll_top", Boolean.class).postValue(isTop);
    }

    /**
     * Feed adapter, created in initViews; both the feed requests and the wish-list callback write
     * to it.
     */
    AdapterHomeChooseForYouGoods homeChooseForYouGoodsAdapter;

    /**
     * Posted after both success and failure of a load-more, so the outer layout can stop its
     * loading state.
     */
    private void loadMoreComplete() {
        LiveDataBus.get().with("home_smart_load_more_layout", Boolean.class).postValue(true);
    }


    private void initScroll() {
        // Progress is the summed dx divided by (scroll range + density × 10 + 5 − screen width),
        // expressed in percent with a floor of 15. For example, range 3000, density 3 and width
        // 1080 give 1955; an endX of 978 gives 50.
        subjectView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                float totalValue = (float) subjectView.computeHorizontalScrollRange() + (ScreenUtils.getScreenDensity() * 10) + 5 - ScreenUtils.getScreenWidth(getActivity());
                endX += dx;
                float scrolledFraction = endX / totalValue;
                // Each scroll sets the max to 100, replacing the item-count max set in
                // reqAppDiscount.
                subjectProgressView.setMaxValue(100);
                int value = (int) (scrolledFraction * 100);
                // A floor of 15 keeps the bar from showing almost empty near the start.
                if (value < 15) {
                    value = 15;
                }
                subjectProgressView.setProgress(value);
            }
        });

        // Same calculation as the special list, but using endX2 and testView's own scroll range.
        testView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                float totalValue = (float) testView.computeHorizontalScrollRange() + (ScreenUtils.getScreenDensity() * 10) + 5 - ScreenUtils.getScreenWidth(getActivity());
                endX2 += dx;
                float scrolledFraction = endX2 / totalValue;
                testProgressView.setMaxValue(100);
                int value = (int) (scrolledFraction * 100);
                if (value < 15) {
                    value = 15;
                }
                testProgressView.setProgress(value);
            }
        });
    }

    /**
     * Running sums of horizontal dx since each listener was attached: endX2 for testView and endX
     * for subjectView.
     */
    float endX2 = 0;

    float endX = 0;

    /**
     * Both "more" links open ContentListActivity: page_type 1234 for the life list and 1235 for
     * the special list.
     */
    private void initClick() {
        testMoreView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ContentListActivity.class);
            intent.putExtra("page_type", 1234);
            ActivityUtils.startActivity(intent);
        });

        subjectMoreView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ContentListActivity.class);
            intent.putExtra("page_type", 1235);
            ActivityUtils.startActivity(intent);
        });
    }

    /**
     * Only categories with at least one good are passed to the menu adapter; categories with an
     * empty list are dropped. The counter is updated before the adapter receives the list.
     */
    private void reqGoodMenu() {
        HomePageServiceFactory.listHomeCategoryActivity().subscribe(new AbstractSubscriber<BaseResponse<HomeCateBean>>(this) {
            @Override
            public void onNext(BaseResponse<HomeCateBean> response) {
                List<HomeCateDetailBean> list = new ArrayList<>();
                for (HomeCateDetailBean item : response.getData().getViewList()) {
                    if (item.getGoodsList().size() > 0) {
                        list.add(item);
                    }
                }

                selectedGoodsTitle.setText(response.getData().getTitle());
                selectedGoodsDesc.setText(response.getData().getDesc());

                reqCount++;
                refreshComplete();
                adapterMainMenu.setNewData(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                reqCount++;
                refreshComplete();
            }
        });
    }

    /**
     * Starts over at page 1 and replaces the feed data with setNewData.
     */
    private void reqJustForYou() {
        chooseForYouPage = 1;
        HomePageServiceFactory.getHomeChooseForYouGoodsList(chooseForYouPage, chooseForYouPageSize, rand).subscribe(new AbstractSubscriber<BaseResponse<HomeChooseForYou>>(this) {
            @Override
            public void onNext(BaseResponse<HomeChooseForYou> response) {
                justForYouDescView.setText(response.getData().getDesc());
                justForYouTitleView.setText(response.getData().getTitle());
                homeChooseForYouGoodsAdapter.setNewData(response.getData().getGoods().getList());
                reqCount++;
                refreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                reqCount++;
                refreshComplete();
            }
        });
    }

    /**
     * The page is advanced before the request, so after page 1 come 2, 3 and so on, and results
     * are appended with addData. Both outcomes also signal load-more completion.
     */
    private void reqJustForYouByLoadMore() {
        chooseForYouPage = (chooseForYouPage + 1);
        HomePageServiceFactory.getHomeChooseForYouGoodsList(chooseForYouPage, chooseForYouPageSize, rand).subscribe(new AbstractSubscriber<BaseResponse<HomeChooseForYou>>(this) {
            @Override
            public void onNext(BaseResponse<HomeChooseForYou> response) {
                justForYouDescView.setText(response.getData().getDesc());
                justForYouTitleView.setText(response.getData().getTitle());
                homeChooseForYouGoodsAdapter.addData(response.getData().getGoods().getList());
                reqCount++;
                refreshComplete();
                loadMoreComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The failed page is asked for again on the next load-more.
                chooseForYouPage = chooseForYouPage - 1;
                reqCount++;
                refreshComplete();
                loadMoreComplete();
            }
        });
    }

    /**
     * For each of the two lists, a null or empty value hides the list, its progress bar and its
     * title. Otherwise the bar's max is set to the item count and its progress to 15 before the
     * data is shown.
     */
    private void reqAppDiscount() {
        HomePageServiceFactory.listAppDiscount().subscribe(new AbstractSubscriber<BaseResponse<HomeLifeAndSpecial>>(this) {
            @Override
            public void onNext(BaseResponse<HomeLifeAndSpecial> response) {
                if (null == response.getData().getContentsLifeList() || response.getData().getContentsLifeList().isEmpty()) {
                    testView.setVisibility(View.GONE);
                    testProgressView.setVisibility(View.GONE);
                    testTitleView.setVisibility(View.GONE);
                } else {
                    // Until the first scroll the max equals the item count; the scroll listener
                    // then switches it to 100.
                    testProgressView.setMaxValue(response.getData().getContentsLifeList().size());
                    testProgressView.setProgress(15);
                    testAdapter.setNewData(response.getData().getContentsLifeList());
                }

                if (null == response.getData().getContentsSpecialLifeList() || response.getData().getContentsSpecialLifeList().isEmpty()) {
                    subjectView.setVisibility(View.GONE);
                    subjectProgressView.setVisibility(View.GONE);
                    subjectTitleView.setVisibility(View.GONE);
                } else {
                    subjectProgressView.setMaxValue(response.getData().getContentsSpecialLifeList().size());
                    subjectProgressView.setProgress(15);
                    subjectAdapter.setNewData(response.getData().getContentsSpecialLifeList());
                }


                reqCount++;
                refreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                reqCount++;
                refreshComplete();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_menu;
    }

    /**
     * The BaseView callbacks with empty bodies do nothing in this fragment.
     */
    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }


    @Override
    public void finishActivity() {

    }

    @Override
    public void tokenInvalid() {

    }

    /**
     * Stored so onDestroy can cancel every outstanding request.
     */
    @Override
    public void addNetworkRequest(Disposable disposable) {
        mDisposables.add(disposable);
    }


    /**
     * Posts false for every earlier response and true only when the count is exactly 3. For
     * example, after the menu and carousel requests answer the count is 2, so false is posted;
     * when the feed answers it reaches 3 and true is posted.
     */
    private void refreshComplete() {
        LiveDataBus.get().with("home_smart_refresh_layout", Boolean.class).postValue(reqCount == 3);
    }

    private void InitSmartLayout() {

    }

    /**
     * clear disposes every stored subscription before the fragment is torn down, so no callback
     * can touch views afterwards.
     */
    @Override
    public void onDestroy() {
        if (mDisposables != null) {
            mDisposables.clear();
        }
        super.onDestroy();
    }


    /**
     * Reads the "boss" value saved in SPUtils, with "" as the default, and passes it to
     * BossSaidDetailsActivity; the host context is cast to Activity.
     */
    @OnClick({R.id.ll_boss_say_image})
    public void onClick(View view) {
        if (R.id.ll_boss_say_image == view.getId()) {
            String boss = SPUtils.getInstance().getString("boss", "");
            BossSaidDetailsActivity.start((Activity) getContext(), boss);
        }
    }

    private void bindBoss() {

    }

    /**
     * Time of the previous scroll-top event, read by the double-event check in initViews.
     */
    long lastTime = 0;
}
