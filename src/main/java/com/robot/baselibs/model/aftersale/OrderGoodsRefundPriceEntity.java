/*
 * Holds the refundable amounts for one order item as a mutable serializable value: the number of
 * units, the goods money, the freight, the points and the red-envelope credit that can still be
 * returned. It has plain getters and setters only. Nothing here keeps the values non-negative or
 * consistent with each other, so callers must enforce those rules.
 */
package com.robot.baselibs.model.aftersale;

import java.io.Serializable;

/**
 * 可退款信息
 */
public class OrderGoodsRefundPriceEntity implements Serializable {

    private int availableNum;//可退商品数量
    /**
     * The money fields are doubles, so adding several of them can carry binary rounding error into
     * a displayed total.
     */
    private double availablePrice;//可退订单商品金额
    private double refundFreight;//可退运费
    private double refundIntegral;//可退积分
    private double refundRedEnvelope;//可退红包

    public int getAvailableNum() {
        return availableNum;
    }

    public void setAvailableNum(int availableNum) {
        this.availableNum = availableNum;
    }

    public double getAvailablePrice() {
        return availablePrice;
    }

    public void setAvailablePrice(double availablePrice) {
        this.availablePrice = availablePrice;
    }

    public double getRefundFreight() {
        return refundFreight;
    }

    public void setRefundFreight(double refundFreight) {
        this.refundFreight = refundFreight;
    }

    public double getRefundIntegral() {
        return refundIntegral;
    }

    public void setRefundIntegral(double refundIntegral) {
        this.refundIntegral = refundIntegral;
    }

    public double getRefundRedEnvelope() {
        return refundRedEnvelope;
    }

    public void setRefundRedEnvelope(double refundRedEnvelope) {
        this.refundRedEnvelope = refundRedEnvelope;
    }
}
