/*
 * Carries product data for landscape display: covers, title, prices, collection state, videos, and
 * several price and subsidy flags. Each member is a plain field with a getter and setter that
 * store and return values unchanged, with no checks, so nulls, negatives or unknown codes pass
 * through as given.
 */
package com.jalleza.fcj.ui.landscape.bean;

import com.robot.baselibs.model.goods.VideoBean;

import java.util.List;

/**
 * 横切商品数据对象
 */
public class HorizontalGoodsBean {
    private String horizontalCover;//横屏封面,
    /**
     * Prices are floats, so amounts such as 0.1 are stored only approximately; compare or add them
     * with rounding in mind.
     */
    private float price;//商品价格,
    private float priceVip;//vip商品价格,
    private String bewrite;//商品简介,
    private String cover;//竖屏图片,
    private String name;//商品标题,
    private String goodsId;//商品id,
    private int categoryId;//大分类id,
    /**
     * An unset bean holds 0 here, which by this field's own codes reads as collected, so a missing
     * value does not mean not collected.
     */
    private int collectStatus;//收藏状态 0收藏 1 未收藏,
    /**
     * Null until set, so check it before iterating.
     */
    private List<VideoBean> horizontalVideo;//横切视频
    private String transparentCover;//透明图
    private float predictPrice;//预估赚
    /**
     * An unset bean holds 0.
     */
    private int count;//试用后没点赞前的观察：1 试用后已点赞
    private boolean hasDifferentialPrice;//存在差价
    private float savePriceVip;//提成
    /**
     * For a boolean field named with an is prefix, the accessors are isSkuPriceVipSame and
     * setSkuPriceVipSame with no second is. Any mapping that goes through accessors therefore sees
     * the property as skuPriceVipSame.
     */
    private boolean isSkuPriceVipSame;//商品sku价格vip是否相同
    private boolean isSavePriceSame;//sku价格是否相同
    private boolean isSkuPriceSame;//sku是否相同
    private float nmReducePer;//新人democase减佣比例
    /**
     * An int flag rather than a boolean; an unset bean holds 0.
     */
    private int isNewMember;//是否新人democase
    private float predictEnvelope;//预计补贴钱
    /**
     * Kept as a float although its comment lists codes, so the codes arrive as 0.0f, 1.0f and
     * 2.0f, and any other value is kept as well.
     */
    private float predictEnvelopeRatio;//预计补贴比例 0全补  1补50%  2不补


    public float getPredictEnvelope() {
        return predictEnvelope;
    }

    public void setPredictEnvelope(float predictEnvelope) {
        this.predictEnvelope = predictEnvelope;
    }

    public float getPredictEnvelopeRatio() {
        return predictEnvelopeRatio;
    }

    public void setPredictEnvelopeRatio(float predictEnvelopeRatio) {
        this.predictEnvelopeRatio = predictEnvelopeRatio;
    }

    public boolean isSkuPriceVipSame() {
        return isSkuPriceVipSame;
    }

    /**
     * Writes the is-prefixed field, and the other two price-sameness setters below follow the same
     * pattern.
     */
    public void setSkuPriceVipSame(boolean skuPriceVipSame) {
        isSkuPriceVipSame = skuPriceVipSame;
    }

    public boolean isSavePriceSame() {
        return isSavePriceSame;
    }

    public void setSavePriceSame(boolean savePriceSame) {
        isSavePriceSame = savePriceSame;
    }

    public boolean isSkuPriceSame() {
        return isSkuPriceSame;
    }

    public void setSkuPriceSame(boolean skuPriceSame) {
        isSkuPriceSame = skuPriceSame;
    }

    public float getNmReducePer() {
        return nmReducePer;
    }

    public void setNmReducePer(float nmReducePer) {
        this.nmReducePer = nmReducePer;
    }

    public int getIsNewMember() {
        return isNewMember;
    }

    public void setIsNewMember(int isNewMember) {
        this.isNewMember = isNewMember;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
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

    public String getHorizontalCover() {
        return horizontalCover;
    }

    public void setHorizontalCover(String horizontalCover) {
        this.horizontalCover = horizontalCover;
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

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public List<VideoBean> getHorizontalVideo() {
        return horizontalVideo;
    }

    public void setHorizontalVideo(List<VideoBean> horizontalVideo) {
        this.horizontalVideo = horizontalVideo;
    }

    public String getTransparentCover() {
        return transparentCover;
    }

    public void setTransparentCover(String transparentCover) {
        this.transparentCover = transparentCover;
    }

    public float getPredictPrice() {
        return predictPrice;
    }

    public void setPredictPrice(float predictPrice) {
        this.predictPrice = predictPrice;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Here the boolean accessor pattern is applied to a field already named hasDifferentialPrice,
     * so the getter gains a leading is.
     */
    public boolean isHasDifferentialPrice() {
        return hasDifferentialPrice;
    }

    public void setHasDifferentialPrice(boolean hasDifferentialPrice) {
        this.hasDifferentialPrice = hasDifferentialPrice;
    }

    public float getSavePriceVip() {
        return savePriceVip;
    }

    public void setSavePriceVip(float savePriceVip) {
        this.savePriceVip = savePriceVip;
    }
}
