/*
 * Holds a user's bonus and withdrawal amounts as six float fields, each exposed through a plain
 * getter and setter with no checks and no derived values.
 */
package com.jalleza.fcj.ui.myInfo.bonus.bean;

/**
 * No constructor is declared, so the implicit no-argument one is used and every amount starts at
 * 0.0f until its setter is called.
 */
public class MyBonusBean  {

    // 到账收益
    private float arriveIncome;
    // 预估收益
    private float predictIncome;
    // 可提现金额
    private float deductibleAmount;
    // 累计提现金额
    private float alreadyWithdrawCash;
    // 审核中提现金额
    private float underReviewWithdrawCash;

    // 扣除提现金额
    private float deductedAmount;


    public float getArriveIncome() {
        return arriveIncome;
    }

    public void setArriveIncome(float arriveIncome) {
        this.arriveIncome = arriveIncome;
    }

    public float getPredictIncome() {
        return predictIncome;
    }

    public void setPredictIncome(float predictIncome) {
        this.predictIncome = predictIncome;
    }

    public float getDeductibleAmount() {
        return deductibleAmount;
    }

    public void setDeductibleAmount(float deductibleAmount) {
        this.deductibleAmount = deductibleAmount;
    }

    public float getAlreadyWithdrawCash() {
        return alreadyWithdrawCash;
    }

    public void setAlreadyWithdrawCash(float alreadyWithdrawCash) {
        this.alreadyWithdrawCash = alreadyWithdrawCash;
    }

    public float getUnderReviewWithdrawCash() {
        return underReviewWithdrawCash;
    }

    public void setUnderReviewWithdrawCash(float underReviewWithdrawCash) {
        this.underReviewWithdrawCash = underReviewWithdrawCash;
    }

    public float getDeductedAmount() {
        return deductedAmount;
    }

    /**
     * Stored exactly as given; negative or NaN values are accepted unchanged.
     */
    public void setDeductedAmount(float deductedAmount) {
        this.deductedAmount = deductedAmount;
    }
}
