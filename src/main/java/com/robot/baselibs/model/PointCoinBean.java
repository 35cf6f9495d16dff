/*
 * Gathers a user's point balances, a page of records, an activity banner and a UserIdealInfo
 * breakdown. Two getters substitute defaults for null fields so callers never get null from them,
 * while the other getters return fields as stored.
 */
package com.robot.baselibs.model;

import java.math.BigDecimal;

public class PointCoinBean {

    private Integer platinumIntegral;
    private Integer soonExpireIntegral;
    private String expireTime;
    private Integer userType;
    private BigDecimal availableIntegral;

    public Integer getPlatinumIntegral() {
        return platinumIntegral;
    }

    public void setPlatinumIntegral(Integer platinumIntegral) {
        this.platinumIntegral = platinumIntegral;
    }

    public Integer getSoonExpireIntegral() {
        return soonExpireIntegral;
    }

    public void setSoonExpireIntegral(Integer soonExpireIntegral) {
        this.soonExpireIntegral = soonExpireIntegral;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public BigDecimal getAvailableIntegral() {
        // A missing balance comes back as a new BigDecimal(-1) rather than null. A caller can test
        // compareTo(BigDecimal.valueOf(-1)) == 0 to tell an unset balance from a real 0.
        return availableIntegral == null ? new BigDecimal(-1) : availableIntegral;
    }

    public void setAvailableIntegral(BigDecimal availableIntegral) {
        this.availableIntegral = availableIntegral;
    }

    private BasePageBean pageInfo;

    public BasePageBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(BasePageBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    private UserBannerBean userActivityEntity;

    public UserBannerBean getUserActivityEntity() {
        return userActivityEntity;
    }

    public void setUserActivityEntity(UserBannerBean userActivityEntity) {
        this.userActivityEntity = userActivityEntity;
    }

    private UserIdealInfo integralVO;

    public UserIdealInfo getIntegralVO() {
        // When integralVO is null, a fresh UserIdealInfo is returned on each call and not stored,
        // so setters called on it are lost. Its getters then all return -1.
        return integralVO == null ? new UserIdealInfo() : integralVO;
    }

    public void setIntegralVO(UserIdealInfo integralVO) {
        this.integralVO = integralVO;
    }
}
