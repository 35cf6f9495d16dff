/*
 * Flash-sale goods card data. isOpenPush is the only value with a setter, so the list can change
 * the reminder state on the object after the user switches it.
 */
package com.jalleza.fcj.ui.home.timeShopping.bean;

/**
 * 限时抢购商品：价格、秒杀价、会员秒杀价、剩余库存 (activeStock) 和开抢提醒 (isOpenPush, 0 = off)。
 */
public class FlashSalesGoodsBean {
    private String goodsId;
    private String name;
    private String bewrite;
    private String cover;
    private double price;
    private double salePrice;
    private double saleVipPrice;
    /**
     * The stock left for the sale, as received; nothing here checks it against zero.
     */
    private int activeStock;
    private int isOpenPush;
    /**
     * A boolean, unlike the int flags, and it has no setter.
     */
    private boolean isVip;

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

    public int getActiveStock() {
        return activeStock;
    }

    public int getIsOpenPush() {
        return isOpenPush;
    }

    public void setIsOpenPush(int isOpenPush) {
        this.isOpenPush = isOpenPush;
    }

    public boolean isIsVip() {
        return isVip;
    }
}
