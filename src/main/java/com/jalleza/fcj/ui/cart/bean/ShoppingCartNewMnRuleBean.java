/*
 * Serializable holder for two String values and a list of CartRuleEntity entries, with plain
 * accessors. All three fields start null, and the list is handed back as the same reference the
 * setter received.
 */
package com.jalleza.fcj.ui.cart.bean;

import java.io.Serializable;
import java.util.List;

public class ShoppingCartNewMnRuleBean implements Serializable {

    private String singleRuleId;
    private String activityCode;


    private List<CartRuleEntity> singleRuleList;


    public String getSingleRuleId() {
        return singleRuleId;
    }

    public void setSingleRuleId(String singleRuleId) {
        this.singleRuleId = singleRuleId;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public List<CartRuleEntity> getSingleRuleList() {
        return singleRuleList;
    }

    public void setSingleRuleList(List<CartRuleEntity> singleRuleList) {
        this.singleRuleList = singleRuleList;
    }
}
