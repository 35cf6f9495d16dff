/*
 * Shows a swipeable deck of goods cards fetched from the server page by page, with pull-to-refresh
 * on the first card and load-more on the last. initComponents draws a random seed, sets up the
 * buttons and page listeners, and starts fetchRandomProduct. The first page's response refills
 * datas and calls initAdapter to build a new LookAroundAdapter over it. Later pages are appended
 * to datas, followed by notifyDataSetChanged. The random and page fields together form each
 * request, so a refresh draws a new seed and resets page to 1. The adapter reports fullscreen
 * toggles and like changes back through its OnScreenShowListener.
 */
package com.lannetra.personal.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import api.GoodsServiceFactory;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.configs.CardTransformer;
import com.lannetra.personal.databinding.ActivityLookAroundBinding;
import com.lannetra.personal.view.adapter.LookAroundAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.event.GoToMainEvent;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.goods.RandomGoodsListBean;
import com.robot.baselibs.rx.AbstractSubscriber;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.util.SizeUtils;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.utils.CommonUtils;
import com.robot.baselibs.utils.ViewCenterUtils;
import com.robot.baselibs.view.scrollIndicator.ScrollingPagerIndicator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LookAroundActivity extends RobotBaseActivity<ActivityLookAroundBinding, RobotBaseViewModel> {

    private ScrollingPagerIndicator indicator;
    /**
     * Sent as randomSeed with every page request. It stays fixed across load-more and is redrawn
     * only on launch and on pull-to-refresh.
     */
    private int random = 0;
    /**
     * One-based page number. In fetchRandomProduct, 1 means replace the deck and anything higher
     * means append to it.
     */
    private int page = 1;
    private LookAroundAdapter adapter;
    /**
     * Chooses which of ivHome1 and ivHome2 is shown and what ivHome does. The intent extra
     * defaults to true when it is absent.
     */
    private boolean isHome = false;

    @Override
    public void onBackPressed() {
        // super is not called, so default back handling is replaced by
        // ViewCenterUtils.setActivityEndAnim, given the content view and the launching intent.
        // flBack and ivHome also route through here.
        ViewCenterUtils.setActivityEndAnim(this, findViewById(R.id.content),getIntent());
    }

    @Override
    protected void initComponents() {
        isHome = getIntent().getBooleanExtra("isHome",true);
        ViewCenterUtils.setActivityStartAnim(this, findViewById(R.id.content),  getIntent());
        ImmersionBar.with(this).init();
        // Maps Math.random() in [0, 1) to [100000, 1000000), so the seed always has six digits.
        // For example, 0.5 gives (4.5 + 1) * 100000 = 550000.
        random = (int) ((Math.random() * 9 + 1) * 100000);

        // The request is asynchronous, and no adapter exists until its first response reaches
        // initAdapter.
        fetchRandomProduct();

        if (isHome){
            binding.ivHome1.setVisibility(View.VISIBLE);
            binding.ivHome2.setVisibility(View.GONE);
        }else {
            binding.ivHome2.setVisibility(View.VISIBLE);
            binding.ivHome1.setVisibility(View.GONE);
        }

        binding.flBack.setOnClickListener(view -> {
            onBackPressed();
        });

        // Load-more stays off until onPageSelected lands on the last card.
        binding.refreshLayout.setEnableLoadMore(false);

        indicator = findViewById(R.id.pager_indicator);

        binding.refreshLayout.setEnableOverScrollBounce(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance before fetching so the request asks for the next page. onError steps
                // back if the request fails.
                page = page + 1;
                fetchRandomProduct();
            }
        });
        binding.refreshLayout.setEnableAutoLoadMore(true);
        // On pull-to-refresh, page restarts at 1 with a fresh seed. That makes fetchRandomProduct
        // clear datas and build a new adapter.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                fetchRandomProduct();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                random = (int) ((Math.random() * 9 + 1) * 100000);
                fetchRandomProduct();

            }
        });

        // When opened from home, this just goes back. Otherwise it starts the main screen by class
        // name and posts GoToMainEvent as sticky, so a subscriber registering after the post still
        // receives it.
        binding.ivHome.setOnClickListener(view -> {
            if (isHome){
                onBackPressed();
            }else {
                ActivityUtils.startActivity(getPackageName(), "com.jalleza.fcj.ui.mainPage.MainActivity");
                EventBus.getDefault().postSticky(new GoToMainEvent());
            }


        });

        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Gates both gestures by position. With 20 cards, position 19 enables load-more,
                // position 0 enables refresh, and every card in between disables both.
                if (position == datas.size() -1){
                    binding.refreshLayout.setEnableLoadMore(true);
                }else{
                    binding.refreshLayout.setEnableLoadMore(false);
                }

                if (position == 0){
                    binding.refreshLayout.setEnableRefresh(true);
                }else{
                    binding.refreshLayout.setEnableRefresh(false);
                }
                // Resets the controls on each swipe: ivWish is hidden and the others are shown.
                // Observers of look_around_change then get an empty payload before the adapter
                // refreshes.
                binding.ivEnglish.setVisibility(View.VISIBLE);
                binding.ivWish.setVisibility(View.GONE);
                binding.ivHome.setVisibility(View.VISIBLE);
                binding.pagerIndicator.setVisibility(View.VISIBLE);
                LiveDataBus.get().with("look_around_change", String.class).postValue("");
                adapter.refresh();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.ivWish.setOnClickListener(view -> {
            // A logged-out user is sent to login and the handler stops. The wish list screen is
            // started by a class name built from the package name.
            if (!BizUtils.getLoginStatus()) {
                CommonUtils.toLogin();
                return;
            }
            ActivityUtils.startActivity(RobotApplication.getContext().getPackageName(), RobotApplication.getContext().getPackageName() + ".ui.myInfo.wishList.activity.MyWishListActivity");


        });
    }

    /**
     * Fades alpha from 1 to 0 over 500 ms. Visibility is left unchanged, so the view keeps its
     * layout space.
     */
    private void startHideAnim(View view){
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1.0F, 0.0F);
        AnimatorSet titleAnimatorSet = new AnimatorSet();
        titleAnimatorSet.playTogether(alphaAnimator);
        titleAnimatorSet.setDuration(500);
        titleAnimatorSet.start();
    }

    /**
     * Mirror of startHideAnim, fading alpha from 0 to 1 over 500 ms.
     */
    private void startShowAnim(View view){
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha",  0.0F,1.0F);
        AnimatorSet titleAnimatorSet = new AnimatorSet();
        titleAnimatorSet.playTogether(alphaAnimator);
        titleAnimatorSet.setDuration(500);
        titleAnimatorSet.start();
    }

    /**
     * Runs on every page-1 response, so each refresh creates a new LookAroundAdapter over datas.
     * It also re-attaches the indicator, which is reset to position 0 with at most five dots
     * visible.
     */
    private void initAdapter(){
        adapter = new LookAroundAdapter(LookAroundActivity.this, datas);
        binding.viewpager.setAdapter(adapter);
        indicator.attachToPager(binding.viewpager);
        indicator.setVisibleDotCount(5);
        indicator.setCurrentPosition(0);
        binding.viewpager.setPageMargin(1);
        // Keeps two cards alive on each side of the current one. With clipChildren off, their
        // transformed cards can draw outside their own bounds.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.setClipChildren(false);
        // The true argument draws pages in reverse order while CardTransformer lays out the card
        // stack.
        binding.viewpager.setPageTransformer(true, new CardTransformer());
        adapter.setOnScreenShowListener(new LookAroundAdapter.OnScreenShowListener() {
            @Override
            public void onScreenShow() {
                // Fullscreen mode locks swiping, widens the pager to 375dp and fades out the four
                // controls. onHideScreenShow restores 295dp, re-enables swiping and fades the
                // controls back in.
                binding.viewpager.setNoScroll(true);
                ViewGroup.LayoutParams layoutParams = binding.viewpager.getLayoutParams();
                layoutParams.width = SizeUtils.dp2px(LookAroundActivity.this,375);
                startHideAnim(binding.ivEnglish);
                startHideAnim(binding.ivWish);
                startHideAnim(binding.ivHome);
                startHideAnim(binding.pagerIndicator);
            }

            @Override
            public void onHideScreenShow() {
                binding.viewpager.setNoScroll(false);
                ViewGroup.LayoutParams layoutParams = binding.viewpager.getLayoutParams();
                layoutParams.width = SizeUtils.dp2px(LookAroundActivity.this,295) ;
                startShowAnim(binding.ivEnglish);
                startShowAnim(binding.ivWish);
                startShowAnim(binding.ivHome);
                startShowAnim(binding.pagerIndicator);
            }

            @Override
            public void onLikeChange(String id, int likeStatus) {
                // Sends the new status with collectType 1 and the logged-in user's uid. After
                // success, one of two short toasts is shown, picked by whether likeStatus is 1.
                Map<String, Object> params = new HashMap<>();
                params.put("collectStatus", likeStatus);
                params.put("objectId", id);
                params.put("loginId", PrefsManager.getUserLoginInfo().getUid());
                params.put("collectType",1);
                GoodsServiceFactory
                        .updateCollect(params)
                        .subscribe(new AbstractSubscriber<BaseResponse<Object>>(LookAroundActivity.this) {
                            @Override
                            public void onNext(BaseResponse<Object> objectBaseResponse) {
                                if (likeStatus ==1)
                                ToastUtils.showShort("已移出心愿单");
                                else
                                    ToastUtils.showShort("已加入心愿单");
                            }
                        });
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_look_around;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private  List<RandomGoodsListBean> datas = new ArrayList<>();

    private void fetchRandomProduct() {

        Map<String, Object> data = new HashMap<>();
        data.put("randomSeed", random);
        // pageSize is fixed at 20, and page selects which block is returned for the current seed.
        data.put("pageSize", 20);
        data.put("page", page);
        GoodsServiceFactory
                .randomGoodsList(data)
                .subscribe(new AbstractSubscriber<BaseResponse<NewBasePageBean<RandomGoodsListBean>>>(this) {
                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<RandomGoodsListBean>> baseResponse) {
                        List<RandomGoodsListBean> list = baseResponse.getData().getList();
                        // Page 1 replaces the deck. The empty image shows for a null or empty
                        // list, then datas is cleared, refilled and handed to a fresh adapter. On
                        // later pages a null list leaves datas unchanged.
                        if (page == 1){
                                if (list == null || list.isEmpty()) {
                                    binding.ivEmpty.setVisibility(View.VISIBLE);
                                }else {
                                    binding.ivEmpty.setVisibility(View.GONE);
                                }
                            datas.clear();
                            if (list != null)
                                datas.addAll(list);
                            initAdapter();
                        }else if (list != null) {
                            datas.addAll(list);
                        }
                        // Both finish calls are made because the same response serves either a
                        // refresh or a load-more.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        adapter.notifyDataSetChanged();
                        // After appending, the pager steps one card forward so the first new card
                        // comes into view. For example, from index 19 after page 2 adds 20 cards,
                        // it moves to index 20.
                        if (page >1)
                            binding.viewpager.setCurrentItem(binding.viewpager.getCurrentItem()+1);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Undoes the increment from the load-more handler, so the next attempt
                        // requests the same page again. For example, a failed page 3 leaves page
                        // at 2, while page 1 is never lowered.
                        if (page > 1) page = page - 1;
                    }
                });
    }

}
