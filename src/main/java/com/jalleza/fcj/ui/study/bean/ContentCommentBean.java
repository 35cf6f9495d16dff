/*
 * Carries one comment and, through children, the nested replies of a thread. Only likes and
 * likeStatus have setters, so they are the fields a screen can change in place after a like
 * request without reloading the list.
 */
package com.jalleza.fcj.ui.study.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A comment on a content (rest/comments/replyDetailList) with its replies in children. parentId 0
 * marks a top-level comment; likeStatus 0 means the user likes it.
 */
public class ContentCommentBean implements Serializable {
    private int commentId;
    private int parentId;
    private String creator;
    private String nickname;
    private String avatar;
    private String replyname;
    private String comment;
    private String createTime;
    private int likes;
    private int likeStatus;
    /**
     * Same type nested, so a reply can carry replies of its own; null until it is filled.
     */
    private List<ContentCommentBean> children;

    public int getCommentId() {
        return commentId;
    }

    public int getParentId() {
        return parentId;
    }

    public String getCreator() {
        return creator;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getReplyname() {
        return replyname;
    }

    public String getComment() {
        return comment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getLikes() {
        return likes;
    }

    /**
     * Keep likes in step with likeStatus when either changes, e.g. a comment with 4 likes that the
     * user likes becomes status 0 with 5 likes.
     */
    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public List<ContentCommentBean> getChildren() {
        return children;
    }
}
