/*
 * Mutable holder for the current user's profile and cash figures. Every field has a matching
 * getter and setter, so a name-based mapper can copy any property in or out. No setter checks its
 * input: memberLevel, the amounts and the strings are stored exactly as given, including null for
 * the String and Integer fields.
 */
package com.robot.baselibs.model;

import java.io.Serializable;

/**
 * 当前用户信息（rest/users/view），由 PrefsManager 保存；
 * setter 供 fastjson 从 app 的用户信息转换时填值
 */
public class UserInfoBean implements Serializable {
    private String id;
    private String uid;
    private String mobile;
    private String nickname;
    private String avatar;
    /**
     * 0 普通用户，1 黄金会员，2 铂金会员
     */
    private int memberLevel;
    /**
     * A boxed Integer, unlike the other numbers, so it can stay null when absent. Unboxing it into
     * an int without a null check throws NullPointerException.
     */
    private Integer totalIntegral;
    /**
     * Kept as an unparsed String. No format is enforced, so comparing it with a date needs parsing
     * first.
     */
    private String expireTime;
    /**
     * The four cash amounts are doubles, so sums of them can carry binary rounding error; for
     * example, 0.1 + 0.2 gives 0.30000000000000004. Round before display or comparison.
     */
    private double availableWithdrawCash;
    private double waitAuditReturnCash;
    private double totalGetReturnCash;
    private double yestedayWithdrawCash;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * An int, so a user with no level set reads as 0. That is the same value as the lowest listed
     * level.
     */
    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public Integer getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(Integer totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public double getAvailableWithdrawCash() {
        return availableWithdrawCash;
    }

    public void setAvailableWithdrawCash(double availableWithdrawCash) {
        this.availableWithdrawCash = availableWithdrawCash;
    }

    public double getWaitAuditReturnCash() {
        return waitAuditReturnCash;
    }

    public void setWaitAuditReturnCash(double waitAuditReturnCash) {
        this.waitAuditReturnCash = waitAuditReturnCash;
    }

    public double getTotalGetReturnCash() {
        return totalGetReturnCash;
    }

    public void setTotalGetReturnCash(double totalGetReturnCash) {
        this.totalGetReturnCash = totalGetReturnCash;
    }

    public double getYestedayWithdrawCash() {
        return yestedayWithdrawCash;
    }

    /**
     * Property names follow these accessor names exactly. Renaming any getter or setter changes
     * the key a name-based mapper reads or writes.
     */
    public void setYestedayWithdrawCash(double yestedayWithdrawCash) {
        this.yestedayWithdrawCash = yestedayWithdrawCash;
    }
}
