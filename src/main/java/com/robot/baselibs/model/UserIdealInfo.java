/*
 * Holds five point figures as BigDecimal. Every getter replaces a null field with a new
 * BigDecimal(-1), so callers get -1 rather than null for anything unset.
 */
package com.robot.baselibs.model;

import java.math.BigDecimal;

public class UserIdealInfo {

    /**
     * Fields stay null until set, and only the getters supply the -1.
     */
    private BigDecimal landIntegral;
    private BigDecimal commentIntegral;
    private BigDecimal lifeIntegral;
    private BigDecimal shareIntegral;
    private BigDecimal loginIntegralByDay;

    public BigDecimal getLandIntegral() {
        // The -1 sentinel has scale 0, and BigDecimal.equals also compares scale, so a stored
        // value of -1.00 does not equal it. compareTo treats the two as equal.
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

    public BigDecimal getLoginIntegralByDay() {
        return loginIntegralByDay == null ? new BigDecimal(-1) : loginIntegralByDay;
    }

    public void setLoginIntegralByDay(BigDecimal loginIntegralByDay) {
        this.loginIntegralByDay = loginIntegralByDay;
    }
}
