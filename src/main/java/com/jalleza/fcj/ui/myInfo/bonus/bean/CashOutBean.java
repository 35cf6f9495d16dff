/*
 * A getter-only record. auditStatus is an int that reads 0 when missing, which matches none of the
 * listed states, and reason stays null if absent.
 */
package com.jalleza.fcj.ui.myInfo.bonus.bean;

/**
 * One withdrawal record: amount, audit status (1 in review, 2 passed, 3 refused) with the reason,
 * and when it was asked for.
 */
public class CashOutBean {
    private double cashPrice;
    private int auditStatus;
    private String reason;
    private String commitTime;

    public double getCashPrice() {
        return cashPrice;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getReason() {
        return reason;
    }

    public String getCommitTime() {
        return commitTime;
    }
}
