/*
 * Banner data whose string getters replace null with an empty string. skipType is a raw int, and
 * the code that handles the tap decides what it means.
 */
package com.jalleza.fcj.ui.home.home.bean;

/**
 * 分类运营位 (banner of a category): cover and where a tap leads.
 */
public class OtherCateBannerBean {
    private String cover;
    private int skipType;
    private String skipContent;

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public int getSkipType() {
        return skipType;
    }

    public String getSkipContent() {
        return skipContent == null ? "" : skipContent;
    }
}
