/*
 * Holds a city partner's status snapshot as one Serializable bean: an audit remark, two integer
 * status codes, a total income, and a flag paired with an optional SystemMsgItemEntity message,
 * all read and written through plain accessors.
 */
package com.robot.baselibs.model.partner;

import java.io.Serializable;

public class CityPartnerStatusModel implements Serializable {

    private String auditRemark;
    private boolean letter;
    private SystemMsgItemEntity letterMessage;
    /**
     * partnerStatus and status are separate int codes with no mapping between them here. Both read
     * 0, and letter reads false, when never set, so an absent value looks like a real zero.
     */
    private int partnerStatus;
    private int status;
    private double totalIncome;

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public boolean isLetter() {
        return letter;
    }

    public void setLetter(boolean letter) {
        this.letter = letter;
    }

    public SystemMsgItemEntity getLetterMessage() {
        return letterMessage;
    }

    public void setLetterMessage(SystemMsgItemEntity letterMessage) {
        this.letterMessage = letterMessage;
    }

    public int getPartnerStatus() {
        return partnerStatus;
    }

    public void setPartnerStatus(int partnerStatus) {
        this.partnerStatus = partnerStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }
}
