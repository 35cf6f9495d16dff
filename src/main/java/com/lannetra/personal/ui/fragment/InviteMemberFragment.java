/*
 * Hosts an invite view backed by PartnerProfileMyTeamViewModel. An "isMember" flag from the
 * arguments is copied into the view model during setup. Callers read or change the view model's
 * showProfile flag through the public methods, and onBackPressed clears that flag.
 */
package com.lannetra.personal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.FragmentInviteMemberBinding;
import com.lannetra.personal.vm.PartnerProfileMyTeamViewModel;
import com.robot.baselibs.base.activity.RobotBaseFragment;

public class InviteMemberFragment extends RobotBaseFragment<FragmentInviteMemberBinding, PartnerProfileMyTeamViewModel> {

    public static InviteMemberFragment getInstance(boolean isMember) {
        InviteMemberFragment fragment = new InviteMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMember", isMember);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_invite_member;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initComponents() {
        // If the argument is missing, Bundle.getBoolean returns false.
        boolean isMember = getArguments().getBoolean("isMember");
        viewModel.isMemberInvite.set(isMember);
        viewModel.setMember(2);
    }

    /**
     * Reads the flag straight from the view model, so it needs initComponents to have run.
     */
    public boolean getShowProfile() {
        return viewModel.showProfile.get();
    }

    public void setShowProfile(boolean show) {
        viewModel.showProfile.set(show);
    }

    /**
     * Clears showProfile only when it is set and does nothing when it is already hidden; it
     * returns nothing, so the caller cannot tell whether the press was handled.
     */
    public void onBackPressed() {
        if (viewModel.showProfile.get()) {
            viewModel.showProfile.set(false);
        }
    }
}
