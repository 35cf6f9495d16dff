/*
 * Holds the order-level figures of the order detail: status, creation time, texts and money
 * amounts. The status is a boxed Integer, so a missing value stays null instead of reading as one
 * of the listed states. Each discount kind and the freight have their own double, and payPrice
 * arrives as a separate field; nothing here works it out from the others.
 */
package com.robot.baselibs.model.order;

import java.io.Serializable;

/**
 * 订单详情里的订单信息；orderStatus 1 待付款 2 待发货 3 待收货 4 已完成 5 已关闭 6 交易完成
 */
public class OrderInfoBean implements Serializable {
    private String orderId;
    private Integer orderStatus;
    private String createTime;
    private String remark;
    private String cancelReason;
    private double totalPrice;
    private double totalFreight;
    private double coupon;
    private double redEnvelope;
    private double integralAmount;
    private double returnCash;
    private double totalNewUserDiscount;
    private double payPrice;

    public String getOrderId() {
        return orderId;
    }

    /**
     * Null when absent; comparing it with an int through == unboxes it and throws
     * NullPointerException in that case.
     */
    public Integer getOrderStatus() {
        return orderStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getTotalFreight() {
        return totalFreight;
    }

    public double getCoupon() {
        return coupon;
    }

    public double getRedEnvelope() {
        return redEnvelope;
    }

    public double getIntegralAmount() {
        return integralAmount;
    }

    public double getReturnCash() {
        return returnCash;
    }

    public double getTotalNewUserDiscount() {
        return totalNewUserDiscount;
    }

    public double getPayPrice() {
        return payPrice;
    }
}
