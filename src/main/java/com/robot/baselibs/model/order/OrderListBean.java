/*
 * Holds one row of the order list: status, goods count, amounts, its goods lines, and the values a
 * pending payment or a team purchase counts down from. Both remaining-time values are strings, so
 * a timer has to parse them before splitting them into units.
 */
package com.robot.baselibs.model.order;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表的一个订单；remainPayTimes / teamBuyingRemainTime 为剩余毫秒数
 */
public class OrderListBean implements Serializable {
    private String orderId;
    private Integer orderStatus;
    /**
     * Sent by the server apart from goodsList; nothing here keeps the two in step, so the count
     * may differ from the list's size.
     */
    private int orderGoodsNum;
    private double payPrice;
    private double totalFreight;
    private String remainPayTimes;
    private String teamBuyingRemainTime;
    private String teamBuyingGroupId;
    /**
     * Null when the reply has no goods lines.
     */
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

    public String getRemainPayTimes() {
        return remainPayTimes;
    }

    public String getTeamBuyingRemainTime() {
        return teamBuyingRemainTime;
    }

    public String getTeamBuyingGroupId() {
        return teamBuyingGroupId;
    }

    public List<OrderGoodsBean> getGoodsList() {
        return goodsList;
    }
}
