/*
 * Carries the data for one recommended goods item: prices, activity and sale flags, member fields,
 * cover images and collect state. Unlike the other goods bean it names the title goodsName and the
 * picture images, and it is not Serializable. Every getter swaps a null field for a default: an
 * empty string for text, -1 for Integer values and a new BigDecimal of -1 for amounts. Callers
 * read any field without a null check, so they must treat -1 or an empty string as not provided.
 */
package com.jalleza.fcj.ui.home.home.bean;

import java.math.BigDecimal;

public class HomeChooseForYouGoods {

    private BigDecimal activityReducePrice;
    private BigDecimal activityReducePriceVip;
    /**
     * An Integer code whose values are not spelled out here; an unset one reads as -1.
     */
    private Integer activityType;
    private Integer collectStatus;
    private String goodsId;
    private String goodsName;
    private String images;
    private Integer isDiscount;
    private Integer isFlashSale;
    private Integer isNewMember;
    /**
     * The new-member price is kept as its own field next to the new-member reduction percentage.
     */
    private BigDecimal newMemberPrice;
    private BigDecimal nmReducePer;
    private BigDecimal price;
    private BigDecimal priceVip;
    /**
     * Stored as given; nothing here derives it from price and priceVip.
     */
    private BigDecimal priceVipSave;

    public BigDecimal getActivityReducePrice() {
        // A null amount yields a fresh BigDecimal(-1), so comparing with equals against another -1
        // made the same way is true only at the same scale.
        return activityReducePrice == null ? new BigDecimal(-1) : activityReducePrice;
    }

    public void setActivityReducePrice(BigDecimal activityReducePrice) {
        this.activityReducePrice = activityReducePrice;
    }

    public BigDecimal getActivityReducePriceVip() {
        return activityReducePriceVip == null ? new BigDecimal(-1) : activityReducePriceVip;
    }

    public void setActivityReducePriceVip(BigDecimal activityReducePriceVip) {
        this.activityReducePriceVip = activityReducePriceVip;
    }

    public Integer getActivityType() {
        return activityType == null ? -1 : activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public Integer getCollectStatus() {
        return collectStatus == null ? -1 : collectStatus;
    }

    public void setCollectStatus(Integer collectStatus) {
        this.collectStatus = collectStatus;
    }

    public String getGoodsId() {
        // The goods id is a String, and a missing one comes back as an empty string.
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getImages() {
        return images == null ? "" : images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public Integer getIsDiscount() {
        return isDiscount == null ? -1 : isDiscount;
    }

    public void setIsDiscount(Integer isDiscount) {
        this.isDiscount = isDiscount;
    }

    public Integer getIsFlashSale() {
        return isFlashSale == null ? -1 : isFlashSale;
    }

    public void setIsFlashSale(Integer isFlashSale) {
        this.isFlashSale = isFlashSale;
    }

    public Integer getIsNewMember() {
        return isNewMember == null ? -1 : isNewMember;
    }

    public void setIsNewMember(Integer isNewMember) {
        this.isNewMember = isNewMember;
    }

    public BigDecimal getNewMemberPrice() {
        // As with the other amounts, an unset value shows up as -1 rather than null.
        return newMemberPrice == null ? new BigDecimal(-1) : newMemberPrice;
    }

    public void setNewMemberPrice(BigDecimal newMemberPrice) {
        this.newMemberPrice = newMemberPrice;
    }

    public BigDecimal getNmReducePer() {
        return nmReducePer == null ? new BigDecimal(-1) : nmReducePer;
    }

    public void setNmReducePer(BigDecimal nmReducePer) {
        this.nmReducePer = nmReducePer;
    }

    public BigDecimal getPrice() {
        return price == null ? new BigDecimal(-1) : price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getPriceVip() {
        return priceVip == null ? new BigDecimal(-1) : priceVip;
    }

    public void setPriceVip(BigDecimal priceVip) {
        this.priceVip = priceVip;
    }

    public BigDecimal getPriceVipSave() {
        return priceVipSave == null ? new BigDecimal(-1) : priceVipSave;
    }

    public void setPriceVipSave(BigDecimal priceVipSave) {
        this.priceVipSave = priceVipSave;
    }
}
