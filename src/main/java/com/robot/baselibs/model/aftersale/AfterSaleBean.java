/*
 * Read-only snapshot of one after-sale request: ids that link it to the order and the goods, type,
 * method and status codes, a refund amount, a set of time strings, a return address and shop
 * details. No constructor or setter assigns any field, so absent values keep Java defaults of
 * null, 0, 0.0 or false. Callers read each value through its getter and cannot change it here.
 */
package com.robot.baselibs.model.aftersale;

import java.io.Serializable;

/**
 * 售后单；saleType 1 仅退款 2 退货退款 3 换货，saleAfterMethod 1 邮寄 2 到店，
 * status 为售后状态
 */
public class AfterSaleBean implements Serializable {
    /**
     * id and afterSaleId are separate fields, and nothing here links them. Use whichever one the
     * consuming code expects.
     */
    private String id;
    private String afterSaleId;
    private String orderId;
    private String orderGoodsId;
    private String goodsId;
    private String goodsName;
    /**
     * A single String, not a list. Any splitting into several images happens outside this class.
     */
    private String images;
    private String value;
    private int goodsNum;
    /**
     * saleType, saleAfterMethod and status are unchecked ints. An absent saleType or
     * saleAfterMethod reads as 0, which matches none of their listed values.
     */
    private int saleType;
    private int saleAfterMethod;
    private int status;
    private int changedType;
    private int refundReason;
    /**
     * A double amount. Format it for display and avoid == comparisons, because binary rounding can
     * leave values like 9.999999.
     */
    private double refundPrice;
    private String refuseReason;
    private String expressCode;
    /**
     * 物流公司
     */
    private String name;
    /**
     * All the time fields are unparsed Strings. Sorting or comparing them needs parsing, or they
     * are ordered as plain text.
     */
    private String applicationTime;
    private String createTime;
    private String closeTime;
    private String failTime;
    private String refundTime;
    private String receiveGoodsTime;
    /**
     * The underscore name is used as is, and getDelivery_time keeps it. A name-based mapper
     * therefore sees the property delivery_time.
     */
    private String delivery_time;
    private boolean applyAgain;
    private int number;
    private int signDays;
    /**
     * The afterSale* fields and the shop* fields are independent groups. Nothing here ties either
     * group to saleAfterMethod, so both can be null or both filled.
     */
    private String afterSaleReceiver;
    private String afterSaleMobile;
    private String afterSaleAddress;
    private String shopName;
    private String shopAddress;
    private String mobile;
    private String openTime;
    /**
     * Coordinates default to 0.0 when absent, which is a valid point. A missing location cannot be
     * told apart from one at 0,0.
     */
    private double latitude;
    private double longitude;

    public String getId() {
        return id;
    }

    public String getAfterSaleId() {
        return afterSaleId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderGoodsId() {
        return orderGoodsId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImages() {
        return images;
    }

    public String getValue() {
        return value;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public int getSaleType() {
        return saleType;
    }

    public int getSaleAfterMethod() {
        return saleAfterMethod;
    }

    public int getStatus() {
        return status;
    }

    public int getChangedType() {
        return changedType;
    }

    public int getRefundReason() {
        return refundReason;
    }

    public double getRefundPrice() {
        return refundPrice;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public String getName() {
        return name;
    }

    public String getApplicationTime() {
        return applicationTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getFailTime() {
        return failTime;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getReceiveGoodsTime() {
        return receiveGoodsTime;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public boolean getApplyAgain() {
        return applyAgain;
    }

    public int getNumber() {
        return number;
    }

    public int getSignDays() {
        return signDays;
    }

    public String getAfterSaleReceiver() {
        return afterSaleReceiver;
    }

    public String getAfterSaleMobile() {
        return afterSaleMobile;
    }

    public String getAfterSaleAddress() {
        return afterSaleAddress;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOpenTime() {
        return openTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
