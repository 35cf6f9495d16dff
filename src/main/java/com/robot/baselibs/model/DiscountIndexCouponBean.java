/*
 * Holds one coupon as listed for a discount index: ids, counts and limits as ints, and names,
 * descriptions and validity times as strings. Unlike DiscountIndexBean or AwardDetailBean it does
 * not implement Serializable. Its accessors only store and return fields, with no validation.
 */
package com.robot.baselibs.model;

public class DiscountIndexCouponBean {

    /**
     * Every int field defaults to 0, so a value missing from the source and an explicit 0 look the
     * same to callers.
     */
    private int activityCouponSort;
    /**
     * Held apart from id, and no accessor ties the two together, so each must be set on its own.
     */
    private int couponId;
    private int descActivityId;
    private int id;
    private String multiActivityDescTypeDesc;
    private String name;
    private int oneCount;
    private int oneCountType;
    private int oneOrderCount;
    private int overdueDay;
    /**
     * putCount, receiveCount and useCount are independent fields. The setters do not check that
     * one stays within another, so any ordering among them is kept only by whoever fills the bean.
     */
    private int putCount;
    private int receiveCount;
    private int refreshFrequency;
    /**
     * Option and description strings are stored verbatim and never parsed here.
     */
    private String sendModeOption;
    private int status;
    private int useCount;
    private int useGoodsType;
    /**
     * Time-window text kept as given, separate from the validBeginTime and validEndTime pair.
     */
    private String useTimeAreaStr;
    /**
     * Validity bounds are raw strings. The class neither parses them nor checks that the begin
     * time comes before the end time.
     */
    private String validBeginTime;
    private String validEndTime;
    /**
     * The amount is a string rather than a number, so callers parse it before any arithmetic.
     */
    private String value;

    public int getActivityCouponSort() {
        return activityCouponSort;
    }

    public void setActivityCouponSort(int activityCouponSort) {
        this.activityCouponSort = activityCouponSort;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public int getDescActivityId() {
        return descActivityId;
    }

    public void setDescActivityId(int descActivityId) {
        this.descActivityId = descActivityId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMultiActivityDescTypeDesc() {
        return multiActivityDescTypeDesc;
    }

    public void setMultiActivityDescTypeDesc(String multiActivityDescTypeDesc) {
        this.multiActivityDescTypeDesc = multiActivityDescTypeDesc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOneCount() {
        return oneCount;
    }

    public void setOneCount(int oneCount) {
        this.oneCount = oneCount;
    }

    public int getOneCountType() {
        return oneCountType;
    }

    public void setOneCountType(int oneCountType) {
        this.oneCountType = oneCountType;
    }

    public int getOneOrderCount() {
        return oneOrderCount;
    }

    public void setOneOrderCount(int oneOrderCount) {
        this.oneOrderCount = oneOrderCount;
    }

    public int getOverdueDay() {
        return overdueDay;
    }

    public void setOverdueDay(int overdueDay) {
        this.overdueDay = overdueDay;
    }

    public int getPutCount() {
        return putCount;
    }

    public void setPutCount(int putCount) {
        this.putCount = putCount;
    }

    public int getReceiveCount() {
        return receiveCount;
    }

    public void setReceiveCount(int receiveCount) {
        this.receiveCount = receiveCount;
    }

    public int getRefreshFrequency() {
        return refreshFrequency;
    }

    public void setRefreshFrequency(int refreshFrequency) {
        this.refreshFrequency = refreshFrequency;
    }

    public String getSendModeOption() {
        return sendModeOption;
    }

    public void setSendModeOption(String sendModeOption) {
        this.sendModeOption = sendModeOption;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUseCount() {
        return useCount;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    public int getUseGoodsType() {
        return useGoodsType;
    }

    public void setUseGoodsType(int useGoodsType) {
        this.useGoodsType = useGoodsType;
    }

    public String getUseTimeAreaStr() {
        return useTimeAreaStr;
    }

    public void setUseTimeAreaStr(String useTimeAreaStr) {
        this.useTimeAreaStr = useTimeAreaStr;
    }

    public String getValidBeginTime() {
        return validBeginTime;
    }

    public void setValidBeginTime(String validBeginTime) {
        this.validBeginTime = validBeginTime;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
