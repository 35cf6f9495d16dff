/*
 * Read-only article card data that is Serializable, so cards can be passed in a Bundle. The
 * getters return the fields unchanged, so any of the strings may be null.
 */
package com.jalleza.fcj.ui.landscape.bean;

import java.io.Serializable;

/**
 * An article card of the landscape subject pager: author (nickname, avatar), title, summary and
 * cover.
 */
public class HorActivityArticleBean implements Serializable {
    private int contentId;
    private String title;
    private String summary;
    private String cover;
    private String nickname;
    private String avatar;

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

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
