/*
 * Read-only content card. contentId is a plain int here, so a missing id reads as 0 rather than
 * null, unlike the boxed Integer in HomeSubjectBean.
 */
package com.robot.baselibs.model.contents;

import java.io.Serializable;

/**
 * 内容（测评 / 专题）
 */
public class ArticleDetailBean implements Serializable {
    private int contentId;
    private String title;
    private String summary;
    private String cover;

    public int getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getCover() {
        return cover;
    }
}
