/*
 * Plain read-only holder for a page's callback. Which fields carry values depends on action, and a
 * String field that an action does not send stays null.
 */
package com.jalleza.fcj.ui.web.bean;

/**
 * The JSON a web page hands to the "fcj" bridge's callBackClient: the action and the values that
 * action reads.
 */
public class WebCallBackBean {
    private String action;
    private String type;
    private String title;
    private String url;
    /**
     * num, paymentType and upgradeType are int, so a missing value reads as 0 and cannot be told
     * apart from a 0 that was sent.
     */
    private int num;
    private String order;
    private String orderId;
    private String payWay;
    private int paymentType;
    private int upgradeType;
    private String goodsId;
    private String vipView;
    private String name;
    private String cover;
    private String id;
    private String state;
    private String code;

    public String getAction() {
        return action;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getNum() {
        return num;
    }

    public String getOrder() {
        return order;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayWay() {
        return payWay;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getVipView() {
        return vipView;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public String getCode() {
        return code;
    }
}
