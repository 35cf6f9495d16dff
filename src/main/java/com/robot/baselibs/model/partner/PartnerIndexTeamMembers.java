/*
 * Describes one team member: a uid, a mobile number, a registration time, two int flags, and
 * earned and predicted income held as text. The two income getters substitute "0.00" for a missing
 * value, while every other accessor returns its field as stored.
 */
package com.robot.baselibs.model.partner;

import android.text.TextUtils;

import java.io.Serializable;

public class PartnerIndexTeamMembers implements Serializable {

    private String earnedIncome;
    private String mobile;
    private String predictIncome;
    private String registTime;
    private String uid;
    private int validStatus;
    private int firstInValidFlag;

    public int getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(int validStatus) {
        this.validStatus = validStatus;
    }

    public int getFirstInValidFlag() {
        return firstInValidFlag;
    }

    public void setFirstInValidFlag(int firstInValidFlag) {
        this.firstInValidFlag = firstInValidFlag;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * TextUtils.isEmpty is true for null or a zero-length string. So after setEarnedIncome(null)
     * or setEarnedIncome(""), this returns "0.00", while " " is not empty and comes back
     * unchanged.
     */
    public String getEarnedIncome() {
        return TextUtils.isEmpty(earnedIncome)?"0.00":earnedIncome;
    }

    public void setEarnedIncome(String earnedIncome) {
        this.earnedIncome = earnedIncome;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Same fallback as getEarnedIncome; the field itself still holds the raw value that was set,
     * so the getter and the field can differ.
     */
    public String getPredictIncome() {
        return TextUtils.isEmpty(predictIncome)?"0.00":predictIncome;
    }

    public void setPredictIncome(String predictIncome) {
        this.predictIncome = predictIncome;
    }

    public String getRegistTime() {
        return registTime;
    }

    public void setRegistTime(String registTime) {
        this.registTime = registTime;
    }
}
