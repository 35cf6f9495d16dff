/*
 * Holds one read-only string from the server; when it is absent the value is null, which cannot
 * serve as an order string.
 */
package com.robot.baselibs.model.order;

import java.io.Serializable;

/**
 * 支付宝支付参数，sign 为交给支付宝 SDK 的订单串
 */
public class AliPayInfo implements Serializable {
    private String sign;

    public String getSign() {
        return sign;
    }
}
