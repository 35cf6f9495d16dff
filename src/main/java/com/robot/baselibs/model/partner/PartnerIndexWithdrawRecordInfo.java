/*
 * Holds one withdrawal entry: an integer status code, the amount as a double, and the time as
 * text, all stored and returned unchanged.
 */
package com.robot.baselibs.model.partner;

import java.io.Serializable;

public class PartnerIndexWithdrawRecordInfo implements Serializable {

    /**
     * status defaults to 0 and withdrawCashAmount to 0.0 when not set, so these defaults are
     * indistinguishable from real values.
     */
    private int status;
    private double withdrawCashAmount;
    private String withdrawCashTime;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getWithdrawCashAmount() {
        return withdrawCashAmount;
    }

    public void setWithdrawCashAmount(double withdrawCashAmount) {
        this.withdrawCashAmount = withdrawCashAmount;
    }

    public String getWithdrawCashTime() {
        return withdrawCashTime;
    }

    public void setWithdrawCashTime(String withdrawCashTime) {
        this.withdrawCashTime = withdrawCashTime;
    }
}
