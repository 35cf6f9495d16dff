/*
 * Describes an invited team: counts of gold and platinum members plus a paged list of
 * PartnerIndexTeamMembers entries.
 */
package com.robot.baselibs.model.partner;

import com.robot.baselibs.model.NewBasePageBean;

import java.io.Serializable;

public class PartnerIndexTeam implements Serializable {

    /**
     * Both counts are kept as Strings rather than numbers, so callers that need arithmetic must
     * parse them and handle null or non-numeric text themselves.
     */
    private String goldMemberCount;
    private String platinumMemberCount;
    private NewBasePageBean<PartnerIndexTeamMembers> memberInfoPageInfo;

    public String getGoldMemberCount() {
        return goldMemberCount;
    }

    public void setGoldMemberCount(String goldMemberCount) {
        this.goldMemberCount = goldMemberCount;
    }

    public String getPlatinumMemberCount() {
        return platinumMemberCount;
    }

    public void setPlatinumMemberCount(String platinumMemberCount) {
        this.platinumMemberCount = platinumMemberCount;
    }

    public NewBasePageBean<PartnerIndexTeamMembers> getMemberInfoPageInfo() {
        return memberInfoPageInfo;
    }

    public void setMemberInfoPageInfo(NewBasePageBean<PartnerIndexTeamMembers> memberInfoPageInfo) {
        this.memberInfoPageInfo = memberInfoPageInfo;
    }
}
