/*
 * Formats one income record from either of two source models, and both constructors share the same
 * cash-status mapping. The PartnerIndexCatOrder constructor also records id and type and shows a
 * name with a phone or order line. The PartnerIndexIncomeOrders constructor shows the order number
 * and the goods price. toPorfile uses id and type to open TeamIncomeProfileActivity; the second
 * constructor leaves them at 1 and 0.
 */
package com.lannetra.personal.vm.item;

import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lannetra.personal.ui.TeamIncomeProfileActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.model.partner.PartnerIndexCatOrder;
import com.robot.baselibs.model.partner.PartnerIndexIncomeOrders;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.utils.BizUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * @Describe: 我的收益 & 来源收益
 */
public class PartnerIncomeOrdersItemViewModel extends ItemViewModel<RobotBaseViewModel> {

    public ObservableField<String> orderNo = new ObservableField<>();
    public ObservableField<String> incomeTag = new ObservableField<>();
    public ObservableField<String> incomeStatus = new ObservableField<>();
    public ObservableField<String> goodsPrice = new ObservableField<>();
    public ObservableField<String> orderTime = new ObservableField<>();
    /**
     * Source type of the row; types 10 and 11 disable the tap in toPorfile.
     */
    public int type = 1;
    public int id = 0;

    //绑定命令：跳转信息页
    public BindingCommand toPorfile = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Types 10 and 11 do nothing on tap, and every other type, including the default 1,
            // opens the profile with the stored id.
            if (type != 10 && type != 11) {
                Intent intent = new Intent(ActivityUtils.getTopActivity(), TeamIncomeProfileActivity.class);
                intent.putExtra("id", id);
                ActivityUtils.startActivity(intent);
            }
        }
    });

    public PartnerIncomeOrdersItemViewModel(RobotBaseViewModel viewModel,PartnerIndexCatOrder model) {
        super(viewModel);
        id = model.getId();
        String status = "";
        String income = "";
        String plus = "";
        boolean isAdd = true;
        // Cash status 1 means on the way (estimated income) and 2 means completed (credited
        // income). Status 3 means returned (void income) and 4 means withdrawn (credited income).
        // Any other code shows 未知 and leaves the income label empty.
        if (model.getCashStatus() == 1) {
            status = "在路上";
            income = "预估收益";
        }else if (model.getCashStatus() == 2) {
            status = "已完成";
            income = "到账收益";
        }else if (model.getCashStatus() == 3) {
            status = "已退货";
            income = "失效收益";
            // Only the returned status clears isAdd, which later puts a minus sign before the
            // amount.
            isAdd = false;
        }else if (model.getCashStatus() == 4) {
            status = "已提现";
            income = "到账收益";
        }else {
            status = "未知";
        }
        // When both values are present, the order number replaces the phone number because it is
        // checked second.
        String phoneOrderId = "";
        if (!TextUtils.isEmpty(model.getMobile())) {
            phoneOrderId = "电话："+model.getMobile();
        }
        if (!TextUtils.isEmpty(model.getOrderId())) {
            phoneOrderId = "订单号："+model.getOrderId();
        }
        type = model.getType();
        // In this constructor orderNo shows the model's name, and goodsPrice shows the phone or
        // order line.
        orderNo.set(model.getName());
        goodsPrice.set(phoneOrderId);
        // plus is empty, so positive amounts carry no sign; status 3 with income 5 yields the
        // void-income label, then ：¥-, then bigDecimalMoney of 5.
        incomeTag.set(income+"：¥"+(isAdd?plus:"-")+ BizUtils.bigDecimalMoney(model.getIncome()));
        incomeStatus.set("当前状态："+status);
        orderTime.set("下单时间："+model.getPayTime());
    }

    public PartnerIncomeOrdersItemViewModel(RobotBaseViewModel mBaseViewModel, PartnerIndexIncomeOrders incomeOrders) {
        super(mBaseViewModel);
        String status = "";
        String income = "";
        String plus = "";
        boolean isAdd = true;
        if (incomeOrders.getCashStatus() == 1) {
            status = "在路上";
            income = "预估收益";
        }else if (incomeOrders.getCashStatus() == 2) {
            status = "已完成";
            income = "到账收益";
        }else if (incomeOrders.getCashStatus() == 3) {
            status = "已退货";
            income = "失效收益";
            isAdd = false;
        }else if (incomeOrders.getCashStatus() == 4) {
            status = "已提现";
            income = "到账收益";
        }else {
            status = "未知";
        }
        orderNo.set("订单号："+incomeOrders.getOrderId());
        // getIncome is converted with doubleValue before formatting, while getPayPrice below is
        // passed in as it is.
        incomeTag.set(income+"：¥"+(isAdd?plus:"-")+BizUtils.bigDecimalMoney(incomeOrders.getIncome().doubleValue()));
        incomeStatus.set("当前状态："+status);
        goodsPrice.set("商品价格："+"¥"+BizUtils.bigDecimalMoney(incomeOrders.getPayPrice()));
        orderTime.set("下单时间："+incomeOrders.getPayTime());
    }



}
