/*
 * Serves as one row of the discount screen's mixed list. The same class holds a goods record
 * parsed from JSON by Gson and also stands for the banner and title rows, which are told apart
 * only by itemType. Header rows get their type from the constructor, while parsed goods rows have
 * it overwritten through setItemType. Both the adapter's layout choice and its span lookup switch
 * on getItemType. The class holds regular and member prices as floats, a collect flag that drives
 * the heart icon, and a banner path used only by the banner row.
 */
package com.jalleza.fcj.ui.home.discountGoods.activity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class MyDiscountItemEntity implements MultiItemEntity, Serializable {

    private int activityType;
    private String goodsId;
    private int objectType;
    private String name;
    private String bewrite;
    private String cover;
    /**
     * On liked-good cards, price is the regular price and priceVip the member price. Discount rows
     * show price as the list price and use salePrice or saleVipPrice as the selling price.
     */
    private float price;
    private float priceVip;
    private float reducePrice;
    private float reduceVipPrice;
    private float salePrice;
    private float saleVipPrice;
    private String createTime;
    private int goodsStock;
    /**
     * A value of 0 shows ic_like in the adapter, and a toggle sends 1. Any other value shows
     * ic_un_like, and a toggle sends 0.
     */
    private int collectStatus;
    private int isFlashSale;  //是否参加秒杀
    private int isDiscount;  //是否参加商品折扣
    private float activityReducePrice; //活动减少的价格
    private float activityReducePriceVip; //活动减少的价格

    /**
     * The adapter reads this on discount rows to pick the sale price shown and to hide the VIP
     * upsell strip.
     */
    private boolean isVip;

    public float getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(float originPrice) {
        this.originPrice = originPrice;
    }

    private float originPrice;//原来的价格

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    /**
     * The banner path is set only on the banner row, from the activity data's cover, and is
     * appended to the picture base URL.
     */
    private String banner;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    /**
     * The four type constants are distinct values from 1 to 4. Adding a type needs a layout
     * registered in the adapter's constructor and a case in its span lookup, or the new type falls
     * to the one-column default.
     */
    public static final int BANNER=4;

    /**
     * 折扣商品
     */
    public static final int DISCOUNTGOOD = 1;
    /**
     * 猜你喜欢
     */
    public static final int LIKETITLE = 2;
    /**
     * 喜欢的商品
     */
    public static final int LIKEGOOD = 3;

    /**
     * For parsed goods this value is meaningful only after setItemType, since the JSON does not
     * supply it in the shown flow.
     */
    private int itemType;

    /**
     * Only the type is set here. The activity uses this constructor for banner and title rows and
     * also as Gson's target class for goods rows.
     */
    public MyDiscountItemEntity(int itemType) {
        this.itemType = itemType;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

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

    public float getReducePrice() {
        return reducePrice;
    }

    public void setReducePrice(float reducePrice) {
        this.reducePrice = reducePrice;
    }

    public float getReduceVipPrice() {
        return reduceVipPrice;
    }

    public void setReduceVipPrice(float reduceVipPrice) {
        this.reduceVipPrice = reduceVipPrice;
    }

    public float getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(float salePrice) {
        this.salePrice = salePrice;
    }

    public float getSaleVipPrice() {
        return saleVipPrice;
    }

    public void setSaleVipPrice(float saleVipPrice) {
        this.saleVipPrice = saleVipPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getGoodsStock() {
        return goodsStock;
    }

    public void setGoodsStock(int goodsStock) {
        this.goodsStock = goodsStock;
    }

    /**
     * The lowercase-c accessor names are the ones the adapter and activity call.
     */
    public int getcollectStatus() {
        return collectStatus;
    }

    public void setcollectStatus(int collectStatus) {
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
     * The activity calls this right after parsing each goods row, setting DISCOUNTGOOD or
     * LIKEGOOD.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The adapter's layout lookup and the grid span lookup both read this value.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
