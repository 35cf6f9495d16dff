/*
 * Mutable bean holding five BigDecimal integral amounts for a user. Setters store values as given,
 * including null, and each getter returns a new BigDecimal(-1) when its field is null. A caller
 * can therefore read any amount without a null check, but must tell the -1 default apart from a
 * real amount.
 */
package com.jalleza.fcj.entity;

import java.math.BigDecimal;

/**
 * 用户理想信息
 */
public class UserIdealInfo {

    /**
     * 评论积分
     */
    private BigDecimal commentIntegral;

    /**
     * 每日登陆积分
     */
    private BigDecimal loginIntegralByDay;

    /**
     * 种田换取贡献度
     */
    private BigDecimal landIntegral;

    /**
     * 生活缴费换取贡献度
     */
    private BigDecimal lifeIntegral;

    /**
     * 分享获得的积分
     */
    private BigDecimal shareIntegral;

    /**
     * Test the result with signum() < 0 or compareTo, not equals. The default has scale 0, so it
     * is not equal to "-1.0", and each call returns a new instance.
     */
    public BigDecimal getLandIntegral() {
        return landIntegral == null ? new BigDecimal(-1) : landIntegral;
    }

    public void setLandIntegral(BigDecimal landIntegral) {
        this.landIntegral = landIntegral;
    }

    public BigDecimal getCommentIntegral() {
        return commentIntegral == null ? new BigDecimal(-1) : commentIntegral;
    }

    public void setCommentIntegral(BigDecimal commentIntegral) {
        this.commentIntegral = commentIntegral;
    }

    public BigDecimal getLifeIntegral() {
        return lifeIntegral == null ? new BigDecimal(-1) : lifeIntegral;
    }

    public void setLifeIntegral(BigDecimal lifeIntegral) {
        this.lifeIntegral = lifeIntegral;
    }

    public BigDecimal getShareIntegral() {
        return shareIntegral == null ? new BigDecimal(-1) : shareIntegral;
    }

    public void setShareIntegral(BigDecimal shareIntegral) {
        this.shareIntegral = shareIntegral;
    }

    /**
     * If any field is unset, adding up the five getter results counts -1 for it. For example, with
     * only shareIntegral set to 10, the total is 10 + 4 × (-1) = 6.
     */
    public BigDecimal getLoginIntegralByDay() {
        return loginIntegralByDay == null ? new BigDecimal(-1) : loginIntegralByDay;
    }

    public void setLoginIntegralByDay(BigDecimal loginIntegralByDay) {
        this.loginIntegralByDay = loginIntegralByDay;
    }
}
