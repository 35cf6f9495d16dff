/*
 * Read-only reply to order creation: the three fields have only getters, so a parser sets them.
 * teamBuyingGroupId stays null when the reply carries none.
 */
package com.jalleza.fcj.pojo;

/**
 * The order the server made (createOrder): its id, the sum to pay and, for a group order, the
 * group.
 */
public class CreateOrderEntity {

    private String orderId;
    private double payPrice;
    private String teamBuyingGroupId;

    public String getOrderId() {
        return orderId;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public String getTeamBuyingGroupId() {
        return teamBuyingGroupId;
    }
}
