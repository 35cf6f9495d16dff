/*
 * Plain data holder for a flash-sale activity: its id, cover, paging info and remaining time, with
 * a public no-argument constructor and a getter and setter for each field.
 */
package com.jalleza.fcj.ui.home.timeShopping.bean;

import com.elnonex.baselib.api.bean.BasePageBean;

public class FlashSalesBean {

    private int activityInfoId;
    private String cover;
    private BasePageBean pageInfo;
    /**
     * Stays 0 unless setRemainTime is called.
     */
    private long remainTime = 0L;

    public FlashSalesBean() {
    }


    public int getActivityInfoId() {
        return activityInfoId;
    }

    public void setActivityInfoId(int activityInfoId) {
        this.activityInfoId = activityInfoId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public BasePageBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(BasePageBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }
}
