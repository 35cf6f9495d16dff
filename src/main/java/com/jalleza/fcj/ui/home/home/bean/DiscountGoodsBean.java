/*
 * A read-only holder: prices are doubles as parsed, and every value is set only by
 * deserialization. A screen that changes the collect state must track it outside this object.
 */
package com.jalleza.fcj.ui.home.home.bean;

/**
 * 首页折扣商品：名称、描述、封面、原价、折后价、会员折后价和收藏状态 (0 = collected)。
 */
public class DiscountGoodsBean {
    /**
     * goodsId is text, not a number, so compare it with equals.
     */
    private String goodsId;
    private String name;
    private String bewrite;
    private String cover;
    private double price;
    private double salePrice;
    private double saleVipPrice;
    private int collectStatus;

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getBewrite() {
        return bewrite;
    }

    public String getCover() {
        return cover;
    }

    public double getPrice() {
        return price;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public double getSaleVipPrice() {
        return saleVipPrice;
    }

    public int getCollectStatus() {
        return collectStatus;
    }
}
