/*
 * Mutable goods or shop entry for the horizontal screen. Every field has a getter and a setter, so
 * the whole object round-trips through JSON by property name. Media comes in two forms:
 * horizontalImages and horizontalVideo are text, while images, goodsInfoImgs and
 * horizontalImagesList are lists. Setters store references as given, so a list shared between two
 * beans changes in both.
 */
package com.robot.baselibs.model.goods;

import java.io.Serializable;
import java.util.List;

/**
 * 横屏（门店屏）上的商品或门店介绍（shop 为 true）；horizontalImages / horizontalVideo 为 Json 文本；
 * 列表经 fastjson 在页面间传递，所以字段都有 getter / setter
 */
public class ShopGoodsHorizontalBean implements Serializable {
    private String goodsId;
    private String name;
    private String bewrite;
    private String cover;
    private String horizontalCover;
    /**
     * Raw text that nothing here parses. horizontalImagesList is filled only when a caller sets
     * it, so the two can disagree.
     */
    private String horizontalImages;
    private List<String> horizontalImagesList;
    /**
     * Also raw text. Nothing here decodes it, and it is null when absent.
     */
    private String horizontalVideo;
    private List<String> images;
    private List<String> goodsInfoImgs;
    private String instructions;
    /**
     * Stored as given, with no format check.
     */
    private String outsideLink;
    /**
     * A single double price. There is no plain price field, so this is the only amount the entry
     * carries, and it reads as 0.0 when absent.
     */
    private double priceVip;
    /**
     * The getter is isShop, so the JSON property name is shop. It defaults to false, which makes
     * an unset entry a goods entry.
     */
    private boolean shop;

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

    public String getHorizontalCover() {
        return horizontalCover;
    }

    public void setHorizontalCover(String horizontalCover) {
        this.horizontalCover = horizontalCover;
    }

    public String getHorizontalImages() {
        return horizontalImages;
    }

    public void setHorizontalImages(String horizontalImages) {
        this.horizontalImages = horizontalImages;
    }

    public List<String> getHorizontalImagesList() {
        return horizontalImagesList;
    }

    public void setHorizontalImagesList(List<String> horizontalImagesList) {
        this.horizontalImagesList = horizontalImagesList;
    }

    public String getHorizontalVideo() {
        return horizontalVideo;
    }

    public void setHorizontalVideo(String horizontalVideo) {
        this.horizontalVideo = horizontalVideo;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<String> getGoodsInfoImgs() {
        return goodsInfoImgs;
    }

    public void setGoodsInfoImgs(List<String> goodsInfoImgs) {
        this.goodsInfoImgs = goodsInfoImgs;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getOutsideLink() {
        return outsideLink;
    }

    public void setOutsideLink(String outsideLink) {
        this.outsideLink = outsideLink;
    }

    public double getPriceVip() {
        return priceVip;
    }

    public void setPriceVip(double priceVip) {
        this.priceVip = priceVip;
    }

    public boolean isShop() {
        return shop;
    }

    public void setShop(boolean shop) {
        this.shop = shop;
    }
}
