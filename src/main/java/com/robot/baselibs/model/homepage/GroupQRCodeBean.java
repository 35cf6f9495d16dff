/*
 * Holds a group image entry as plain strings: banner id, cover, goods type, mini URL, shop id,
 * skip content and skip type. Unlike most of the homepage beans, its getters return each field as
 * stored, so any of them may be null and callers must check before use. It is Serializable, and
 * every field is a String.
 */
package com.robot.baselibs.model.homepage;

import java.io.Serializable;

/**
 * 微信群图片bean
 */

public class GroupQRCodeBean implements Serializable {
    /**
     * bannerId : 8c223be10f4644f09ad97798c7c6f040
     * goodsType : 0
     * miniUrl :
     * shopId : 3000
     * skipContent : none
     * skipType : 0
     */
    private String bannerId;
    private String cover;
    private String goodsType;
    private String miniUrl;
    private String shopId;
    private String skipContent;
    /**
     * skipType is a String here, while BannerBean and GuideActivityBean keep it as an Integer, so
     * numeric comparisons need parsing first, and a null value must be handled before parsing.
     */
    private String skipType;

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getMiniUrl() {
        return miniUrl;
    }

    public void setMiniUrl(String miniUrl) {
        this.miniUrl = miniUrl;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getSkipContent() {
        return skipContent;
    }

    public void setSkipContent(String skipContent) {
        this.skipContent = skipContent;
    }

    public String getSkipType() {
        return skipType;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }
}
