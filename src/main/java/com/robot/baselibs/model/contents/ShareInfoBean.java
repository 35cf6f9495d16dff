/*
 * Read-only shared post: the author's nickname and avatar, comment text, a time string and one
 * PictureUrlBean. No constructor or setter assigns these fields.
 */
package com.robot.baselibs.model.contents;

import com.robot.baselibs.model.goods.PictureUrlBean;

import java.io.Serializable;

/**
 * 晒单
 */
public class ShareInfoBean implements Serializable {
    private int shareId;
    private String nickname;
    private String avator;
    private String comment;
    private String createTime;
    /**
     * A single picture object, not a list. It is null when absent, so check it before calling
     * getUrl.
     */
    private PictureUrlBean picture;

    public int getShareId() {
        return shareId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvator() {
        return avator;
    }

    public String getComment() {
        return comment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public PictureUrlBean getPicture() {
        return picture;
    }
}
