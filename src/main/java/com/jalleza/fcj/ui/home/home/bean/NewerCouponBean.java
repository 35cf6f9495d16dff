/*
 * Groups what a new user receives: a list of CouponBean coupons, one RedPacketDataBean held in
 * envelopeList, and a NewerCouponInfoBean in enjoymentSplashVO. Getters return the stored
 * references, so any of the three is null until set. It is Serializable, so all three fields are
 * included when it is serialized.
 */
package com.jalleza.fcj.ui.home.home.bean;

import com.jalleza.fcj.ui.goodsDetail.bean.CouponBean;
import com.jalleza.fcj.ui.myInfo.myProperty.bean.RedPacketDataBean;

import java.io.Serializable;
import java.util.List;

public class NewerCouponBean implements Serializable {

    private List<CouponBean> couponList;

    private RedPacketDataBean envelopeList;

    private NewerCouponInfoBean enjoymentSplashVO;

    public List<CouponBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponBean> couponList) {
        this.couponList = couponList;
    }

    public RedPacketDataBean getEnvelopeList() {
        return envelopeList;
    }

    public void setEnvelopeList(RedPacketDataBean envelopeList) {
        this.envelopeList = envelopeList;
    }

    public NewerCouponInfoBean getEnjoymentSplashVO() {
        return enjoymentSplashVO;
    }

    public void setEnjoymentSplashVO(NewerCouponInfoBean enjoymentSplashVO) {
        this.enjoymentSplashVO = enjoymentSplashVO;
    }
}
