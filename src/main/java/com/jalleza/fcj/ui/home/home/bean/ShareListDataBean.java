/*
 * One share-order entry, whose picture getter never returns null.
 */
package com.jalleza.fcj.ui.home.home.bean;

import com.robot.baselibs.model.goods.PictureUrlBean;

/**
 * 晒单：晒单 id、商品名和晒单图片。
 */
public class ShareListDataBean {
    private int shareId;
    private String goodsName;
    private PictureUrlBean sharePicture;

    public int getShareId() {
        return shareId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    /**
     * A missing picture gives a new default PictureUrlBean, so callers can chain getters on it.
     * That default object is not stored.
     */
    public PictureUrlBean getSharePicture() {
        return sharePicture == null ? new PictureUrlBean() : sharePicture;
    }
}
