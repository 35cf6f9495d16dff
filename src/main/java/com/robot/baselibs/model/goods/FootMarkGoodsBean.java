/*
 * Footprint goods entry whose data fields are read-only. itemType is the only writable field, and
 * it has no getter, so it can be set on an item but not read back through this class.
 */
package com.robot.baselibs.model.goods;

import java.io.Serializable;

/**
 * 足迹里的商品；itemType 1 为列表头的占位项
 */
public class FootMarkGoodsBean implements Serializable {
    private String goodsId;
    private String goodsName;
    private String cover;
    /**
     * Boxed Double prices can be null. Unboxing them without a check throws NullPointerException.
     */
    private Double price;
    private Double priceVip;
    /**
     * isDiscount and isNew are int flags, not booleans, and default to 0 when absent.
     */
    private int isDiscount;
    private int isNew;
    private int itemType;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getCover() {
        return cover;
    }

    public Double getPrice() {
        return price;
    }

    public Double getPriceVip() {
        return priceVip;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
