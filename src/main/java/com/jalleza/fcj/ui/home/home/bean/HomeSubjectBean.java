/*
 * Adds one field to the base subject bean. getContentsTitle turns null into an empty string, so
 * the result can go straight into a TextView.
 */
package com.jalleza.fcj.ui.home.home.bean;

/**
 * 首页生活帖：the base layer's content card plus the title of the content it belongs to.
 */
public class HomeSubjectBean extends com.robot.baselibs.model.homepage.HomeSubjectBean {
    private String contentsTitle;

    public String getContentsTitle() {
        return contentsTitle == null ? "" : contentsTitle;
    }
}
