package com.jalleza.fcj.ui.message.bean;

import java.io.Serializable;

/**
 * One pushed article of the news tab (rest/contents/listContentsByType, category 2).
 */
public class MsgInfoBean implements Serializable {
    private int contentId;
    private String title;
    private String summary;
    private String cover;
    private String createTime;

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

    public String getCreateTime() {
        return createTime;
    }
}
