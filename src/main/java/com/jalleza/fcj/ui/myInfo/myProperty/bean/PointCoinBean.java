/*
 * Holds one points-account reply for the property screens: point balances, an expiry time, the
 * member type, paging info, a banner entity and a nested points object. Fields are filled through
 * the setters and read through the getters, and two of the getters substitute defaults so callers
 * never get null from them.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.bean;

import com.elnonex.baselib.api.bean.BasePageBean;
import com.jalleza.fcj.entity.UserIdealInfo;

import java.math.BigDecimal;

public class PointCoinBean {
    private Integer platinumIntegral; // 白金积分
    private Integer soonExpireIntegral; // 即将过期积分
    private String expireTime; // 积分过期时间

    private Integer userType;  // 用户会员类型
    private BigDecimal availableIntegral; // 可用积分

    private BasePageBean pageInfo;
    private UserBannerBean userActivityEntity;
    private UserIdealInfo integralVO;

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

    /**
     * A missing balance reads as -1 rather than null, so callers can tell a value that was never
     * sent apart from a real zero. The -1 is a new object on each call and is never stored.
     */
    public BigDecimal getAvailableIntegral() {
        return null == availableIntegral ? new BigDecimal(-1) : availableIntegral;
    }

    public void setAvailableIntegral(BigDecimal availableIntegral) {
        this.availableIntegral = availableIntegral;
    }

    public BasePageBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(BasePageBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public UserBannerBean getUserActivityEntity() {
        return userActivityEntity;
    }

    public void setUserActivityEntity(UserBannerBean userActivityEntity) {
        this.userActivityEntity = userActivityEntity;
    }

    /**
     * When no nested object is set, each call builds a new empty UserIdealInfo without storing it,
     * so changes made to that default are lost on the next call.
     */
    public UserIdealInfo getIntegralVO() {
        return null == integralVO ? new UserIdealInfo() : integralVO;
    }

    public void setIntegralVO(UserIdealInfo integralVO) {
        this.integralVO = integralVO;
    }
}
