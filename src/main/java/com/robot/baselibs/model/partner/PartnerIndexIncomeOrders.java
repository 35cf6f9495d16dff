/*
 * Holds one of the user's own income orders. income is a boxed Double and may be null, while
 * payPrice is a primitive that reads 0.0 when absent, so only income needs a null check before it
 * is unboxed.
 */
package com.robot.baselibs.model.partner;

import java.io.Serializable;

/**
 * 我的收益订单；cashStatus 同 PartnerIndexCatOrder
 */
public class PartnerIndexIncomeOrders implements Serializable {
    private int cashStatus;
    private Double income;
    private double payPrice;
    private String orderId;
    private String payTime;

    public int getCashStatus() {
        return cashStatus;
    }

    public Double getIncome() {
        return income;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayTime() {
        return payTime;
    }
}
