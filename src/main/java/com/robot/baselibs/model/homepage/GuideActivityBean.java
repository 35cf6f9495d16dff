/*
 * Describes a user-guidance activity: its cover, skip content, skip type and the user type it
 * targets. The getters turn null text into an empty string and null integers into -1.
 */
package com.robot.baselibs.model.homepage;

public class GuideActivityBean {

    /**
     * cover : 封面链接
     * skipContent : 参数
     * skipType : 跳转类型
     * userType : 人群身份
     */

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

    public Integer getSkipType() {
        return skipType == null ? -1 : skipType;
    }

    public void setSkipType(Integer skipType) {
        this.skipType = skipType;
    }

    public Integer getUserType() {
        // HomeInfoBean hands out a fresh instance of this class when it holds none, and on that
        // instance every getter here returns its default.
        return userType == null ? -1 : userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }
}
