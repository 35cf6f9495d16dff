/*
 * Carries one goods item's display data, mainly name, cover path, prices and sale flags, and is
 * Serializable so it can be passed around as a whole. Every getter replaces a null field with a
 * fixed default: an empty string for text, -1 for Integer and a new BigDecimal of -1 for prices.
 * Callers can therefore read any field without a null check, but must treat -1 or an empty string
 * as "not given".
 */
package com.jalleza.fcj.ui.home.home.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class CommonGoodsBean implements Serializable {

    /**
     * All Integer and BigDecimal fields are boxed, so a value the data never set stays null until
     * a getter maps it to -1.
     */
    private Integer activityInfoId;
    private String goodsId;
    private String name;
    private String bewrite;
    private String cover;
    private BigDecimal price;
    private BigDecimal priceVip;
    /**
     * Code that uses these flags checks for exactly 1, so 0, -1 or null all mean not a flash sale
     * or not a discount.
     */
    private Integer isFlashSale;
    private Integer isDiscount;
    private Integer collectStatus;
    private BigDecimal activityReducePrice;
    private BigDecimal activityReducePriceVip;
    private Integer isNewMember; //1.新会员专享
    private BigDecimal nmReducePer;//新会员优惠百分比

    public Integer getActivityInfoId() {
        // Returns -1 when unset, which a caller cannot tell apart from a real -1.
        return activityInfoId == null ? -1 : activityInfoId;
    }

    public void setActivityInfoId(Integer activityInfoId) {
        this.activityInfoId = activityInfoId;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBewrite() {
        return bewrite == null ? "" : bewrite;
    }

    public void setBewrite(String bewrite) {
        this.bewrite = bewrite;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public BigDecimal getPrice() {
        // Each call on a null price builds a new BigDecimal(-1); toPlainString on it prints "-1".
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

    public Integer getIsFlashSale() {
        return isFlashSale == null ? -1 : isFlashSale;
    }

    public void setIsFlashSale(Integer isFlashSale) {
        this.isFlashSale = isFlashSale;
    }

    public Integer getIsDiscount() {
        return isDiscount == null ? -1 : isDiscount;
    }

    public void setIsDiscount(Integer isDiscount) {
        this.isDiscount = isDiscount;
    }

    public Integer getCollectStatus() {
        return collectStatus == null ? -1 : collectStatus;
    }

    public void setCollectStatus(Integer collectStatus) {
        this.collectStatus = collectStatus;
    }

    /**
     * The activity price is what non-members see for discount or flash-sale goods.
     */
    public BigDecimal getActivityReducePrice() {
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

    public Integer getIsNewMember() {
        return isNewMember == null ? -1 : isNewMember;
    }

    public void setIsNewMember(Integer isNewMember) {
        this.isNewMember = isNewMember;
    }

    public BigDecimal getNmReducePer() {
        return nmReducePer == null ? new BigDecimal(-1) : nmReducePer;
    }

    public void setNmReducePer(BigDecimal nmReducePer) {
        this.nmReducePer = nmReducePer;
    }
}
