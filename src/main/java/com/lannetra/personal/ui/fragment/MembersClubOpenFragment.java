/*
 * Shows the members club screen for a user who has not yet joined. A two-image pager lets the user
 * switch between two membership tiers, and each selection reloads member info and rewards for that
 * tier. A coupon list uses a stacked pager and a snapping RecyclerView over the same data, and
 * taps on the stack switch to the scrolling list. Touches forwarded by the hosting
 * MembersClubActivity hide the bottom recharge sheet almost at once and show it again one second
 * after the last touch. Once the page scrolls past 40 pixels, the title bar turns white with dark
 * icons.
 */
package com.lannetra.personal.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.FragmentMemebersClubOpenBinding;
import com.lannetra.personal.ui.MembersClubActivity;
import com.lannetra.personal.ui.RefundProfileActivity;
import com.lannetra.personal.ui.adapter.MemberCouponAdapter;
import com.lannetra.personal.view.OverlayTransformer2;
import com.lannetra.personal.view.SimpleOverlayAdapter;
import com.lannetra.personal.view.adapter.MemberCouponPageAdapter;
import com.lannetra.personal.vm.MembersClubViewModel;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.robot.baselibs.base.activity.RobotBaseFragment;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.memebrs.MemberRewardBean;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.utils.snap.GravityPagerSnapHelper;
import com.robot.baselibs.view.CircleNavigatorIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class MembersClubOpenFragment extends RobotBaseFragment<FragmentMemebersClubOpenBinding, MembersClubViewModel> {
    private MemberCouponAdapter adapter;
    private GravityPagerSnapHelper snapHelper;
    private List<MemberRewardBean> datas = new ArrayList<>();

    private MemberCouponPageAdapter adapter2;

    @Override
    protected void initComponents() {
        initTopBar();
        init();
        // The third right image of the title bar opens the customer-service activity, with this
        // screen's title as the consult label.
        binding.fcjTitle.setOnRightImageThreeListener(view -> {
            ConsultSource source = new ConsultSource(RefundProfileActivity.class.getName(), "会员俱乐部", "");
            Unicorn.openServiceActivity(ActivityUtils.getTopActivity(), "示例商城", source);
        });
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            int distance = binding.scrollView.getScrollY();
            int maxDistance = binding.scrollView.getChildAt(0).getHeight();
            // Once scrollY exceeds 40, the bar becomes white with black title and icons. At 40 or
            // less it returns to a transparent bar with white icons. hideRightImageLayout is
            // called in both cases.
            if (distance > 40) {
                binding.fcjTitle.setTitleColor(Color.BLACK);
                binding.fcjTitle.setBarBackground(Color.WHITE);
                binding.fcjTitle.setLeftImageSrc(R.drawable.ic_black_back);
                binding.fcjTitle.setRightImageThreeSrc(R.drawable.ic_ntb_service);
                binding.fcjTitle.hideRightImageLayout();
            } else {
                binding.fcjTitle.setTitleColor(Color.WHITE);
                // A color int of 0 is fully transparent, so the header image shows through the
                // bar.
                binding.fcjTitle.setBarBackground(0);
                binding.fcjTitle.setLeftImageSrc(R.drawable.ic_white_back);
                binding.fcjTitle.setRightImageThreeSrc(R.drawable.ic_ntb_service_white);
                binding.fcjTitle.hideRightImageLayout();
            }
        });
        // Every touch the activity forwards restarts the hide and show timers in
        // autoHideOrShowRecharge.
        myOnTouchListener = ev -> {
            autoHideOrShowRecharge();
            return false;
        };
        ((MembersClubActivity)getActivity()).registerMyOnTouchListener(myOnTouchListener);



        // This is the scrolling coupon list: horizontal, with one coupon snapped to center.
        adapter = new MemberCouponAdapter();
        binding.couponView.setAdapter(adapter);
        binding.couponView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.couponView2.setNoScroll(true);
        snapHelper = new GravityPagerSnapHelper(Gravity.CENTER);
        snapHelper.attachToRecyclerView(binding.couponView);
        // An empty list hides both views and returns, leaving the adapter data as it was. One
        // coupon stays in the stack and ignores taps. For more than one, a tap swaps the stack for
        // the scrolling list. A new pager adapter is built on each emission.
        viewModel.couponsEvent.observe(this, couponRecords -> {
            binding.couponView.setVisibility(View.GONE);
            binding.couponView2.setVisibility(View.VISIBLE);
            if (couponRecords.isEmpty()) {
                binding.couponView2.setVisibility(View.GONE);
                return;
            } else if (couponRecords.size() == 1) {
                binding.couponView2.setVisibility(View.VISIBLE);
                binding.couponView.setVisibility(View.GONE);
            }
            adapter.setNewData(couponRecords);

            adapter2 = new MemberCouponPageAdapter( getContext(), couponRecords);
            adapter2.setItemOnClickListener(view -> {
                if (couponRecords.size() == 1) {
                    return;
                }
                binding.couponView.setVisibility(View.VISIBLE);
                binding.couponView2.setVisibility(View.GONE);
            });
            // The offscreen limit equals the coupon count, so all stacked pages stay created. The
            // true flag makes ViewPager draw pages in reverse order.
            binding.couponView2.setOffscreenPageLimit(couponRecords.size());
            OverlayTransformer2 overlayTransformer2 = new OverlayTransformer2(couponRecords.size(), -1.0f, -1.0f);
            binding.couponView2.setPageTransformer(true, overlayTransformer2);
            binding.couponView2.setAdapter(adapter2);
        });


    }

    /**
     * These hold the pending hide and show timers so that the next touch can cancel them before
     * starting new ones.
     */
    private Disposable hideTime;
    private Disposable showTime;
    /**
     * The same instance registered in initComponents has to be passed back to unregister it in
     * onDestroy.
     */
    MembersClubActivity.MyOnTouchListener myOnTouchListener;
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MembersClubActivity)getActivity()).unregisterMyOnTouchListener(myOnTouchListener);
    }

    private void init() {
        refreshUserInfo();
        SimpleOverlayAdapter simpleOverlayAdapter = new SimpleOverlayAdapter(getContext());
        // The two tier images are bound to the pager here. Tier selection is driven by page parity
        // in onPageSelected below.
        simpleOverlayAdapter.setImgUrlsAndBindViewPager(binding.viewPager, new int[]{R.mipmap.ic_members_bojing, R.mipmap.ic_members_gold});
        binding.viewPager.setAdapter(simpleOverlayAdapter);
        // The pager starts at item 4000. The change listener is added after this call, so it does
        // not run for the first page, and topBg and goldPage keep the view model's existing values
        // until the user swipes.
        binding.viewPager.setCurrentItem(4000);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Even positions select the non-gold tier and odd positions the gold tier. For
                // example, 4001 gives goldPage true and 4002 gives false. goldPage and topBg are
                // set before both fetch calls run.
                if (position % 2 == 0) {
                    viewModel.topBg.set(R.mipmap.bg_members_top);
                    viewModel.goldPage.set(false);
                    viewModel.refreshMembersInfo();
                    viewModel.fetchMembersReward();
                } else {
                    viewModel.topBg.set(R.mipmap.bg_members_top_gold);
                    viewModel.goldPage.set(true);
                    viewModel.refreshMembersInfo();
                    viewModel.fetchMembersReward();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        CircleNavigatorIndicator circleNavigatorIndicator = new CircleNavigatorIndicator(getContext());
        // There are two dots, one for each tier image.
        circleNavigatorIndicator.setCircleCount(2);
        circleNavigatorIndicator.setCircleColor(Color.WHITE);
        binding.indicatorView.setNavigator(circleNavigatorIndicator);
        ViewPagerHelper.bindNew(binding.indicatorView, binding.viewPager);

    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_memebers_club_open;
    }

    public void initTopBar() {

        binding.fcjTitle.setTitleText("会员俱乐部");
        binding.fcjTitle.setTitleColor(Color.WHITE);
        // The bar starts transparent with white text and back icon, matching the unscrolled state
        // in the scroll listener.
        binding.fcjTitle.setBarBackground(0);
        binding.fcjTitle.setLeftImageSrc(R.drawable.ic_white_back);
        binding.fcjTitle.setOnLeftImageListener(view -> {
            getActivity().finish();
        });

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    private void refreshUserInfo() {
        int memberlevel = PrefsManager.getUserInfo().getMemberLevel();
        if (memberlevel == 0) {
            //未开通
        }

    }

    /**
     * Each call cancels both pending timers, then hides the sheet after 10 ms and shows it after
     * 1000 ms. For touches at 0 and 500 ms, the sheet hides around 10 ms, the first show is
     * cancelled, and the sheet reappears around 1500 ms.
     */
    private void autoHideOrShowRecharge() {
        if (hideTime != null && !hideTime.isDisposed())
            hideTime.dispose();
        // observeOn places onNext on the Android main thread, where the visibility change has to
        // happen.
        io.reactivex.Observable.timer(10, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).subscribe(new io.reactivex.Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The disposable is stored as soon as the timer is subscribed, so a call that
                // follows quickly can still cancel it.
                hideTime = d;
            }

            @Override
            public void onNext(Long tick) {
                hideRecharge();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });


        if (showTime != null && !showTime.isDisposed())
            showTime.dispose();
        // This is the show timer. It works like the hide timer but waits one second.
        io.reactivex.Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).subscribe(new io.reactivex.Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                showTime = d;
            }

            @Override
            public void onNext(Long tick) {
                showRecharge();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });


    }

    private void showRecharge() {
        binding.bottomSheetNormal.setVisibility(View.VISIBLE);
    }

    private void hideRecharge() {
        // INVISIBLE keeps the sheet's layout space while it is hidden, so the content does not
        // shift the way it would with GONE.
        binding.bottomSheetNormal.setVisibility(View.INVISIBLE);
    }
}
