/*
 * A read-only data holder: every field is private with only a getter, so its values come solely
 * from deserialization. A screen that toggles like or collect must keep its own counts.
 * Serializable lets it travel whole in an intent or bundle.
 */
package com.jalleza.fcj.ui.goodsDetail.bean;

import java.io.Serializable;

/**
 * One content's detail (rest/contents/contentsView): title, html content, cover, the releaser and
 * the like, collect and comment counts with the user's like and collect states.
 */
public class ContentDetailInfoEntity implements Serializable {

    private int contentId;
    private String title;
    private String content;
    private String cover;
    private String releaser;
    private int likes;
    private int likeStatus;
    private int collects;
    private int collectStatus;
    /**
     * comments is a count, not a list of comments.
     */
    private int comments;

    public int getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getReleaser() {
        return releaser;
    }

    public int getLikes() {
        return likes;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public int getCollects() {
        return collects;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public int getComments() {
        return comments;
    }
}
