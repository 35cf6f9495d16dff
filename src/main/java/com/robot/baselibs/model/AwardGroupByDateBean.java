/*
 * Carries one day's totals, keyed by the days string: a new-member count plus arrived, current and
 * predicted income amounts, each split into a city-partner and a common figure. All amounts stay
 * strings, so any sum or comparison is done by the caller after parsing.
 */
package com.robot.baselibs.model;

import java.io.Serializable;

public class AwardGroupByDateBean implements Serializable {

    /**
     * Kept as a plain string, with no date parsing or format check.
     */
    private String days;
    private String cityPartnerArriveIncome;
    /**
     * Boxed Integer, unlike the int counts in OrderAmountBean, so an unset count stays null.
     * Unboxing getNewMemberCount() into an int then throws NullPointerException instead of giving
     * 0.
     */
    private Integer newMemberCount;
    private String cityPartnerIncome;
    private String cityPartnerPredictIncome;
    private String commonArriveIncome;
    private String commonIncome;
    private String commonPredictIncome;

    public Integer getNewMemberCount() {
        return newMemberCount;
    }

    public void setNewMemberCount(Integer newMemberCount) {
        this.newMemberCount = newMemberCount;
    }

    public String getCityPartnerArriveIncome() {
        return cityPartnerArriveIncome;
    }

    public void setCityPartnerArriveIncome(String cityPartnerArriveIncome) {
        this.cityPartnerArriveIncome = cityPartnerArriveIncome;
    }

    public String getCityPartnerIncome() {
        return cityPartnerIncome;
    }

    public void setCityPartnerIncome(String cityPartnerIncome) {
        this.cityPartnerIncome = cityPartnerIncome;
    }

    public String getCityPartnerPredictIncome() {
        return cityPartnerPredictIncome;
    }

    public void setCityPartnerPredictIncome(String cityPartnerPredictIncome) {
        this.cityPartnerPredictIncome = cityPartnerPredictIncome;
    }

    public String getCommonArriveIncome() {
        return commonArriveIncome;
    }

    public void setCommonArriveIncome(String commonArriveIncome) {
        this.commonArriveIncome = commonArriveIncome;
    }

    public String getCommonIncome() {
        return commonIncome;
    }

    public void setCommonIncome(String commonIncome) {
        this.commonIncome = commonIncome;
    }

    public String getCommonPredictIncome() {
        return commonPredictIncome;
    }

    public void setCommonPredictIncome(String commonPredictIncome) {
        this.commonPredictIncome = commonPredictIncome;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }
}
