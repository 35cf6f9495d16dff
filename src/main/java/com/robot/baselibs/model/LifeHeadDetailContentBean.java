/*
 * Read-only record of one content entry. contentId is a String here, so it is compared and passed
 * on as text, not as a number.
 */
package com.robot.baselibs.model;

import java.io.Serializable;

/**
 * 生活研究所头部里的一篇内容
 */
public class LifeHeadDetailContentBean implements Serializable {
    private String contentId;
    private String cover;
    private String title;

    public String getContentId() {
        return contentId;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }
}
