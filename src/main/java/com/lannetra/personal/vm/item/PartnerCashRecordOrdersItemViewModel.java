/*
 * Turns one withdrawal record into a row's time, status label, amount and two text colours,
 * choosing the label and the colours from the record's status code.
 */
package com.lannetra.personal.vm.item;

import android.graphics.Color;

import androidx.databinding.ObservableField;

import com.lannetra.personal.vm.PartnerCashRecordViewModel;
import com.robot.baselibs.model.partner.PartnerIndexWithdrawRecordInfo;
import com.robot.baselibs.utils.BizUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * @Describe: 提现记录子项
 */
public class PartnerCashRecordOrdersItemViewModel extends ItemViewModel<PartnerCashRecordViewModel> {

    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> status = new ObservableField<>();
    public ObservableField<String> money = new ObservableField<>();
    public ObservableField<Integer> textColor = new ObservableField<>();
    public ObservableField<Integer> moneyColor = new ObservableField<>();


    public PartnerCashRecordOrdersItemViewModel(PartnerCashRecordViewModel viewModel, PartnerIndexWithdrawRecordInfo model) {
        super(viewModel);
        time.set(model.getWithdrawCashTime());
        // Grey defaults are set first, so each status branch only overrides the colours it
        // changes.
        textColor.set(Color.parseColor("#6E6E6E"));
        moneyColor.set(Color.parseColor("#3E3E3E"));


        // Codes 1 to 4 map to pending, withdrawing, credited and rejected, and any other code
        // shows 未知 (unknown) with the default colours. For example, status 4 gives 已拒绝 with orange
        // status text and a light grey amount.
        if (model.getStatus() == 1) {
            status.set("待处理");
        }else if (model.getStatus() == 2) {
            status.set("提现中");
            textColor.set(Color.parseColor("#FF5B00"));
        } else if (model.getStatus() == 3) {
            status.set("已到账");
        }else if (model.getStatus() == 4) {
            status.set("已拒绝");
            textColor.set(Color.parseColor("#FF5B00"));
            moneyColor.set(Color.parseColor("#CDCDCD"));
        } else {
            status.set("未知");
        }
        // The amount is ¥ followed by bigDecimalMoney of the withdrawal amount, whatever the
        // status.
        money.set("¥"+ BizUtils.bigDecimalMoney(model.getWithdrawCashAmount()));
    }

}
