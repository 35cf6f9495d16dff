/*
 * Holds a city partner application as its detail screen shows it: applicant, phone, application
 * number, audit status and creation time. auditStatus is a primitive int, so an absent status
 * reads as 0 rather than null.
 */
package com.robot.baselibs.model.partner;

import java.io.Serializable;

/**
 * 城市合伙人申请详情（rest/cityPartner/applyView）；auditStatus 4 为已通过待生效
 */
public class PartnerApplyViewModel implements Serializable {
    private String name;
    private String mobile;
    private String applyNo;
    private int auditStatus;
    private String createTime;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getCreateTime() {
        return createTime;
    }
}
