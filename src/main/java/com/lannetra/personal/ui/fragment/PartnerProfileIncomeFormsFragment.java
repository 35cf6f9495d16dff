/*
 * Hosts the partner income forms list. The view model loads data when the fragment is set up, and
 * an outer container drives paging through refresh and loadMore.
 */
package com.lannetra.personal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lannetra.personal.R;
import com.lannetra.personal.databinding.FragmentIncomeFormsBinding;
import com.lannetra.personal.vm.PartnerProfileIncomeFormsViewModel;
import com.robot.baselibs.base.activity.RobotBaseFragment;
import com.robot.baselibs.util.LiveDataBus;

import me.tatarka.bindingcollectionadapter2.BR;

public class PartnerProfileIncomeFormsFragment extends RobotBaseFragment<FragmentIncomeFormsBinding, PartnerProfileIncomeFormsViewModel> {

    public static PartnerProfileIncomeFormsFragment newInstance() {
        return new PartnerProfileIncomeFormsFragment();
    }

    @Override
    protected void initComponents() {
        viewModel.refresh();
    }

    /**
     * Reloads through the view model, the same call made on first setup.
     */
    public void refresh() {
        viewModel.refresh();
    }

    /**
     * Nothing is loaded here. Empty strings are posted on both the refresh-complete and
     * loadmore-complete bus keys, so observers of those keys are told at once that both have
     * finished.
     */
    public void loadMore() {
        LiveDataBus.get().with("partner_profile_refresh_complete", String.class).postValue("");
        LiveDataBus.get().with("partner_profile_loadmore_complete", String.class).postValue("");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_income_forms;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
