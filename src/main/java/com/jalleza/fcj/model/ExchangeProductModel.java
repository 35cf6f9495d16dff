/*
 * Mutable bean of one exchange item's name, prices, type, stock and cover, filled through setters
 * or by Gson.
 */
package com.jalleza.fcj.model;

/**
 * A goods item offered for points.
 */
public class ExchangeProductModel {

    private String goodsName;
    /**
     * Both prices are kept as text, just as given, so nothing is parsed or rounded here.
     */
    private String goodsPrice;
    private String goodsVipPrice;
    private int goodsType;
    private int stock;
    /**
     * Held as text and handed back unchanged by getCover.
     */
    private String cover;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsVipPrice() {
        return goodsVipPrice;
    }

    public void setGoodsVipPrice(String goodsVipPrice) {
        this.goodsVipPrice = goodsVipPrice;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
