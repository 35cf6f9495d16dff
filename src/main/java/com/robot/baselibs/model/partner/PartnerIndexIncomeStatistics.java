/*
 * Groups income statistics into four period buckets: today, yesterday, week and month. Each bucket
 * is a PartnerIndexIncomeStatisticsData holding earned, predicted and total income plus a
 * new-member count. The outer accessors only store and return the bucket references, so any bucket
 * is null until it is set.
 */
package com.robot.baselibs.model.partner;

import java.io.Serializable;

public class PartnerIndexIncomeStatistics implements Serializable {

    private PartnerIndexIncomeStatisticsData month;
    private PartnerIndexIncomeStatisticsData today;
    private PartnerIndexIncomeStatisticsData week;
    private PartnerIndexIncomeStatisticsData yesterday;

    public PartnerIndexIncomeStatisticsData getMonth() {
        return month;
    }

    public void setMonth(PartnerIndexIncomeStatisticsData month) {
        this.month = month;
    }

    public PartnerIndexIncomeStatisticsData getToday() {
        return today;
    }

    public void setToday(PartnerIndexIncomeStatisticsData today) {
        this.today = today;
    }

    public PartnerIndexIncomeStatisticsData getWeek() {
        return week;
    }

    public void setWeek(PartnerIndexIncomeStatisticsData week) {
        this.week = week;
    }

    public PartnerIndexIncomeStatisticsData getYesterday() {
        return yesterday;
    }

    public void setYesterday(PartnerIndexIncomeStatisticsData yesterday) {
        this.yesterday = yesterday;
    }

    /**
     * Being static and nested, instances need no enclosing PartnerIndexIncomeStatistics and can be
     * built on their own. The class must itself be Serializable because the outer class's
     * Serializable fields are of this type.
     */
    public static class PartnerIndexIncomeStatisticsData implements Serializable{

        /**
         * Primitive fields read 0 or 0.0 when a bucket carries no value, unlike the nullable
         * Double fields of PartnerIndexIncomeInfo.
         */
        private double earnedIncome;
        private int newMemberCount;
        private double predictIncome;
        private double totalIncome;

        public double getPredictIncome() {
            return predictIncome;
        }

        public void setPredictIncome(double predictIncome) {
            this.predictIncome = predictIncome;
        }

        public double getEarnedIncome() {
            return earnedIncome;
        }

        public void setEarnedIncome(double earnedIncome) {
            this.earnedIncome = earnedIncome;
        }

        public int getNewMemberCount() {
            return newMemberCount;
        }

        public void setNewMemberCount(int newMemberCount) {
            this.newMemberCount = newMemberCount;
        }

        public double getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(double totalIncome) {
            this.totalIncome = totalIncome;
        }
    }
}
