/*
 * Carries the outcome shown on the pay result screen: a code, the order id and the group id for
 * team purchases. Unlike the server beans, the app builds it through its setters. code starts at
 * 0, so an instance whose code is never set reads as success.
 */
package com.robot.baselibs.model.order;

import java.io.Serializable;

/**
 * 支付结果页的参数：code 0 成功 1 失败；经 fastjson 转成 Json 传给支付结果页，所以有 getter
 */
public class PayResultBean implements Serializable {
    private int code;
    private String orderId;
    private String teamBuyingGroupId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTeamBuyingGroupId() {
        return teamBuyingGroupId;
    }

    public void setTeamBuyingGroupId(String teamBuyingGroupId) {
        this.teamBuyingGroupId = teamBuyingGroupId;
    }
}
