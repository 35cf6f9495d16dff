/*
 * Builds one month group of withdrawal records. The constructor formats the month header and the
 * monthly total, then calls fetch. fetch turns each record of that month into a
 * PartnerCashRecordOrdersItemViewModel in a nested list, which itemBinding renders with the
 * item_partner_cash_record_orders layout.
 */
package com.lannetra.personal.vm.item;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.PartnerCashRecordViewModel;
import com.robot.baselibs.model.partner.PartnerIndexWithdrawRecord;
import com.robot.baselibs.model.partner.PartnerIndexWithdrawRecordInfo;
import com.robot.baselibs.utils.BizUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * @Describe: 提现记录按月分组子项
 */
public class PartnerCashRecordItemViewModel extends ItemViewModel<PartnerCashRecordViewModel> {

    public ObservableList<PartnerCashRecordOrdersItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each child row binds its view model to the layout's viewModel variable.
     */
    public ItemBinding<PartnerCashRecordOrdersItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_partner_cash_record_orders);
    public ObservableField<String> month = new ObservableField<>();
    public ObservableField<String> money = new ObservableField<>();
    /**
     * Kept so that fetch can read the month's record list after the constructor has stored it.
     */
    private PartnerIndexWithdrawRecord model;

    public PartnerCashRecordItemViewModel(PartnerCashRecordViewModel viewModel, PartnerIndexWithdrawRecord model) {
        super(viewModel);
        this.model = model;
        // The month label is the month value followed by 月, e.g. 3 gives 3月.
        month.set(model.getMonth()+"月");
        // The monthly total is formatted by bigDecimalMoney and prefixed with ¥.
        money.set("¥"+ BizUtils.bigDecimalMoney(model.getTotalMonthIncome()));
        fetch();
    }

    /**
     * Appends without clearing observableList, so calling it again after the constructor adds
     * every row a second time.
     */
    public void fetch(){
        for (PartnerIndexWithdrawRecordInfo partnerIndexWithdrawRecordInfo : model.getIncomeMonthInfoList()) {
            observableList.add(new PartnerCashRecordOrdersItemViewModel(viewModel,partnerIndexWithdrawRecordInfo));
        }
    }

}
