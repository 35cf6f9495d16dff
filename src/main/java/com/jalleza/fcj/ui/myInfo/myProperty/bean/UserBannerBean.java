/*
 * Adds three getter-only values to the base banner. skipType reads 0 and the Strings read null
 * when the answer omits them.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.bean;

/**
 * Activity banner of the points and red-packet pages (the base UserBannerBean): its cover and
 * where a tap leads (skipType and skipContent, as BizUtils.jumpToTarget takes them).
 */
public class UserBannerBean extends com.robot.baselibs.model.UserBannerBean {
    private String cover;
    private int skipType;
    private String skipContent;

    public String getCover() {
        return cover;
    }

    public int getSkipType() {
        return skipType;
    }

    public String getSkipContent() {
        return skipContent;
    }
}
