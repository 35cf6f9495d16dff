/*
 * Mutable line for order confirmation: goods id, an int skuId, a readable sku description and a
 * quantity. Every field has a setter so a caller can build the line field by field before
 * serializing it. skuId and goodsNum default to 0 when unset, and no setter checks for a positive
 * quantity.
 */
package com.robot.baselibs.model.goods;

import java.io.Serializable;

/**
 * 去确认订单的一件商品；经 fastjson 转成 Json 传给确认订单页
 */
public class ShoppingCartPayBean implements Serializable {
    private String goodsId;
    /**
     * An int here, matching SkuValueGroupBean.skuId, so a value copied from a selected sku needs
     * no conversion.
     */
    private int skuId;
    private String skuDesc;
    private int goodsNum;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }
}
