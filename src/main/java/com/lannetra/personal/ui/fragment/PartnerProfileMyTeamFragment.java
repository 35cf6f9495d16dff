/*
 * Shows a team view with two tabs, llPlat and llGold, and forwards refresh and paging to one of
 * two lists in the view model. The view model's showProfile flag is read on each call to choose
 * which list. Tab clicks swap the border flags between the pair and pass 2 or 1 to setMember.
 * Initially llPlat is drawn selected, and fetch() starts loading.
 */
package com.lannetra.personal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannetra.personal.R;
import com.lannetra.personal.databinding.FargmentMyTeamBinding;
import com.lannetra.personal.vm.PartnerProfileMyTeamViewModel;
import com.robot.baselibs.base.activity.RobotBaseFragment;

import me.tatarka.bindingcollectionadapter2.BR;

public class PartnerProfileMyTeamFragment extends RobotBaseFragment<FargmentMyTeamBinding, PartnerProfileMyTeamViewModel> {


    public static PartnerProfileMyTeamFragment newInstance() {
        PartnerProfileMyTeamFragment fragment = new PartnerProfileMyTeamFragment();
        return fragment;
    }

    /**
     * showProfile is read at call time, so the choice follows whichever view is showing when a
     * refresh comes in.
     */
    public void refresh() {
        if (viewModel.showProfile.get()) {
            viewModel.refreshProfile();
        } else {
            viewModel.refresh();
        }
    }

    /**
     * This uses the same showProfile switch as refresh, so the next page comes from the list that
     * is currently shown.
     */
    public void loadMore() {
        if (viewModel.showProfile.get()) {
            viewModel.loadNextPageProfile();
        } else {
            viewModel.loadNextPage();
        }
    }

    @Override
    protected void initComponents() {
        // Exactly one tab has its borders on after any click: the clicked tab turns on its bottom
        // and inner-side flags and the other tab turns its flags off.
        binding.llPlat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llGold.setBottomShow(false);
                binding.llGold.setLeftShow(false);
                binding.llPlat.setBottomShow(true);
                binding.llPlat.setRightShow(true);
                viewModel.setMember(2);
            }
        });
        binding.llGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llPlat.setBottomShow(false);
                binding.llPlat.setRightShow(false);

                binding.llGold.setBottomShow(true);
                binding.llGold.setLeftShow(true);
                viewModel.setMember(1);
            }
        });

        // llPlat starts out drawn selected, but setMember is not called here, so the view model's
        // own starting member value decides what fetch loads first.
        binding.llPlat.setBottomShow(true);
        binding.llPlat.setRightShow(true);
        binding.llGold.setBottomShow(false);
        binding.llGold.setLeftShow(false);

        viewModel.fetch();

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fargment_my_team;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
