/*
 * Hosts a two-page invitation screen and keeps the pager's current page and the view model's
 * isMemberInvite flag in step in both directions. Selecting page 0 sets the flag true and any
 * other page sets it false, while a change to the flag moves the pager to page 0 or page 1. The
 * title bar's back arrow and the system back key both go through onBackPressed. It first closes a
 * profile view open in the current page's fragment, and only otherwise finishes the activity.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;
import androidx.viewpager2.widget.ViewPager2;

import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.adapter.InviteMemberPagerAdapter;
import com.lannetra.personal.databinding.ActivityPartnerTeamBinding;
import com.lannetra.personal.ui.fragment.InviteMemberFragment;
import com.lannetra.personal.vm.PartnerProfileMyTeamViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.view.fcj.FcjTitleBar;

public class PartnerTeamActivity extends RobotBaseActivity<ActivityPartnerTeamBinding, PartnerProfileMyTeamViewModel> {

    private InviteMemberPagerAdapter adapter;
    @Override
    protected void initComponents() {
        ImmersionBar.with(this).init();
        initTopBar();
        // Registered before the adapter is attached. A flag change moves the pager, and the
        // resulting page selection writes the same value back to the flag, so both sides settle on
        // one page.
        viewModel.isMemberInvite.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.isMemberInvite.get()){
                    binding.viewPager.setCurrentItem(0);
                }else {
                    binding.viewPager.setCurrentItem(1);
                }
            }
        });
        initViewPager();
    }

    private void initViewPager() {
        adapter = new InviteMemberPagerAdapter(this);
        binding.viewPager.setAdapter(adapter);
        // A limit of 2 keeps the pages on both sides of the current one in place, so with these
        // pages neither is dropped when switching between them.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.registerOnPageChangeCallback(tabOnPageChangeCallback);
    }

    private ViewPager2.OnPageChangeCallback tabOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            // Example: swiping to position 1 sets the flag to false, and position 0 sets it to
            // true.
            viewModel.isMemberInvite.set(position == 0);
            super.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    public void initTopBar() {
        binding.fcjTitle.setTitleText("我的邀请");
        binding.fcjTitle.setLeftImageSrc(R.drawable.ic_black_back);
        binding.fcjTitle.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.fcjTitle.setRightCommonTool(this,FcjTitleBar.LIGHT_MODE);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_partner_team;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onBackPressed() {
        // Takes the fragment the adapter returns for the visible page index. If that fragment
        // reports a shown profile, back only hides it; otherwise the activity closes.
        InviteMemberFragment fragment = (InviteMemberFragment) adapter.createFragment(binding.viewPager.getCurrentItem());
        if (fragment.getShowProfile()){
            fragment.setShowProfile(false);
        }else {
            finish();
        }
    }
}
