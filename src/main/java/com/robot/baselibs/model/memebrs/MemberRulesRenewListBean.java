/*
 * Serializable row describing one membership purchase or upgrade option. It carries price,
 * duration, points granted or required, the upgrade price difference, coupon and red-packet gifts
 * for platinum and gold cards, and the member's open and expiry times. Almost every accessor
 * passes its field through unchanged. The exceptions are getDays, which turns a missing value into
 * zero, and getCouponPrice, which also reduces the coupon face value to a whole number. Every
 * other boxed field may read back null.
 */
package com.robot.baselibs.model.memebrs;

import java.io.Serializable;

public class MemberRulesRenewListBean implements Serializable {

    /**
     * Primitive int, so it holds 0 (no gift, per its comment) when never set, unlike the boxed
     * fields below, which start as null.
     */
    private int platinumRedPacket;/*1购买铂金赠送红包 0 不赠送*/

    private Double buyGoodsGetEnvelopePlatinum;/*购买铂金赠送的红包*/

    /**
     * Paired with buyGoodsGetEnvelopePlatinum, just as the gold type below is paired with its
     * amount. The two pairs are independent, and any of the four values can be null.
     */
    private Integer envelopeRuleTypePlatinum;/*购买铂金赠送的红包类型*/
    private Double buyGoodsGetEnvelopeGold;/*购买金卡赠送的红包*/
    private Integer envelopeRuleTypeGold;/*购买金卡赠送的红包类型*/

    private Integer actualPayment;

    private Integer availableIntegral;
    /*积分价格*/

    private Double avgPrice;

    /**
     * Read it through getDays, which hides null; the raw field itself may still be null.
     */
    private Integer days;
    /*天数*/

    private String expireTime;
    /*过期时间*/

    private String id;
    /*升级中会员id*/

    private Integer invitePayment;
    /*邀请支付*/

    private Integer isOpen;
    /*是否开通*/

    private String openTime;
    /*开通时间*/

    private Integer returnIntegral;
    /*返还积分*/

    private Double savePrice;
    /*节省价格*/

    private Integer sourceMethod;
    /*购买方式 1 普通 2 升级*/

    private Integer time;
    /*年限*/

    private Integer upgradeIntegral;
    /*升级需积分*/

    private Integer upgradeType;
    /*是否需要付差价，0不需要，1需要*/
    private Double upgradePrice;
    /*升级差价*/
    private String userName;
    /**
     * Integer here, while MemberRewardBean keeps its couponDoorsill as a String, so values moved
     * between the two need converting.
     */
    private Integer couponDoorsill;
    /*满xx使用*/
    private String couponPrice;
    /*面值*/

    private Integer integral;
    /*赠送积分*/

    private Double price;
    /*价格*/


    public int getPlatinumRedPacket() {
        return platinumRedPacket;
    }

    public void setPlatinumRedPacket(int platinumRedPacket) {
        this.platinumRedPacket = platinumRedPacket;
    }

    public Double getBuyGoodsGetEnvelopePlatinum() {
        return buyGoodsGetEnvelopePlatinum;
    }

    public void setBuyGoodsGetEnvelopePlatinum(Double buyGoodsGetEnvelopePlatinum) {
        this.buyGoodsGetEnvelopePlatinum = buyGoodsGetEnvelopePlatinum;
    }

    public Integer getEnvelopeRuleTypePlatinum() {
        return envelopeRuleTypePlatinum;
    }

    public void setEnvelopeRuleTypePlatinum(Integer envelopeRuleTypePlatinum) {
        this.envelopeRuleTypePlatinum = envelopeRuleTypePlatinum;
    }

    public Double getBuyGoodsGetEnvelopeGold() {
        return buyGoodsGetEnvelopeGold;
    }

    public void setBuyGoodsGetEnvelopeGold(Double buyGoodsGetEnvelopeGold) {
        this.buyGoodsGetEnvelopeGold = buyGoodsGetEnvelopeGold;
    }

    public Integer getEnvelopeRuleTypeGold() {
        return envelopeRuleTypeGold;
    }

    public void setEnvelopeRuleTypeGold(Integer envelopeRuleTypeGold) {
        this.envelopeRuleTypeGold = envelopeRuleTypeGold;
    }

    public Integer getActualPayment() {
        return actualPayment;
    }

    public void setActualPayment(Integer actualPayment) {
        this.actualPayment = actualPayment;
    }

    public Integer getAvailableIntegral() {
        return availableIntegral;
    }

    public void setAvailableIntegral(Integer availableIntegral) {
        this.availableIntegral = availableIntegral;
    }

    public Double getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(Double avgPrice) {
        this.avgPrice = avgPrice;
    }

    public Integer getDays() {
        // Maps an unset day count to 0, so callers can unbox the result without a null check.
        // setDays(null) is accepted and reads back as 0.
        return days == null ? 0 : days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getInvitePayment() {
        return invitePayment;
    }

    public void setInvitePayment(Integer invitePayment) {
        this.invitePayment = invitePayment;
    }

    public Integer getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(Integer isOpen) {
        this.isOpen = isOpen;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public Integer getReturnIntegral() {
        return returnIntegral;
    }

    public void setReturnIntegral(Integer returnIntegral) {
        this.returnIntegral = returnIntegral;
    }

    public Double getSavePrice() {
        return savePrice;
    }

    public void setSavePrice(Double savePrice) {
        this.savePrice = savePrice;
    }

    public Integer getSourceMethod() {
        return sourceMethod;
    }

    public void setSourceMethod(Integer sourceMethod) {
        this.sourceMethod = sourceMethod;
    }

    /**
     * Separate from days: per its comment this is the term in years, and unlike getDays this
     * getter returns null when unset.
     */
    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    /**
     * Per the field's comment, 1 means upgradePrice must be paid. The getter returns null when
     * unset, so comparing it with an int unboxes it and throws NullPointerException.
     */
    public Integer getUpgradeType() {
        return upgradeType;
    }

    public void setUpgradeType(Integer upgradeType) {
        this.upgradeType = upgradeType;
    }

    public Integer getUpgradeIntegral() {
        return upgradeIntegral;
    }

    public void setUpgradeIntegral(Integer upgradeIntegral) {
        this.upgradeIntegral = upgradeIntegral;
    }

    public Double getUpgradePrice() {
        return upgradePrice;
    }

    public void setUpgradePrice(Double upgradePrice) {
        this.upgradePrice = upgradePrice;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getCouponDoorsill() {
        return couponDoorsill;
    }

    public void setCouponDoorsill(Integer couponDoorsill) {
        this.couponDoorsill = couponDoorsill;
    }

    public String getCouponPrice() {
        // A missing face value is reported as the text "0" instead of null.
        if (couponPrice == null)
            return "0";
        // Parses the stored text as a double and casts it to int, which truncates toward zero:
        // "12.8" gives "12" and "-3.7" gives "-3". Values beyond the int range clamp to
        // Integer.MAX_VALUE or MIN_VALUE, and text that is not a number throws
        // NumberFormatException. Only the returned value is truncated; the field keeps its
        // original string.
        return (int) (Double.valueOf(couponPrice).doubleValue()) + "";
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}
