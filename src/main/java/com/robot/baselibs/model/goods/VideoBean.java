/*
 * Mutable media item with a URL, a cover URL and an int type code, all settable. type defaults to
 * 0 when unset, and 0 is itself a listed code, so an absent type cannot be told apart from 0.
 */
package com.robot.baselibs.model.goods;

import java.io.Serializable;

/**
 * 商品的视频或图片：type 0 开箱 1 安装 2 体验 3 门店视频 4 图片；
 * 经 fastjson 在页面间传递，所以字段都有 getter / setter
 */
public class VideoBean implements Serializable {
    private String url;
    private String coverUrl;
    private int type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
