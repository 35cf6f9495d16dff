/*
 * Bundles four order counters: orders waiting for payment, for delivery and for receipt, plus
 * orders in after-sale. Each is a primitive int, so a counter that was never set reads as 0 rather
 * than null. The bean does not implement Serializable.
 */
package com.robot.baselibs.model;

public class OrderAmountBean {


    /**
     * The setters accept any int, including negatives, since nothing here bounds the counts.
     */
    private int waitReceiveOrderCount;
    private int waitDeliverOrderCount;
    private int waitPaidOrderCount;
    private int orderAfterSaleCount;

    public int getWaitReceiveOrderCount() {
        return waitReceiveOrderCount;
    }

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
