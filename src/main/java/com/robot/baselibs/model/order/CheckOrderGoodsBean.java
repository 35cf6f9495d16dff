/*
 * Describes one goods line the pre-order check refused, with what is needed to show it: name,
 * image, SKU text, price and quantity. The price is a double, so it needs rounding when shown.
 */
package com.robot.baselibs.model.order;

import java.io.Serializable;

/**
 * 下单前检查出的不能购买（下架或缺货）的商品
 */
public class CheckOrderGoodsBean implements Serializable {
    private String name;
    private String img;
    private String skuDesc;
    private double price;
    private int goodsNum;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public double getPrice() {
        return price;
    }

    public int getGoodsNum() {
        return goodsNum;
    }
}
