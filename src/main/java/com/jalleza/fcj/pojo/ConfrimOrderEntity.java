/*
 * Holds the priced summary shown when an order is confirmed: the goods total and VIP total, the
 * points, lucky-bag, coupon, new-user and team-buy amounts that can reduce it, freight, the final
 * pay price, and the goods and shops being bought. Nothing is computed here, and each value is
 * stored exactly as set. So payPrice agrees with the deductions only if whoever fills the entity
 * makes it so. Numeric fields are primitives and read as 0 when never set, so an unset amount
 * cannot be told apart from a real zero.
 */
package com.jalleza.fcj.pojo;

import com.robot.baselibs.model.shop.ShopListBean;

import java.io.Serializable;
import java.util.List;

/**
 * 确认订单entity
 */
public class ConfrimOrderEntity implements Serializable {

    /**
     * 总积分
     */
    private int availableIntegral;
    /**
     * 商品总价
     */
    private double totalPrice;
    /**
     * 可支配福袋
     */
    private double coupon;
    /**
     * 新人券
     */
    private double totalNewUserDiscount;
    /**
     * 使用积分
     */
    private double availableIntegralAmount;
    /**
     * 使用福袋
     */
    private double availableEnvelope;
    /**
     * vip总价
     */
    private double vipTotalPrice;
    /**
     * 商品列表
     */
    private List<ConfrimOrderProductEntity> goodsList;
    /**
     * 剩余可扣除价格
     */
    private double remainAvailableDeductiblePrice;
    /**
     * 每个店铺获取全部的福袋
     */
    private double totalAvailableEnvelope;
    /**
     * 每个店铺可用的全部的积分
     */
    private int totalAvailableIntegral;
    /**
     * 运费
     */
    private String totalFreight;
    /**
     * 支付金额
     */
    private double payPrice;
    /**
     * 团购 起送费 优惠的钱
     */
    private double totalNmReduceAmount;
    /**
     * 可支配的抵扣券
     */
    private double totalAvailableReturnCash;

    /**
     * The shop list is kept beside goodsList, and this class does not link a shop to its goods.
     */
    private List<ShopListBean> shops;

    /**
     * Stored as an int flag, and no values are checked or named here.
     */
    private int isTeamBuyingGoods;

    public double getTotalAvailableReturnCash() {
        return totalAvailableReturnCash;
    }

    public void setTotalAvailableReturnCash(double totalAvailableReturnCash) {
        this.totalAvailableReturnCash = totalAvailableReturnCash;
    }


    /**
     * Declared among the methods and kept separate from totalAvailableReturnCash; setting one does
     * not change the other.
     */
    private double availableReturnCash;

    public double getAvailableReturnCash() {
        return availableReturnCash;
    }

    public void setAvailableReturnCash(double availableReturnCash) {
        this.availableReturnCash = availableReturnCash;
    }

    public int getIsTeamBuyingGoods() {
        return isTeamBuyingGoods;
    }

    public void setIsTeamBuyingGoods(int isTeamBuyingGoods) {
        this.isTeamBuyingGoods = isTeamBuyingGoods;
    }

    public int getAvailableIntegral() {
        return availableIntegral;
    }

    public void setAvailableIntegral(int availableIntegral) {
        this.availableIntegral = availableIntegral;
    }

    public double getTotalNewUserDiscount() {
        return totalNewUserDiscount;
    }

    public void setTotalNewUserDiscount(double totalNewUserDiscount) {
        this.totalNewUserDiscount = totalNewUserDiscount;
    }

    public List<ShopListBean> getShops() {
        return shops;
    }

    public void setShops(List<ShopListBean> shops) {
        this.shops = shops;
    }

    public double getAvailableEnvelope() {
        return availableEnvelope;
    }

    public void setAvailableEnvelope(double availableEnvelope) {
        this.availableEnvelope = availableEnvelope;
    }

    public double getAvailableIntegralAmount() {
        return availableIntegralAmount;
    }

    public void setAvailableIntegralAmount(double availableIntegralAmount) {
        this.availableIntegralAmount = availableIntegralAmount;
    }

    public double getVipTotalPrice() {
        return vipTotalPrice;
    }

    public void setVipTotalPrice(double vipTotalPrice) {
        this.vipTotalPrice = vipTotalPrice;
    }

    public double getTotalNmReduceAmount() {
        return totalNmReduceAmount;
    }

    public void setTotalNmReduceAmount(double totalNmReduceAmount) {
        this.totalNmReduceAmount = totalNmReduceAmount;
    }

    public double getCoupon() {
        return coupon;
    }

    public void setCoupon(double coupon) {
        this.coupon = coupon;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Freight is the only amount held as a String, so callers must parse it before doing
     * arithmetic and may meet null, which a double field could not hold.
     */
    public String getTotalFreight() {
        return totalFreight;
    }

    public void setTotalFreight(String totalFreight) {
        this.totalFreight = totalFreight;
    }

    /**
     * Returned as stored and not recomputed from totalPrice and the deduction fields.
     */
    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    /**
     * totalAvailableIntegral and availableIntegral are int point counts, while
     * availableIntegralAmount is a double amount; nothing here keeps them in step.
     */
    public int getTotalAvailableIntegral() {
        return totalAvailableIntegral;
    }

    public void setTotalAvailableIntegral(int totalAvailableIntegral) {
        this.totalAvailableIntegral = totalAvailableIntegral;
    }

    /**
     * Returns the held list itself, so a caller that edits it changes this entity.
     */
    public List<ConfrimOrderProductEntity> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<ConfrimOrderProductEntity> goodsList) {
        this.goodsList = goodsList;
    }

    public double getRemainAvailableDeductiblePrice() {
        return remainAvailableDeductiblePrice;
    }

    public void setRemainAvailableDeductiblePrice(double remainAvailableDeductiblePrice) {
        this.remainAvailableDeductiblePrice = remainAvailableDeductiblePrice;
    }

    /**
     * The total-available lucky-bag value and availableEnvelope, the amount used, are set
     * independently; nothing here caps one by the other.
     */
    public double getTotalAvailableEnvelope() {
        return totalAvailableEnvelope;
    }

    public void setTotalAvailableEnvelope(double totalAvailableEnvelope) {
        this.totalAvailableEnvelope = totalAvailableEnvelope;
    }
}
