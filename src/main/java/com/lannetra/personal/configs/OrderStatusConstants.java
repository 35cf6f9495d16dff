package com.lannetra.personal.configs;

public class OrderStatusConstants {

    /**
     * -1 selects every order and lies outside the positive status codes below.
     */
    public static final int ORDER_ALL=-1;
    /**
     * 订单状态 待付款
     */
    public final static int ORDER_PAYING=1;

    /**
     * 订单状态 待发货
     */
    public final static int ORDER_DELIVER=2;

    /**
     * 订单状态 待收货
     */
    public final static int ORDER_COLLECTION=3;

    /**
     * 订单状态 退货退款
     */
    public final static int ORDER_REFUND=5;

    /**
     * 订单状态 评价
     */
    public final static int ORDER_EVALUATE=4;

    /**
     * 订单状态 分享
     */
    public final static int ORDER_SHARE=7;
}
