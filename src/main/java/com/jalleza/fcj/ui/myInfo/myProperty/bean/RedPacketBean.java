/*
 * Carries one red-packet account reply: the total, pending and usable amounts, plus paging info
 * and a banner entity, all exposed through plain getters and setters.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.bean;

import com.elnonex.baselib.api.bean.BasePageBean;

public class RedPacketBean {
    /**
     * The amounts are primitives, so any that are never set read as 0 rather than null.
     */
    private double totalEnvelope; // 红包总额
    private double waitGetEnvelope; // 待领取金额
    /**
     * Unlike the two double amounts, this one is a float, so it keeps fewer significant digits.
     */
    private float availableEnvelope; // 可用红包

    private BasePageBean pageInfo;
    private UserBannerBean userActivityEntity;

    public double getTotalEnvelope() {
        return totalEnvelope;
    }

    public void setTotalEnvelope(double totalEnvelope) {
        this.totalEnvelope = totalEnvelope;
    }

    public double getWaitGetEnvelope() {
        return waitGetEnvelope;
    }

    public void setWaitGetEnvelope(double waitGetEnvelope) {
        this.waitGetEnvelope = waitGetEnvelope;
    }

    public float getAvailableEnvelope() {
        return availableEnvelope;
    }

    public void setAvailableEnvelope(float availableEnvelope) {
        this.availableEnvelope = availableEnvelope;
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
}
