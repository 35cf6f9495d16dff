/*
 * Holds a guide item's cover, jump content, jump type and user type; each getter returns an empty
 * string or -1 when the field is null.
 */
package com.jalleza.fcj.ui.home.home.bean;

public class GuideActivityBean {

    private String cover;
    private String skipContent;
    private Integer skipType;
    private Integer userType;

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSkipContent() {
        return skipContent == null ? "" : skipContent;
    }

    public void setSkipContent(String skipContent) {
        this.skipContent = skipContent;
    }

    /**
     * The -1 default lets callers compare the jump type without unboxing a null.
     */
    public Integer getSkipType() {
        return skipType == null ? -1 : skipType;
    }

    public void setSkipType(Integer skipType) {
        this.skipType = skipType;
    }

    public Integer getUserType() {
        return userType == null ? -1 : userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }
}
