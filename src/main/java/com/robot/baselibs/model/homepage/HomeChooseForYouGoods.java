/*
 * Describes one featured product on the home page with its own field set rather than
 * CommonGoodsBean: id, name, images and covers, status flags, regular, VIP, new-member and
 * activity-reduced prices, creation time, a new-product flag and the activity type. Setters store
 * what they are given. Most getters swap null for a default: an empty string for text, -1 for
 * flags, activity type and prices, and 0 for isNew. cover, transparentCover and createTime come
 * back as stored and may be null. The class is not Serializable, unlike CommonGoodsBean.
 */
package com.robot.baselibs.model.homepage;

import java.math.BigDecimal;

/**
 * 精选商品区块
 */
public class HomeChooseForYouGoods {

    /**
     * goodsId : 4c7a87303ec046f4926eb582091dc717
     * goodsName : 《古典工笔艺术》画册&瓷盘
     * collectStatus : -1
     * isDiscount : 0
     * isFlashSale : 0
     * isNewMember : -1
     * nmReducePer : 1
     * newMemberPrice : 228
     * priceVipSave : 48
     * priceVip : 372
     * price : 420
     */

    private String goodsId;    //商品ID
    /**
     * getImages defaults to an empty string, but getCover and getTransparentCover do not, so only
     * the image fields differ in how they handle null.
     */
    private String images;     //商品图片地址
    private String goodsName;  //商品名
    private String cover;      //首页展示图
    private Integer collectStatus;  //收藏状态
    private Integer isDiscount;     //是否折扣商品
    private Integer isFlashSale;    //是否闪购商品
    private Integer isNewMember;    //是否是新人礼商品
    private BigDecimal nmReducePer;  //新人礼
    private BigDecimal newMemberPrice; //新人礼价格
    private BigDecimal priceVipSave; //折扣商品特价，老人价格
    private BigDecimal priceVip;  //折扣商品老人价
    private BigDecimal price;     //正常售价

    private BigDecimal activityReducePrice;  //活动折扣价
    private BigDecimal activityReducePriceVip; //老人活动折扣价
    private String createTime; //创建时间
    private Integer isNew;    //是否是新品 1-是 -1-否
    /**
     * Per the comment, 3 marks a new-member gift. An unset value reads as -1 through the getter.
     */
    private Integer activityType;  //3-新人礼
    private String transparentCover;// 透明图


    /**
     * May return null; check it before handing the value to image loading.
     */
    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTransparentCover() {
        return transparentCover;
    }

    public void setTransparentCover(String transparentCover) {
        this.transparentCover = transparentCover;
    }

    public Integer getIsNew() {
        // Returns 0 when unset, while the field comment lists 1 and -1. A test for -1 therefore
        // misses unset items, but a test for 1 treats both as not new.
        return isNew == null ? 0 : isNew;
    }

    public void setIsNew(Integer isNew) {
        this.isNew = isNew;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public BigDecimal getActivityReducePrice() {
        // A null amount yields a new BigDecimal(-1) with scale 0 on each call. Compare with
        // compareTo or signum: equals against -1.00 is false because the scales differ.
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
        return activityType == null ? -1: activityType;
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
        // -1 also stands for "no new-member price", so a signum check tells an unset price apart
        // from a real one.
        return newMemberPrice ==null ? new  BigDecimal(-1) : newMemberPrice;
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
        // This getter falls back to -1 like the other amounts, so a negative result means no
        // saving was supplied.
        return priceVipSave == null ? new BigDecimal(-1) : priceVipSave;
    }

    public void setPriceVipSave(BigDecimal priceVipSave) {
        this.priceVipSave = priceVipSave;
    }
}
