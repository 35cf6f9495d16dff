/*
 * Read-only goods entry for one discount activity. The one exception is collectStatus: it is the
 * only field with a setter, so it can be changed in place after loading.
 */
package com.robot.baselibs.model;

import java.io.Serializable;

/**
 * 多件多折活动的商品；collectStatus 0 已收藏 1 未收藏
 */
public class MultipleActivityRespGoodsBean implements Serializable {
    private String goodsId;
    private String name;
    private String cover;
    /**
     * Both prices are doubles. Format them for display rather than comparing them with ==, because
     * binary rounding can leave tiny differences.
     */
    private double originPrice;
    private double priceVip;
    private int collectStatus;

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public double getOriginPrice() {
        return originPrice;
    }

    public double getPriceVip() {
        return priceVip;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    /**
     * Changes only this object. There is no range check, so any int is stored as given.
     */
    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }
}
