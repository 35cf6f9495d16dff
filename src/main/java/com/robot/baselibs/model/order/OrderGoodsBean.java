/*
 * Holds one goods line of an order and is read by several screens. Unlike the other order beans it
 * has a setter for every field, so an instance can be rebuilt on the receiving side. The quantity
 * arrives as a string while the paid amount is a double. afterSaleStatus is a boxed Integer so
 * that no after-sale stays distinct from every status number, and shopAddressVO nests a whole
 * ShopListBean for the pickup shop.
 */
package com.robot.baselibs.model.order;

import com.robot.baselibs.model.shop.ShopListBean;

import java.io.Serializable;

/**
 * 订单里的一件商品（订单列表、订单详情、评价）；列表经 fastjson 转成 Json 传给评价页，
 * 所以字段都有 getter / setter
 */
public class OrderGoodsBean implements Serializable {
    private String id;
    private String orderGoodsId;
    private String orderId;
    private String goodsId;
    private String goodsName;
    private String goodsCover;
    private String goodsType;
    private String skuDesc;
    private String shopId;
    private String activityTag;
    /**
     * Kept as a string, so it must be parsed before any arithmetic, for example to multiply it
     * with a price.
     */
    private String goodsNum;
    private double payPrice;
    /**
     * 售后状态，没有售后时为 null
     */
    private Integer afterSaleStatus;
    private boolean supportRefund;
    private boolean hasActivity;
    /**
     * 自提商品的自提门店
     */
    private ShopListBean shopAddressVO;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderGoodsId() {
        return orderGoodsId;
    }

    public void setOrderGoodsId(String orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsCover() {
        return goodsCover;
    }

    public void setGoodsCover(String goodsCover) {
        this.goodsCover = goodsCover;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getActivityTag() {
        return activityTag;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    /**
     * Returns null when there is no after-sale, so unboxing it into an int without a null check
     * throws NullPointerException.
     */
    public Integer getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public void setAfterSaleStatus(Integer afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    /**
     * Named with get rather than is; fastjson maps both this getter and isHasActivity to
     * properties named after their fields, so the Json keys match on both ends.
     */
    public boolean getSupportRefund() {
        return supportRefund;
    }

    public void setSupportRefund(boolean supportRefund) {
        this.supportRefund = supportRefund;
    }

    public boolean isHasActivity() {
        return hasActivity;
    }

    public void setHasActivity(boolean hasActivity) {
        this.hasActivity = hasActivity;
    }

    /**
     * Returns the nested shop instance itself, so changes made through it also show in this bean.
     */
    public ShopListBean getShopAddressVO() {
        return shopAddressVO;
    }

    /**
     * Stores the given reference as it is, so the caller and this bean share the same
     * ShopListBean.
     */
    public void setShopAddressVO(ShopListBean shopAddressVO) {
        this.shopAddressVO = shopAddressVO;
    }
}
