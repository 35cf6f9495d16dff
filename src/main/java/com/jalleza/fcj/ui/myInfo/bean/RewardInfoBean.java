/*
 * Adds a single banner field, readable through its getter. No shown code assigns it, so it stays
 * null unless filled from the answer.
 */
package com.jalleza.fcj.ui.myInfo.bean;

import com.jalleza.fcj.ui.myInfo.myProperty.bean.UserBannerBean;

/**
 * "rewardInfo" answer (the base RewardInfoBean) with the activity banner the mine screens read.
 */
public class RewardInfoBean extends com.robot.baselibs.model.RewardInfoBean {
    private UserBannerBean userActivityEntity;

    public UserBannerBean getUserActivityEntity() {
        return userActivityEntity;
    }
}
