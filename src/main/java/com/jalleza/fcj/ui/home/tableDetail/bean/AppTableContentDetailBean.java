/*
 * A related content entry on a tag page. Only getTitle replaces null with an empty string, so
 * getCover may still return null.
 */
package com.jalleza.fcj.ui.home.tableDetail.bean;

/**
 * 标签页的相关内容：内容 id、类别 (0 = 测评, else 专题)、标题和封面。
 */
public class AppTableContentDetailBean {
    private int contentId;
    private int category;
    private String title;
    private String cover;

    public int getContentId() {
        return contentId;
    }

    public int getCategory() {
        return category;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getCover() {
        return cover;
    }
}
