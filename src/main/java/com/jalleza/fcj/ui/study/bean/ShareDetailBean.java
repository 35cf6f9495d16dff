/*
 * Read-only holder with no setters. picture nests its own small bean, so each picture carries just
 * a relative url.
 */
package com.jalleza.fcj.ui.study.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The "shareInfo" of rest/shares/view: who shared (nickname, avator), when, the comment, the
 * pictures and how often it was read.
 */
public class ShareDetailBean implements Serializable {
    private String nickname;
    /**
     * Spelled as it stands; if the bean is filled by field name, renaming the field loses the
     * value.
     */
    private String avator;
    private String comment;
    private String createTime;
    private int views;
    /**
     * null until filled; each entry's url still needs the base URL in front.
     */
    private List<PictureBean> picture;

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

    public int getViews() {
        return views;
    }

    public List<PictureBean> getPicture() {
        return picture;
    }

    /**
     * One shared picture, a path relative to PIC_BASE_URL.
     */
    public static class PictureBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
