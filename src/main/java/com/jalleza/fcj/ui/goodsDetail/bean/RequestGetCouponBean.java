/*
 * Carries a coupon id, goods id, usage type and user id in a plain mutable holder. Unset int
 * fields stay 0 and unset strings stay null, so callers must set every field they need before
 * using it.
 */
package com.jalleza.fcj.ui.goodsDetail.bean;

public class RequestGetCouponBean {
    private int couponId;
    private String goodsId;
    private int useGoodsType;
    private String userId;

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getUseGoodsType() {
        return useGoodsType;
    }

    public void setUseGoodsType(int useGoodsType) {
        this.useGoodsType = useGoodsType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
