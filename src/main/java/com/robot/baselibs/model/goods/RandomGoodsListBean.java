/*
 * Browse-list goods entry with getters and setters for every field except savePrice, which has
 * only a getter. Prices are carried as Strings, so they reach the view exactly as given.
 * collectStatus is an int that can be changed in place after loading.
 */
package com.robot.baselibs.model.goods;

import java.io.Serializable;

/**
 * 随便看看的商品；collectStatus 0 已收藏 1 未收藏
 */
public class RandomGoodsListBean implements Serializable {
    private String goodsId;
    private String name;
    private String bewrite;
    private String cover;
    /**
     * price, priceVip, savePrice and predictEnvelope are Strings, not numbers. Any arithmetic
     * needs parsing first, and parsing fails on null or non-numeric text.
     */
    private String price;
    private String priceVip;
    /**
     * Has no setter, unlike its neighbours, so it keeps the loaded value for the object's
     * lifetime.
     */
    private String savePrice;
    private String predictEnvelope;
    private int collectStatus;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBewrite() {
        return bewrite;
    }

    public void setBewrite(String bewrite) {
        this.bewrite = bewrite;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceVip() {
        return priceVip;
    }

    public void setPriceVip(String priceVip) {
        this.priceVip = priceVip;
    }

    public String getSavePrice() {
        return savePrice;
    }

    public String getPredictEnvelope() {
        return predictEnvelope;
    }

    public void setPredictEnvelope(String predictEnvelope) {
        this.predictEnvelope = predictEnvelope;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    /**
     * Updates the collect state in place with no range check.
     */
    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }
}
