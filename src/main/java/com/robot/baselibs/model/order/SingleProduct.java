/*
 * Describes one goods line the app sends when ordering, which is why it has only setters and is
 * read by serialization. cartId is a boxed Integer that stays null unless it is set. goodsNum and
 * deliveryMethod default to 0, so an unset deliveryMethod sends 0, the first mode in the class
 * comment.
 */
package com.robot.baselibs.model.order;

import java.io.Serializable;

/**
 * 下单 / 确认订单请求里的一件商品；deliveryMethod 0 邮寄 1 自提
 */
public class SingleProduct implements Serializable {
    private String goodsId;
    private String skuId;
    private String skuDesc;
    private int goodsNum;
    private Integer cartId;
    private int deliveryMethod;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setCartId(Integer cartId) {
        this.cartId = cartId;
    }

    public void setDeliveryMethod(int deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }
}
