/*
 * Extends the inherited order-goods line with a single string field, pickUpTest, exposed through a
 * plain getter and setter with no logic.
 */
package com.jalleza.fcj.order.bean;

/**
 * One goods line of an order: the base order-goods fields plus the collapse label the order detail
 * list shows under its first line.
 */
public class OrderGoodsBean extends com.robot.baselibs.model.order.OrderGoodsBean {

    private String pickUpTest;

    public String getPickUpTest() {
        return pickUpTest;
    }

    public void setPickUpTest(String pickUpTest) {
        this.pickUpTest = pickUpTest;
    }
}
