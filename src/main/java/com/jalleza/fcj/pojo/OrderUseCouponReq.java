/*
 * Only setters are declared, so the caller builds an instance and only serialisation reads it
 * back. skuId and goodsNum stay 0 and the strings stay null if never set.
 */
package com.jalleza.fcj.pojo;

/**
 * One goods line of the coupon query for an order (orderUserCoupon).
 */
public class OrderUseCouponReq {

    private String goodsId;
    private int goodsNum;
    private int skuId;
    private String userId;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
