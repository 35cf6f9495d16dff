/*
 * A getter-only record. objectId reads 0 and each String reads null when the answer leaves it out,
 * so a reply line needs a null check on replyname.
 */
package com.jalleza.fcj.ui.myInfo.myComments.bean;

/**
 * One of the user's comments on an article or subject: the content it belongs to (id, title,
 * cover), the comment, whom it replies to, and when.
 */
public class MyCommentBean {
    private int objectId;
    private String title;
    private String cover;
    private String comment;
    private String replyname;
    private String createTime;

    public int getObjectId() {
        return objectId;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getComment() {
        return comment;
    }

    public String getReplyname() {
        return replyname;
    }

    public String getCreateTime() {
        return createTime;
    }
}
