/*
 * Holds one carousel entry: a cover string, a skip content string and an integer skip type. Its
 * getters never return null, so callers can read them without checks.
 */
package com.robot.baselibs.model.homepage;

public class BannerBean {
    private String cover;
    private String skipContent;
    private Integer skipType;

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
        // An unset skip type reads as -1, which callers can test for in place of null.
        return skipType == null ? -1 : skipType;
    }

    public void setSkipType(Integer skipType) {
        this.skipType = skipType;
    }
}
