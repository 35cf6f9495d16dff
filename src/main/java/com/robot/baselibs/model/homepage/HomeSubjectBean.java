/*
 * Read-only content entry whose contentId is a boxed Integer, so it can be null. Unboxing it to
 * int without a check throws NullPointerException.
 */
package com.robot.baselibs.model.homepage;

import java.io.Serializable;

/**
 * 首页生活 / 专题里的一篇内容
 */
public class HomeSubjectBean implements Serializable {
    private Integer contentId;
    private String title;
    private String cover;
    private String createTime;

    public Integer getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }
}
