/*
 * Pairs a member's total income with one page of that member's income orders, wrapped in the
 * generic NewBasePageBean. The total comes straight from the server; nothing here sums the page,
 * which holds only part of the orders.
 */
package com.robot.baselibs.model.partner;

import com.robot.baselibs.model.NewBasePageBean;

import java.io.Serializable;

/**
 * 成员收益：总收益和分页的收益订单
 */
public class PartnerIndexCat implements Serializable {
    private double totalIncome;
    private NewBasePageBean<PartnerIndexCatOrder> personalIncomeOrderPageInfo;

    public double getTotalIncome() {
        return totalIncome;
    }

    public NewBasePageBean<PartnerIndexCatOrder> getPersonalIncomeOrderPageInfo() {
        return personalIncomeOrderPageInfo;
    }
}
