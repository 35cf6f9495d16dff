/*
 * Adds only orderId, read-only here, to the base WeChat pay info, so a payment can be matched to
 * its order.
 */
package com.jalleza.fcj.ui.web.bean;

/**
 * WeChat pay request (the base bean's PayReq fields) with the id of the order it pays.
 */
public class WechatPayInfo extends com.robot.baselibs.model.order.WechatPayInfo {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
