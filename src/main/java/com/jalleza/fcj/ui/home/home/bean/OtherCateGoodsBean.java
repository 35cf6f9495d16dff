/*
 * Goods card data for a category drill-down list, read through getters. Only collectStatus has a
 * setter, so the card's collect state can change on the object itself after the user taps.
 */
package com.jalleza.fcj.ui.home.home.bean;

/**
 * 下钻分类商品：a goods card with its prices, sale flags (1 = yes) and collect status
 * (0 = collected, as the like icons read it).
 */
public class OtherCateGoodsBean {
    private String goodsId;
    private String name;
    private String cover;
    private double price;
    private double priceVip;
    private int collectStatus;
    private int isNew;
    private int isNewMember;
    private int isDiscount;
    private int isFlashSale;

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public double getPrice() {
        return price;
    }

    public double getPriceVip() {
        return priceVip;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    /**
     * Lets the view change the stored status after a collect or uncollect action, so a card that
     * is bound again shows the new icon.
     */
    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public int getIsNew() {
        return isNew;
    }

    public int getIsNewMember() {
        return isNewMember;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public int getIsFlashSale() {
        return isFlashSale;
    }
}
