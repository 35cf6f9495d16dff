/*
 * Plain Serializable holder with no logic, so the whole object can be put into an Intent extra.
 * Every field has a getter and a setter, and nothing is checked.
 */
package com.lannetra.personal.model;

import java.io.Serializable;

/**
 * The order product an after-sale request is made for, passed between the after-sale screens as
 * the "order_product" extra.
 */
public class ApplyAfterSaleModel implements Serializable {
    /**
     * The identifiers are kept as text, and nothing here parses or compares them.
     */
    private String id;
    private String orderId;
    private String orderGoodsId;
    private String goodsId;
    private String goodsName;
    private String goodsCover;
    private String skuDesc;
    /**
     * The quantity is a String as well, so code doing arithmetic on it has to parse it first.
     */
    private String goodsNum;
    /**
     * The only numeric field. It reads 0.0 until set, while unset text fields read null.
     */
    private double payPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderGoodsId() {
        return orderGoodsId;
    }

    public void setOrderGoodsId(String orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsCover() {
        return goodsCover;
    }

    public void setGoodsCover(String goodsCover) {
        this.goodsCover = goodsCover;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }
}
