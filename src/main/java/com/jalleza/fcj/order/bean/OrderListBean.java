/*
 * Only getters are declared, so an instance gets its values from a parser that writes the private
 * fields directly. Being Serializable, an order can be handed between screens in an Intent or
 * Bundle.
 */
package com.jalleza.fcj.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One order of the order list (rest/orders/listUserOrders): id, status (1 to pay, 2 to deliver,
 * 3 delivered, 4 to evaluate, 5 closed, 6 done), goods count and lines, amounts and, for an unpaid
 * order, the milliseconds left to pay.
 */
public class OrderListBean implements Serializable {

    private String orderId;
    private Integer orderStatus;
    private int orderGoodsNum;
    private double payPrice;
    private double totalFreight;
    /**
     * Starts at 0L, so an order without a remaining pay time reads as zero milliseconds left
     * rather than null. goodsList has no such default and stays null when absent.
     */
    private Long remainPayTimes = 0L;
    private List<OrderGoodsBean> goodsList;

    public String getOrderId() {
        return orderId;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public int getOrderGoodsNum() {
        return orderGoodsNum;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public double getTotalFreight() {
        return totalFreight;
    }

    public Long getRemainPayTimes() {
        return remainPayTimes;
    }

    public List<OrderGoodsBean> getGoodsList() {
        return goodsList;
    }
}
