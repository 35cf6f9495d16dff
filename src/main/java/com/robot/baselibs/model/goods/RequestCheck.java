/*
 * Pairs a SKU id with a quantity for a cart check. Its fields are plain and mutable, and unlike
 * the other beans here it is not Serializable.
 */
package com.robot.baselibs.model.goods;

public class RequestCheck {

    /**
     * skuId : 10
     * goodsNum : 2
     */

    // 购物车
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
