/*
 * Shows the members club screen for a member. It picks header images from the stored member level,
 * loads recommended goods into a bottom sheet, and fills two coupon lists from view-model
 * LiveData. initComponents wires the top bar first, then runs init, then asks the partner-status
 * service whether partnership should be offered. Each coupon list has two views over the same
 * data: a horizontal RecyclerView that snaps to center, and a stacked pager with an overlay page
 * transformer. The stack is shown first, and tapping it switches to the scrolling list when there
 * is more than one coupon.
 */
package com.lannetra.personal.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.PartnerServiceFactory;

import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.FragmentMemebersClubBinding;
import com.lannetra.personal.ui.GoodsDetailActivity;
import com.lannetra.personal.ui.RefundProfileActivity;
import com.lannetra.personal.ui.adapter.MemberCouponAdapter;
import com.lannetra.personal.view.OverlayTransformer2;
import com.lannetra.personal.view.adapter.MemberCouponPageAdapter;
import com.lannetra.personal.vm.MembersClubViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.robot.baselibs.base.activity.RobotBaseFragment;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.partner.CityPartnerStatusModel;
import com.robot.baselibs.rx.AbstractSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.utils.CommonUtils;
import com.robot.baselibs.utils.snap.GravityPagerSnapHelper;
import com.robot.baselibs.view.guessLike.GuessLikeBean;
import com.robot.baselibs.view.guessLike.GuessYouLikeLayoutNew;

public class MembersClubFragment extends RobotBaseFragment<FragmentMemebersClubBinding, MembersClubViewModel> {
    /**
     * adapter feeds couponView and recordAdapter feeds couponViewRecord. Both start empty and
     * receive data through setNewData in the observers below.
     */
    private MemberCouponAdapter adapter, recordAdapter;
    /**
     * snapHelper is attached to couponViewRecord and snapHelper2 to couponView.
     */
    private GravityPagerSnapHelper snapHelper, snapHelper2;

    @Override
    protected void initComponents() {
        // The scroll listener set up here reads viewModel.topTitleBg, which refreshUserInfo fills
        // inside init. The listener only runs on a later scroll, so the value is already set by
        // then.
        initTopBar();
        init();
        reqPartnerInfo();
    }

    private void reqPartnerInfo() {
        PartnerServiceFactory.cityPartnerStatus().subscribe(new AbstractSubscriber<BaseResponse<CityPartnerStatusModel>>(this) {
            @Override
            public void onNext(BaseResponse<CityPartnerStatusModel> cityPartnerPersonInfoModelBaseResponse) {
                cityPartnerPersonInfoModelBaseResponse.getData().getStatus();
                int partnerstatus = cityPartnerPersonInfoModelBaseResponse.getData().getPartnerStatus();
                // Partnership is offered only when the partner status is not 1 and the member
                // level is above 1. For example, status 0 with level 2 gives true, while status 1
                // or level 1 gives false.
                viewModel.shouldPartner.set(partnerstatus != 1 && PrefsManager.getUserInfo().getMemberLevel() > 1);
            }
        });
    }

    private void init() {
        refreshUserInfo();
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);

        // The recommendation view lives inside the bottom sheet, so it is looked up from that view
        // rather than through the binding.
        GuessYouLikeLayoutNew guessYouLikeLayoutNew = binding.bottomSheet.findViewById(R.id.guess_yout_like);
        //推荐
        guessYouLikeLayoutNew.refreshData();
        guessYouLikeLayoutNew.setOnGuessClickListener(new GuessYouLikeLayoutNew.OnGuessClickListener() {
            @Override
            public void onItemClick(GuessLikeBean guessLikeBean) {
                // The intent is built on the top activity rather than the fragment, and it carries
                // the goods id under the "GOODS_ID" extra.
                Intent intent = new Intent(ActivityUtils.getTopActivity(), GoodsDetailActivity.class);
                intent.putExtra("GOODS_ID", guessLikeBean.getGoodsId());
                ActivityUtils.startActivity(intent);
            }

            @Override
            public void gotoLogin() {
                CommonUtils.toLogin();
            }
        });

        //退出
        binding.ivDownBack.setOnClickListener(view -> getActivity().finish());

        // Each RecyclerView gets a horizontal layout manager, its own adapter and a center-gravity
        // snap helper, so a fling settles with one coupon centered.
        recordAdapter = new MemberCouponAdapter();
        binding.couponViewRecord.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        binding.couponView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new MemberCouponAdapter();
        binding.couponViewRecord.setAdapter(recordAdapter);
        snapHelper2 = new GravityPagerSnapHelper(Gravity.CENTER);
        snapHelper = new GravityPagerSnapHelper(Gravity.CENTER);
        snapHelper2.attachToRecyclerView(binding.couponView);
        snapHelper.attachToRecyclerView(binding.couponViewRecord);
        binding.couponView.setAdapter(adapter);
        binding.couponView2.setNoScroll(true);
        binding.couponViewRecord2.setNoScroll(true);


        // Each emission first resets to stacked mode. An empty list hides both views and returns
        // before any adapter is touched, so the adapters keep their previous data. A single coupon
        // stays stacked. For more than one, the stack is shown and a tap swaps it for the
        // scrolling list.
        viewModel.couponsEventRecord.observe(this, couponRecords -> {
            binding.couponViewRecord.setVisibility(View.GONE);
            binding.couponViewRecord2.setVisibility(View.VISIBLE);


            if (couponRecords.isEmpty()) {
                binding.couponViewRecord2.setVisibility(View.GONE);
                return;
            } else if (couponRecords.size() == 1) {
                binding.couponViewRecord2.setVisibility(View.VISIBLE);
                binding.couponViewRecord.setVisibility(View.GONE);
            }
            // The scrolling list and the stack receive the same list, so switching views shows the
            // same coupons.
            recordAdapter.setNewData(couponRecords);

            // A new pager adapter is built on every emission and replaces the one from the
            // previous emission.
            recordAdapter2 = new MemberCouponPageAdapter(getContext(), couponRecords);
            recordAdapter2.setItemOnClickListener(view -> {
                // couponRecords is the list captured for this emission, so the size check uses the
                // data this adapter shows.
                if (couponRecords.size() == 1) {
                    return;
                }
                binding.couponViewRecord.setVisibility(View.VISIBLE);
                binding.couponViewRecord2.setVisibility(View.GONE);
            });
            // The offscreen limit equals the coupon count, so every page stays created. With 3
            // coupons, up to 3 pages are kept on each side of the current one.
            binding.couponViewRecord2.setOffscreenPageLimit(couponRecords.size());
            OverlayTransformer2 overlayTransformer2 = new OverlayTransformer2(couponRecords.size(), -1.0f, -1.0f);
            // Passing true reverses the drawing order, so ViewPager draws pages from last to
            // first.
            binding.couponViewRecord2.setPageTransformer(true, overlayTransformer2);
            binding.couponViewRecord2.setAdapter(recordAdapter2);
        });

        // This applies the same rules as the record observer, but to couponView, couponView2,
        // adapter and adapter2.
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
                binding.couponView2.setVisibility(View.GONE);
                binding.couponView.setVisibility(View.VISIBLE);
            });
            binding.couponView2.setOffscreenPageLimit(couponRecords.size());
            OverlayTransformer2 overlayTransformer2 = new OverlayTransformer2(couponRecords.size(), -1.0f, -1.0f);
            binding.couponView2.setPageTransformer(true, overlayTransformer2);
            binding.couponView2.setAdapter(adapter2);
        });
    }

    /**
     * These fields hold the latest stacked-pager adapters built by the observers in init.
     */
    private MemberCouponPageAdapter adapter2, recordAdapter2;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_memebers_club;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    /**
     * Level 1 selects the gold header images and level 2 the plat ones. Any other level leaves
     * topTitleBg and topBg with whatever values they already hold.
     */
    private void refreshUserInfo() {
        int memberlevel = PrefsManager.getUserInfo().getMemberLevel();
        if (memberlevel == 0) {
        } else if (memberlevel == 1) {
            viewModel.topTitleBg.set(R.mipmap.bg_members_gold_top_title);
            viewModel.topBg.set(R.mipmap.bg_members_gold_top_body);
        } else if (memberlevel == 2) {
            viewModel.topTitleBg.set(R.mipmap.bg_plat_members_top_title);
            viewModel.topBg.set(R.mipmap.bg_plat_members_top_body);
        }
    }

    public void initTopBar() {

        binding.ivRight.setOnClickListener(v -> {
            // The consult source uses this activity class name as its source and the screen title
            // as its label.
            ConsultSource source = new ConsultSource(RefundProfileActivity.class.getName(), "会员俱乐部", "");
            Unicorn.openServiceActivity(ActivityUtils.getTopActivity(), "示例商城", source);
        });
        // The listener fires on every scroll change in the view tree and restyles the bar each
        // time. For example, scrollY 41 gives a white cover with black icons and title, while 40
        // or less restores the level header image with white icons.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            int distance = binding.scrollView.getScrollY();
            int maxDistance = binding.scrollView.getChildAt(0).getHeight();
            if (distance > 40) {
                binding.ivCoverTop.setImageResource(R.color.white);
                binding.ivDownBack.setImageResource(R.mipmap.ic_back_black);
                binding.title.setTextColor(Color.BLACK);
                binding.ivRight.setImageResource(R.drawable.ic_ntb_service);

            } else {
                binding.ivCoverTop.setImageResource(viewModel.topTitleBg.get());
                binding.ivDownBack.setImageResource(R.mipmap.ic_back_white);
                binding.title.setTextColor(Color.WHITE);
                binding.ivRight.setImageResource(R.drawable.ic_ntb_service_white);

            }
        });

    }

}
