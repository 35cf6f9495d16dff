/*
 * A read-only extension of the base user: every added field has only a getter. Values come from
 * the parsed answer and default to null, 0 or 0.0 when absent.
 */
package com.jalleza.fcj.ui.myInfo.bean;

/**
 * The user as "userView" returns it: the base user (id, uid, mobile, nickname, avatar, member
 * level, points, expiry) plus the counters and cash amounts the mine screens show. Being a base
 * UserInfoBean, it can be handed to the base layer as it is.
 */
public class UserInfoBean extends com.robot.baselibs.model.UserInfoBean {
    private String userNO;
    private int unReadMessageCount;
    /**
     * Unlike the cash fields, couponCount and deductibleAmount are Strings and may be null, so
     * they need a null check before use.
     */
    private String couponCount;
    private double envelope;
    /**
     * availableWithdrawCashV2 is a float, the type GetCashActivity.launch takes for its cash
     * argument, while the other amounts are doubles.
     */
    private float availableWithdrawCashV2;
    private double todayArrivedReturnCash;
    private double todayWaitArrivedReturnCash;
    private double totalGetReturnCashV2;
    private String deductibleAmount;
    private int partnerStatus;

    public String getUserNO() {
        return userNO;
    }

    public int getUnReadMessageCount() {
        return unReadMessageCount;
    }

    public String getCouponCount() {
        return couponCount;
    }

    public double getEnvelope() {
        return envelope;
    }

    public float getAvailableWithdrawCashV2() {
        return availableWithdrawCashV2;
    }

    public double getTodayArrivedReturnCash() {
        return todayArrivedReturnCash;
    }

    public double getTodayWaitArrivedReturnCash() {
        return todayWaitArrivedReturnCash;
    }

    public double getTotalGetReturnCashV2() {
        return totalGetReturnCashV2;
    }

    public String getDeductibleAmount() {
        return deductibleAmount;
    }

    public int getPartnerStatus() {
        return partnerStatus;
    }
}
