/*
 * A plain data holder: every field has a getter and a setter, and nothing here checks or converts
 * values, so type and cashStatus hold whatever was parsed. Serializable lets a record be written
 * with Java serialization, for example into a Bundle.
 */
package com.robot.baselibs.model;

import java.io.Serializable;

/**
 * 一条奖励收益记录；cashStatus 1 在路上 2 已到账 3 已退回 4 已失效；
 * setter 供 fastjson 解析列表时填值
 */
public class AwardInfoListBean implements Serializable {
    /**
     * A field missing from the parsed data keeps Java's default: 0 for numbers and null for
     * strings.
     */
    private int id;
    private int type;
    private int cashStatus;
    private double income;
    private double payPrice;
    private String mobile;
    private String orderId;
    private String payTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCashStatus() {
        return cashStatus;
    }

    public void setCashStatus(int cashStatus) {
        this.cashStatus = cashStatus;
    }

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
