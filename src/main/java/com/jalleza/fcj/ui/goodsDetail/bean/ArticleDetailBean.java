/*
 * Adds the list-only fields to the shared content bean, which has the same simple name, so the
 * superclass must be written fully qualified. Author, date and view count are read-only here. The
 * like and collect pairs have setters, so a list row can update count and state together after a
 * toggle without reloading.
 */
package com.jalleza.fcj.ui.goodsDetail.bean;

/**
 * One article (测评 / 专题) in a list: the base content fields plus author, date, view count and
 * the like and collect counts and states, which the lists flip locally after a toggle.
 */
public class ArticleDetailBean extends com.robot.baselibs.model.contents.ArticleDetailBean {

    private String nickname;
    private String avatar;
    private String createTime;
    /**
     * views has no setter, so the count shown is always the parsed one.
     */
    private int views;
    private int likes;
    private int likeStatus;
    private int collects;
    private int collectStatus;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getViews() {
        return views;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public int getCollects() {
        return collects;
    }

    public void setCollects(int collects) {
        this.collects = collects;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }
}
