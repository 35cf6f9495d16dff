/*
 * The record is read-only except collectStatus, whose setter lets a list change the collect mark
 * in place without reloading. Prices are kept as doubles, with no formatting here.
 */
package com.robot.baselibs.model;

import java.io.Serializable;

/**
 * 折扣专区的商品；collectStatus 0 已收藏 1 未收藏
 */
public class DiscountIndexGoodsBean implements Serializable {
    private String goodsId;
    private String name;
    private String img;
    private double originPrice;
    private double vipPrice;
    private int collectStatus;

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public double getOriginPrice() {
        return originPrice;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }
}
