/*
 * Pairs a SKU id with a goods quantity in a plain mutable holder; both ints stay 0 until they are
 * set.
 */
package com.jalleza.fcj.ui.goodsDetail.bean;

public class RequestCheck {

    private int skuId;
    private int goodsNum;

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

}
