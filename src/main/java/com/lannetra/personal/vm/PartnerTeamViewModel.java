/*
 * Holds bindable state for a team screen and has no methods beyond the constructor. It pairs two
 * item lists with their own ItemBinding, one for team rows and one for income order rows, and
 * keeps two status and text pairs, one for the page and one for the member section. Nothing in
 * this class writes to these fields after construction, so their values come from whoever holds
 * the view model.
 */
package com.lannetra.personal.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.PartnerIncomeOrdersItemViewModel;
import com.lannetra.personal.vm.item.PartnerMyTeamItemViewModel;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.configs.MultipleStatusEnums;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 功能描述：我的团队
 */
public class PartnerTeamViewModel extends RobotBaseViewModel {

    /**
     * Starts false, and nothing in this class changes it.
     */
    public ObservableField<Boolean> isGold = new ObservableField<>(false);

    /**
     * 缺省页
     */
    public ObservableField<MultipleStatusEnums> loadStatus = new ObservableField<>(MultipleStatusEnums.STATUS_EMPTY);

    public ObservableField<String> loadStatusText = new ObservableField<>();

    /**
     * Works like loadStatus and loadStatusText but for the member section, and also starts at
     * STATUS_EMPTY, so the two sections can show different placeholder states.
     */
    public ObservableField<MultipleStatusEnums> memberLoadStatus = new ObservableField<>(MultipleStatusEnums.STATUS_EMPTY);

    public ObservableField<String> memberLoadStatusText = new ObservableField<>();

    public ObservableList<PartnerMyTeamItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<PartnerMyTeamItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_my_team);

    /**
     * Rows here use the item_income_orders layout, separate from the team rows above.
     */
    public ObservableList<PartnerIncomeOrdersItemViewModel> membersOrdersList = new ObservableArrayList<>();
    public ItemBinding<PartnerIncomeOrdersItemViewModel> membersOrdersBinding = ItemBinding.of(BR.viewModel, R.layout.item_income_orders);


    public PartnerTeamViewModel(Application application) {
        super(application);
    }
}
