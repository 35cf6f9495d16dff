/*
 * Holds one income record of a member: id, type, payout state, amount, the buyer's name and phone,
 * the order and the pay time. All numbers are primitives, so missing values read as 0.
 */
package com.robot.baselibs.model.partner;

import java.io.Serializable;

/**
 * 成员的一条收益记录；cashStatus 1 在路上 2 已到账 3 已退回 4 已失效
 */
public class PartnerIndexCatOrder implements Serializable {
    private int id;
    private int type;
    /**
     * 0 is not one of the listed states, so a value of 0 means the server sent none.
     */
    private int cashStatus;
    private double income;
    private String name;
    private String mobile;
    private String orderId;
    private String payTime;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getCashStatus() {
        return cashStatus;
    }

    public double getIncome() {
        return income;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayTime() {
        return payTime;
    }
}
