/*
 * Groups income for one month: a month label as text, a monthly total, and the list of
 * PartnerIndexWithdrawRecordInfo entries for that month.
 */
package com.robot.baselibs.model.partner;

import java.io.Serializable;
import java.util.List;

public class PartnerIndexWithdrawRecord implements Serializable {

    private String month;
    private double totalMonthIncome;
    /**
     * The list reference is stored as given and is null when unset. totalMonthIncome is a separate
     * value and is not computed from this list here.
     */
    private List<PartnerIndexWithdrawRecordInfo> incomeMonthInfoList;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public double getTotalMonthIncome() {
        return totalMonthIncome;
    }

    public void setTotalMonthIncome(double totalMonthIncome) {
        this.totalMonthIncome = totalMonthIncome;
    }

    public List<PartnerIndexWithdrawRecordInfo> getIncomeMonthInfoList() {
        return incomeMonthInfoList;
    }

    public void setIncomeMonthInfoList(List<PartnerIndexWithdrawRecordInfo> incomeMonthInfoList) {
        this.incomeMonthInfoList = incomeMonthInfoList;
    }
}
