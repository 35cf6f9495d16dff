/*
 * Adds a settable SKU price to the cart pay bean, so a single detail-page purchase carries that
 * price alongside the inherited cart fields.
 */
package com.jalleza.fcj.ui.goodsDetail.bean;

import com.robot.baselibs.model.goods.ShoppingCartPayBean;

/**
 * One goods of a buy-now order sent from the detail page: the cart pay fields plus the SKU price.
 */
public class DetailPayBean extends ShoppingCartPayBean {

    private double price;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
