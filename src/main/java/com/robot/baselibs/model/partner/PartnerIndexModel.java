/*
 * Bundles the parts of a partner index view into one Serializable object: income figures, user
 * info, invited team members, and two paged lists, one of income orders and one of income
 * statistics. Each part is a separate reference with its own accessor, so any part may be null
 * while the others are filled.
 */
package com.robot.baselibs.model.partner;

import com.robot.baselibs.model.NewBasePageBean;

import java.io.Serializable;

public class PartnerIndexModel implements Serializable {

    private PartnerIndexIncomeInfo incomeInfo;
    private PartnerIndexUserInfo userInfo;
    /**
     * Both paged fields use NewBasePageBean with different element types. incomeStatisticsPageInfo
     * pages whole PartnerIndexIncomeStatistics objects, each of which holds its own four period
     * buckets, so reading one figure needs a page entry, then a bucket, then the value.
     */
    private NewBasePageBean<PartnerIndexIncomeOrders> incomeOrderPageInfo;
    private NewBasePageBean<PartnerIndexIncomeStatistics> incomeStatisticsPageInfo;
    private PartnerIndexTeam inviteMemberInfo;


    public PartnerIndexIncomeInfo getIncomeInfo() {
        return incomeInfo;
    }

    public void setIncomeInfo(PartnerIndexIncomeInfo incomeInfo) {
        this.incomeInfo = incomeInfo;
    }

    public PartnerIndexUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(PartnerIndexUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public NewBasePageBean<PartnerIndexIncomeOrders> getIncomeOrderPageInfo() {
        return incomeOrderPageInfo;
    }

    public void setIncomeOrderPageInfo(NewBasePageBean<PartnerIndexIncomeOrders> incomeOrderPageInfo) {
        this.incomeOrderPageInfo = incomeOrderPageInfo;
    }

    public NewBasePageBean<PartnerIndexIncomeStatistics> getIncomeStatisticsPageInfo() {
        return incomeStatisticsPageInfo;
    }

    public void setIncomeStatisticsPageInfo(NewBasePageBean<PartnerIndexIncomeStatistics> incomeStatisticsPageInfo) {
        this.incomeStatisticsPageInfo = incomeStatisticsPageInfo;
    }

    public PartnerIndexTeam getInviteMemberInfo() {
        return inviteMemberInfo;
    }

    public void setInviteMemberInfo(PartnerIndexTeam inviteMemberInfo) {
        this.inviteMemberInfo = inviteMemberInfo;
    }
}
