/*
 * Holds one goods entry of a tab page as plain data. It has thirteen private fields, each with a
 * matching getter and setter, and no logic between them. Implementing Serializable lets an
 * instance be written and read back whole through Java serialization.
 */
package com.jalleza.fcj.ui.home.tableDetail.bean;

import java.io.Serializable;

/**
 * <p>描述：选项卡页面  列表 </p>
 */
public class AppTableDetailBean implements Serializable {

    /**
     * 商品id(对象id)
     */
    private String goodsId;
    /**
     * 对象类型
     */
    private int objectType;
    /**
     * 名称
     */
    private String name;
    /**
     * 描述
     */
    private String bewrite;
    /**
     * 商品封面
     */
    private String cover;
    /**
     * 定价
     */
    private float price;
    /**
     * 会员价
     */
    private float priceVip;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 活动减免金额(一般用户)
     */
    private float activityReducePrice;
    /**
     * 活动减免金额(会员用户)
     */
    private float activityReducePriceVip;
    /**
     * 是否正在抢购
     */
    private int isFlashSale;
    /**
     * 是否正在优惠
     */
    private int isDiscount;
    /**
     * 收藏状态
     */
    private int collectStatus;

    /**
     * The goods id is kept as a String rather than a number. It is null until set, since the field
     * has no initializer.
     */
    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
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

    /**
     * Prices and reduction amounts are float, so a value such as 0.1 is held only approximately.
     * Any rounding for display has to happen outside this class.
     */
    public float getPrice() {
        return price;
    }

    /**
     * Setters store the value exactly as given, with no check for negative, zero or out-of-range
     * amounts.
     */
    public void setPrice(float price) {
        this.price = price;
    }

    public float getPriceVip() {
        return priceVip;
    }

    public void setPriceVip(float priceVip) {
        this.priceVip = priceVip;
    }

    /**
     * The creation time is kept as an unparsed String, so any date handling is left to the caller.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public float getActivityReducePrice() {
        return activityReducePrice;
    }

    public void setActivityReducePrice(float activityReducePrice) {
        this.activityReducePrice = activityReducePrice;
    }

    public float getActivityReducePriceVip() {
        return activityReducePriceVip;
    }

    public void setActivityReducePriceVip(float activityReducePriceVip) {
        this.activityReducePriceVip = activityReducePriceVip;
    }

    /**
     * This flag, like the discount and collect flags, is an int rather than a boolean. The class
     * gives no meaning to particular values, and each one reads 0 until it is set.
     */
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

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }
}
