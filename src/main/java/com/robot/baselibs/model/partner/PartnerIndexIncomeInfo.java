/*
 * Carries headline partner income figures as boxed values that the accessors pass through
 * unchanged: withdrawn, withdrawable and in-progress cash, team earned and predicted income, and a
 * member count.
 */
package com.robot.baselibs.model.partner;

import java.io.Serializable;

public class PartnerIndexIncomeInfo implements Serializable {

    /**
     * All fields are boxed, so each stays null until set. Assigning a getter result to a primitive
     * double or int then throws NullPointerException, so callers must check for null first.
     */
    private Double alreadyWithdrawCash;
    private Double availableWithdrawCash;
    private Double inWithdrawCash;
    private Integer memberCount;
    private Double teamEarnedIncome;
    private Double teamPredictIncome;

    public Double getAlreadyWithdrawCash() {
        return alreadyWithdrawCash;
    }

    public void setAlreadyWithdrawCash(Double alreadyWithdrawCash) {
        this.alreadyWithdrawCash = alreadyWithdrawCash;
    }

    public Double getAvailableWithdrawCash() {
        return availableWithdrawCash;
    }

    public void setAvailableWithdrawCash(Double availableWithdrawCash) {
        this.availableWithdrawCash = availableWithdrawCash;
    }

    public Double getInWithdrawCash() {
        return inWithdrawCash;
    }

    public void setInWithdrawCash(Double inWithdrawCash) {
        this.inWithdrawCash = inWithdrawCash;
    }

    /**
     * memberCount is the only whole-number figure; every other field is a Double.
     */
    public Integer getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    public Double getTeamEarnedIncome() {
        return teamEarnedIncome;
    }

    public void setTeamEarnedIncome(Double teamEarnedIncome) {
        this.teamEarnedIncome = teamEarnedIncome;
    }

    public Double getTeamPredictIncome() {
        return teamPredictIncome;
    }

    public void setTeamPredictIncome(Double teamPredictIncome) {
        this.teamPredictIncome = teamPredictIncome;
    }
}
