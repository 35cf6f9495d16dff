/*
 * Describes one shop for lists, maps and the pickup shop of an order line. The coordinates are
 * doubles and distance is a ready-made string from the server, so no distance is computed here.
 * Several fields have setters so the app can build or adjust a shop, and best is set by the app
 * through setBest.
 */
package com.robot.baselibs.model.shop;

import java.io.Serializable;
import java.util.List;

/**
 * 门店；introduceType 1 图片 2 视频，introduce 为对应的地址；video 为视频列表的 Json
 */
public class ShopListBean implements Serializable {
    private String shopId;
    private String shopName;
    private String shortName;
    private String shopAddress;
    private String mobile;
    private String openTime;
    /**
     * A missing value reads as 0.0, which is itself a valid coordinate, so an absent position
     * cannot be told apart from it.
     */
    private double latitude;
    private double longitude;
    private String distance;
    private String cover;
    /**
     * Arrives as a ready list, whereas video is a single Json string that must be parsed first.
     */
    private List<String> images;
    private String video;
    private String introduce;
    /**
     * A string, so it is checked as the text "1" or "2", not as a number.
     */
    private String introduceType;
    private String introduceDetail;
    /**
     * 距离最近的门店
     */
    private boolean best;

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getDistance() {
        return distance;
    }

    public String getCover() {
        return cover;
    }

    public List<String> getImages() {
        return images;
    }

    public String getVideo() {
        return video;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIntroduceType() {
        return introduceType;
    }

    public String getIntroduceDetail() {
        return introduceDetail;
    }

    public void setBest(boolean best) {
        this.best = best;
    }
}
