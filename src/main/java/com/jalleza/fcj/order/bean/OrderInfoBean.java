/*
 * Holds the head of one order as plain fields with getters and setters and no logic of its own.
 * Being Serializable, it can travel in an Intent extra or a Bundle. The six money amounts are
 * boxed Doubles that start at zero, so an instance whose amounts were never set reads 0.0 rather
 * than null.
 */
package com.jalleza.fcj.order.bean;

import java.io.Serializable;

/**
 * The head of an order detail (rest/orders/ordersView orderInfo): id, status, time, remark and the
 * amounts (goods, freight, coupon, red packet, points, paid). The amounts are boxed as the detail
 * screen reads them; the setters let fastjson fill them.
 */
public class OrderInfoBean implements Serializable {

    private String orderId;
    /**
     * Boxed, so a missing status stays null instead of defaulting to 0. Compare it with equals, or
     * unbox it only after a null check.
     */
    private Integer orderStatus;
    private String createTime;
    private String remark;
    /**
     * The zero start lasts only until a setter runs. Passing null to any amount setter stores
     * null, and a caller that then unboxes the getter's result throws a NullPointerException.
     */
    private Double totalPrice = 0d;
    private Double totalFreight = 0d;
    private Double coupon = 0d;
    private Double redEnvelope = 0d;
    private Double integralAmount = 0d;
    private Double payPrice = 0d;

    public String getOrderId() {
        return orderId;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public Double getTotalFreight() {
        return totalFreight;
    }

    public Double getCoupon() {
        return coupon;
    }

    public Double getRedEnvelope() {
        return redEnvelope;
    }

    public Double getIntegralAmount() {
        return integralAmount;
    }

    public Double getPayPrice() {
        return payPrice;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalFreight(Double totalFreight) {
        this.totalFreight = totalFreight;
    }

    public void setCoupon(Double coupon) {
        this.coupon = coupon;
    }

    public void setRedEnvelope(Double redEnvelope) {
        this.redEnvelope = redEnvelope;
    }

    public void setIntegralAmount(Double integralAmount) {
        this.integralAmount = integralAmount;
    }

    public void setPayPrice(Double payPrice) {
        this.payPrice = payPrice;
    }
}
