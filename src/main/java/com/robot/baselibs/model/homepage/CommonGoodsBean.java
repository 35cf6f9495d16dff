/*
 * Carries the goods fields that the product blocks share: identity, name and description text,
 * cover, status flags, regular and VIP prices, activity-reduced prices and the new-member discount
 * rate. Each setter stores its argument as given. Most getters swap a null for a default: an empty
 * string for text, -1 for flags, ids and BigDecimal amounts, and 0 for isNew. Only getCreateTime
 * returns null unchanged. The class is Serializable, and all its fields are String, Integer or
 * BigDecimal, which are serializable too.
 */
package com.robot.baselibs.model.homepage;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 通用商品bean（该bean在商品相关的区块，共同使用到的通用字段）
 */

public class CommonGoodsBean implements Serializable {

    /**
     * goodsId : 60b16384502e4f5d90bf8baf6ff24568
     * bewrite : 高52cm，口径30cm。
     * isFlashSale : 1
     * isDiscount : 0
     * price : 500
     * priceVip : 300
     * collectStatus : -1
     */
    private String goodsId;
    private String name;
    private String bewrite;
    private String cover;
    private Integer isFlashSale;
    private Integer isDiscount;
    private BigDecimal price;
    private BigDecimal priceVip;
    private Integer collectStatus;//收藏状态 -1 未收藏  1已收藏
    // 已计算上折后的价格
    private BigDecimal activityReducePrice;
    private BigDecimal activityReducePriceVip;
    private Integer isNewMember;// 是否是新人礼 0:否 1:是
    private BigDecimal nmReducePer;// 最高新人礼折扣率

    /**
     * The field has no comment, but its getter reads an unset id as -1.
     */
    private Integer activityInfoId;
    private String createTime; //创建时间
    private Integer isNew;    //是否是新品 1-是 -1-否

    public Integer getIsNew() {
        // Returns 0 when unset, although the field comment lists only 1 and -1, so a test for -1
        // will not catch a missing value; testing for 1 covers both cases.
        return isNew == null ? 0 : isNew;
    }

    public void setIsNew(Integer isNew) {
        this.isNew = isNew;
    }

    public String getCreateTime() {
        // Unlike every other getter here, this one has no default and may return null.
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getActivityInfoId() {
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
        // Each call on an unset price builds a fresh BigDecimal of -1 with scale 0. Compare it
        // with compareTo or signum rather than == or equals: new BigDecimal(-1).equals(new
        // BigDecimal("-1.00")) is false, but compareTo returns 0.
        return price == null ? new BigDecimal(-1) : price ;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getPriceVip() {
        return priceVip == null ? new BigDecimal(-1) :priceVip ;
    }

    public void setPriceVip(BigDecimal priceVip) {
        this.priceVip = priceVip;
    }

    public Integer getIsFlashSale() {
        // This getter, like the other flag getters, maps null to -1. The sample values in the
        // field comment show 0 and 1, so -1 here means the server sent nothing.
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

    public BigDecimal getActivityReducePrice() {
        // The field comment says this price already has the discount applied. An unset value reads
        // as -1, the same sentinel as the other amounts, so check for a negative value before
        // showing it.
        return activityReducePrice == null ? new BigDecimal(-1) : activityReducePrice;
    }

    public void setActivityReducePrice(BigDecimal activityReducePrice) {
        this.activityReducePrice = activityReducePrice;
    }

    public BigDecimal getActivityReducePriceVip() {
        return activityReducePriceVip == null ? new BigDecimal(-1): activityReducePriceVip;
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
        // Even when set, this rate is returned as stored; nothing here scales or rounds it.
        return nmReducePer == null ? new BigDecimal(-1) : nmReducePer;
    }

    public void setNmReducePer(BigDecimal nmReducePer) {
        this.nmReducePer = nmReducePer;
    }

}
