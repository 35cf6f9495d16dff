/*
 * Holds one recommended goods entry, as returned in the list reply and read by AdapterGuessLike.
 * The layouts change collectStatus in place when the heart is tapped. The int flags are compared
 * with 1 to mean set.
 */
package com.robot.baselibs.view.guessLike;

public class GuessLikeBean {
    private String goodsId;
    private String name;
    private String cover;
    /**
     * price and priceVip are floats that the adapter turns into text with String.valueOf, so 12.0f
     * becomes "12.0" before formatting.
     */
    private float price;
    private float priceVip;
    /**
     * Treated as 0 or 1: the layouts flip it with a 1 ? 0 : 1 test and send the result as
     * collectStatus in the update request.
     */
    private int collectStatus;
    private int isFlashSale;
    private int isDiscount;
    private int isNewMember;
    /**
     * Boxed so that a missing value can stay null. getIsNew maps null to 0, so callers comparing
     * with 1 never unbox a null.
     */
    private Integer isNew;
    private float originPrice;
    private int activityInfoId;

    public Integer getIsNew() {
        return isNew == null ? 0 : isNew;
    }

    public void setIsNew(Integer isNew) {
        this.isNew = isNew;
    }

    public int getIsNewMember() {
        return isNewMember;
    }

    public void setIsNewMember(int isNewMember) {
        this.isNewMember = isNewMember;
    }

    public int getActivityInfoId() {
        return activityInfoId;
    }

    public void setActivityInfoId(int activityInfoId) {
        this.activityInfoId = activityInfoId;
    }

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getPriceVip() {
        return priceVip;
    }

    public void setPriceVip(float priceVip) {
        this.priceVip = priceVip;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public int getIsFlashSale() {
        return isFlashSale;
    }

    public void setIsFlashSale(int isFlashSale) {
        this.isFlashSale = isFlashSale;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public float getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(float originPrice) {
        this.originPrice = originPrice;
    }
}
