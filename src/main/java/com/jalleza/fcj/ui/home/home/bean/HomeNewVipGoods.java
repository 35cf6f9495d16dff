/*
 * Read-only data for one new-member goods card. It is Serializable, so a whole card can be put
 * into a Bundle or Intent extra.
 */
package com.jalleza.fcj.ui.home.home.bean;

import java.io.Serializable;

/**
 * 新人专享商品：名称、描述、图片、原价和新人价 (nmPrice)。
 */
public class HomeNewVipGoods implements Serializable {
    private String goodsId;
    private String name;
    private String bewrite;
    private String goodsImg;
    private double price;
    /**
     * This is a plain double like price, so the caller decides how both are formatted for display.
     */
    private double nmPrice;

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getBewrite() {
        return bewrite;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public double getPrice() {
        return price;
    }

    public double getNmPrice() {
        return nmPrice;
    }
}
