/*
 * Carries one goods activity page from a request: an activity id and a cover address as strings,
 * plus the goods list kept as a raw Gson JsonObject that is left unparsed for callers to read.
 */
package com.elnonex.baselib.api.bean;

import com.google.gson.JsonObject;

/**
 * @Description: 用来接收商品相关的列表数据请求体封装的bean
 */
public class BaseGoodsPageBean {
    private String activityInfoId; // 商品活动id
    private String cover; // 活动封面url
    private JsonObject goodsList; // 商品列表

    public String getActivityInfoId() {
        return activityInfoId;
    }

    public void setActivityInfoId(String activityInfoId) {
        this.activityInfoId = activityInfoId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public JsonObject getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(JsonObject goodsList) {
        this.goodsList = goodsList;
    }

}
