/*
 * Read-only content entry with an int contentId, title, cover, avatar and an unparsed time string.
 * A missing id reads as 0.
 */
package com.robot.baselibs.model.goods;

import java.io.Serializable;

/**
 * 商品相关的专题 / 推荐人
 */
public class RecSubjectBean implements Serializable {
    private int contentId;
    private String title;
    private String cover;
    private String avatar;
    private String createTime;

    public int getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreateTime() {
        return createTime;
    }
}
