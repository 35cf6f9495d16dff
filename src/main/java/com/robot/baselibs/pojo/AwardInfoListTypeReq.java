/*
 * Serializable request holder with three independent type strings for an award-info list query.
 * Each is read and written only through a plain getter and setter with no validation or default,
 * so unset types stay null.
 */
package com.robot.baselibs.pojo;

import java.io.Serializable;

public class AwardInfoListTypeReq implements Serializable {

    private String cityPartnerType;//城市合伙人
    private String deductedType;//工贸审核人
    private String memberType;//会员

    public String getCityPartnerType() {
        return cityPartnerType;
    }

    public void setCityPartnerType(String cityPartnerType) {
        this.cityPartnerType = cityPartnerType;
    }

    public String getDeductedType() {
        return deductedType;
    }

    public void setDeductedType(String deductedType) {
        this.deductedType = deductedType;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }
}
