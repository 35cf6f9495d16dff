/*
 * Serializable model of one member reward entry. The numeric rewardType (1, 2 or 3, per its
 * comment) tells a reader which of the other fields apply, and doorsillType is consulted only when
 * the type is 3. All values are kept exactly as set, mostly as strings, with no parsing or
 * defaults.
 */
package com.robot.baselibs.model.memebrs;

import java.io.Serializable;

/**
 * 会员奖励
 */
public class MemberRewardBean implements Serializable {

    /*rewardType  1 优惠券 2 红包 3 适用门槛*/

    private String couponDoorsill;
    /*适用门槛*/

    private String couponNum;
    /*优惠券数量*/

    private String couponPrice;

    /**
     * Kept as a string, so its 0 to 3 codes are compared as text, not as integers.
     */
    private String doorsillType;
    /*RewardType为 3时需要判断使用门槛类型 0全部门槛 1一级门槛 2 二级门槛 3 三级门槛*/

    private String envelope;
    /*红包名称*/

    private String price;

    /**
     * Boxed Integer that is null when unset, so a switch on it or a comparison with an int unboxes
     * it and throws NullPointerException.
     */
    private Integer rewardType;

    public String getCouponDoorsill() {
        return couponDoorsill;
    }

    public void setCouponDoorsill(String couponDoorsill) {
        this.couponDoorsill = couponDoorsill;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getDoorsillType() {
        return doorsillType;
    }

    public void setDoorsillType(String doorsillType) {
        this.doorsillType = doorsillType;
    }

    public String getEnvelope() {
        return envelope;
    }

    public void setEnvelope(String envelope) {
        this.envelope = envelope;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getRewardType() {
        return rewardType;
    }

    public void setRewardType(Integer rewardType) {
        this.rewardType = rewardType;
    }

}
