/*
 * Holds an award record for one account: a mobile number, an int status, income and arrived-income
 * amounts kept as strings, an order number, and a list of per-payment entries described by the
 * inner class. It only stores and returns values, and no getter converts, checks or defaults
 * anything. Unset strings and the list come back null, and status comes back 0.
 */
package com.robot.baselibs.model;

import java.io.Serializable;
import java.util.List;

public class AwardDetailBean implements Serializable {

    private String mobile;
    private int status;
    private String income;
    private String arriveIncome;
    /**
     * setList keeps the caller's list by reference, so later changes to that list show through
     * getList.
     */
    private List<AwardDetailArrBean> list;
    private String orderNo;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public List<AwardDetailArrBean> getList() {
        return list;
    }

    public void setList(List<AwardDetailArrBean> list) {
        this.list = list;
    }

    public String getArriveIncome() {
        return arriveIncome;
    }

    public void setArriveIncome(String arriveIncome) {
        this.arriveIncome = arriveIncome;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Non-static inner class, so each instance keeps a hidden reference to an enclosing
     * AwardDetailBean. It is built as outer.new AwardDetailArrBean(), and Java serialization
     * writes that enclosing object along with it.
     */
    public class AwardDetailArrBean implements Serializable {

        private String arriveTime;
        private int cashStatus;
        private String income;
        private String loseReason;
        private String payTime;

        public String getArriveTime() {
            return arriveTime;
        }

        public void setArriveTime(String arriveTime) {
            this.arriveTime = arriveTime;
        }

        public int getCashStatus() {
            return cashStatus;
        }

        public void setCashStatus(int cashStatus) {
            this.cashStatus = cashStatus;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getLoseReason() {
            return loseReason;
        }

        public void setLoseReason(String loseReason) {
            this.loseReason = loseReason;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }
    }
}
