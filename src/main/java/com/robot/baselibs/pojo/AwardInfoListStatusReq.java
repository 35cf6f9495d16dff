/*
 * Serializable request holder carrying five independent status strings for an award-info list
 * query, one each for refund, deduction, earned, invalid and predicted states. Each field is read
 * and written only through its plain getter and setter, with no validation or default, so any
 * status the caller never sets stays null.
 */
package com.robot.baselibs.pojo;

import java.io.Serializable;

/**
 * No explicit serialVersionUID is declared, so Java serialization derives one from the class
 * shape, and adding or removing a field changes it.
 */
public class AwardInfoListStatusReq implements Serializable {
    private String orderRefundStatus;//订单退款
    private String orderDeductionStatus;//订单扣除
    private String earnedStatus;//已获得
    private String invalidStatus;//已失效
    private String predictStatus;//预估收益

    public String getOrderRefundStatus() {
        return orderRefundStatus;
    }

    public void setOrderRefundStatus(String orderRefundStatus) {
        this.orderRefundStatus = orderRefundStatus;
    }

    public String getOrderDeductionStatus() {
        return orderDeductionStatus;
    }

    public void setOrderDeductionStatus(String orderDeductionStatus) {
        this.orderDeductionStatus = orderDeductionStatus;
    }

    public String getEarnedStatus() {
        return earnedStatus;
    }

    public void setEarnedStatus(String earnedStatus) {
        this.earnedStatus = earnedStatus;
    }

    public String getInvalidStatus() {
        return invalidStatus;
    }

    public void setInvalidStatus(String invalidStatus) {
        this.invalidStatus = invalidStatus;
    }

    public String getPredictStatus() {
        return predictStatus;
    }

    public void setPredictStatus(String predictStatus) {
        this.predictStatus = predictStatus;
    }
}
