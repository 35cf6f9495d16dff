/*
 * Describes one banner entry: an int banner id, a cover string, and a skip type with a mini URL,
 * goods type and shop id, all kept as strings. Accessors only store and return values, so unset
 * strings read as null and bannerId reads as 0.
 */
package com.robot.baselibs.model;

import java.io.Serializable;

public class QyCooperationBean implements Serializable {

    private int bannerId;
    private String cover;
    /**
     * Kept as free text, since nothing here restricts it to a fixed set of values.
     */
    private String skipType;
    private String miniUrl;
    private String goodsType;
    private String shopId;

    public int getBannerId() {
        return bannerId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }


    public String getSkipType() {
        return skipType;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }

    public String getMiniUrl() {
        return miniUrl;
    }

    public void setMiniUrl(String miniUrl) {
        this.miniUrl = miniUrl;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
