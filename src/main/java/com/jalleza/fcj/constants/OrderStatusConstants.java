/*
 * Integer order-status codes kept as shared constants: the values are 1 and 3 through 6, with -1
 * covering every status.
 */
package com.jalleza.fcj.constants;

public class OrderStatusConstants {
    // 订单状态
    public final static int ORDER_PAYING = 1;       // 待付款
    public final static int ORDER_DELIVER = 3;      // 待发货
    public final static int ORDER_COLLECTION = 4;   // 待收货
    public final static int ORDER_EVALUATE = 5;     // 待评价
    public final static int ORDER_REFUND = 6;       // 退款退货
    public final static int ORDER_ALL = -1;         // 全部
}
