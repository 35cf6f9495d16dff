/*
 * Carries four order counts: awaiting receipt, awaiting delivery, awaiting payment and after-sale.
 * Each is a plain int with a getter and setter, and nothing here validates or derives them, so a
 * count that is never set reads as zero.
 */
package com.jalleza.fcj.ui.myInfo.bean;

public class OrderAmountBean {
    //    待收货订单数量
    private int waitReceiveOrderCount;
    //    待发货订单数量
    private int waitDeliverOrderCount;
    //    待支付订单数量
    private int waitPaidOrderCount;
    //    售后订单数量
    private int orderAfterSaleCount;

    public int getWaitReceiveOrderCount() {
        return waitReceiveOrderCount;
    }

    /**
     * Each setter stores the value as given, negatives included, and no count depends on another.
     */
    public void setWaitReceiveOrderCount(int waitReceiveOrderCount) {
        this.waitReceiveOrderCount = waitReceiveOrderCount;
    }

    public int getWaitDeliverOrderCount() {
        return waitDeliverOrderCount;
    }

    public void setWaitDeliverOrderCount(int waitDeliverOrderCount) {
        this.waitDeliverOrderCount = waitDeliverOrderCount;
    }

    public int getWaitPaidOrderCount() {
        return waitPaidOrderCount;
    }

    public void setWaitPaidOrderCount(int waitPaidOrderCount) {
        this.waitPaidOrderCount = waitPaidOrderCount;
    }

    public int getOrderAfterSaleCount() {
        return orderAfterSaleCount;
    }

    public void setOrderAfterSaleCount(int orderAfterSaleCount) {
        this.orderAfterSaleCount = orderAfterSaleCount;
    }
}
