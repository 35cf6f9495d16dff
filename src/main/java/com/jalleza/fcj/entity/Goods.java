/*
 * Mutable bean for one goods item's prices, activity flags, images and names. Setters store values
 * as given, including null, and each getter turns a null field into a default. Numeric fields
 * default to -1 and string fields default to an empty string, so no getter returns null. Callers
 * must therefore test for the -1 or empty-string defaults rather than for null.
 */
package com.jalleza.fcj.entity;

import java.math.BigDecimal;

/**
 * 商品信息
 */
public class Goods {

    /**
     * 活动优惠金额
     */
    private BigDecimal activityReducePrice;

    /**
     * vip活动优惠金额
     */
    private BigDecimal activityReducePriceVip;

    /**
     * 活动类型
     */
    private Integer activityType;

    /**
     * 是否收藏
     */
    private Integer collectStatus;

    /**
     * 商品id
     */
    private String goodsId;

    /**
     * 商品名称
     */
    private String goodsName;

    /**
     * 商品名称
     */
    private String name;

    /**
     * 商品主图
     */
    private String images;

    /**
     * 商品封面
     */
    private String cover;

    /**
     * 商品封面透明图
     */
    private String transparentCover;

    /**
     * 是否享受优惠
     */
    private Integer isDiscount;

    /**
     * 是否在限时抢购中
     */
    private Integer isFlashSale;

    /**
     * 是否是新用户
     */
    private Integer isNewMember;

    /**
     * 新用户专享价
     */
    private BigDecimal newMemberPrice;

    /**
     * 新用户优惠百分比
     */
    private BigDecimal nmReducePer;

    /**
     * 普通用户的销售价格
     */
    private BigDecimal price;

    /**
     * vip用户的销售价格
     */
    private BigDecimal priceVip;

    /**
     * vip用户的节约价
     */
    private BigDecimal priceVipSave;

    /**
     * A missing value comes back as a new BigDecimal(-1) with scale 0 on each call, so compare it
     * with compareTo or signum rather than ==. For example, new BigDecimal(-1).equals(new
     * BigDecimal("-1.00")) is false because the scales differ, while compareTo returns 0.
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

    /**
     * A null type reads as -1, which looks the same as a stored -1, so that value cannot mark a
     * real activity type.
     */
    public Integer getActivityType() {
        return activityType == null ? -1 : activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    /**
     * The same -1 default applies here, so callers must treat any value other than the stored
     * codes as "unknown" rather than as false.
     */
    public Integer getCollectStatus() {
        return collectStatus == null? -1: collectStatus;
    }

    public void setCollectStatus(Integer collectStatus) {
        this.collectStatus = collectStatus;
    }

    /**
     * An empty string stands in for a missing id, so check isEmpty() rather than for null before
     * using the id as a key.
     */
    public String getGoodsId() {
        return goodsId == null ? "" : goodsId ;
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

    /**
     * name and goodsName are separate fields with separate setters, and setting one leaves the
     * other unchanged.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImages() {
        return images == null ? "" : images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTransparentCover() {
        return transparentCover == null ? "" : transparentCover;
    }

    public void setTransparentCover(String transparentCover) {
        this.transparentCover = transparentCover;
    }

    /**
     * All three Integer flags (isDiscount, isFlashSale, isNewMember) share the -1 default, which
     * gives a third state besides whatever values the setters store.
     */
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

    /**
     * Price getters return -1 when unset, so a sum or difference taken without checking signum()
     * first will quietly include -1. For example, getPrice() minus getPriceVip() with both unset
     * gives 0.
     */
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
