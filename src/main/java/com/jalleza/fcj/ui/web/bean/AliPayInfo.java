/*
 * Adds only orderId, read-only here, to the base Alipay info, so a payment can be matched to its
 * order.
 */
package com.jalleza.fcj.ui.web.bean;

/**
 * Alipay order string (sign, from the base bean) with the id of the order it pays.
 */
public class AliPayInfo extends com.robot.baselibs.model.order.AliPayInfo {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
