/*
 * A plain data holder filled from the comments answer. Only getters exist, so nothing here changes
 * a comment after parsing. Replies are themselves CommentBean objects, so one type describes both
 * levels.
 */
package com.jalleza.fcj.ui.goodsDetail.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One buyer comment of a goods (rest/goodsComments/...): who wrote it, the text and score, the spec
 * bought, its pictures and the customer-service replies under it (children, never null). It travels
 * as a Serializable extra to the picture viewer.
 */
public class CommentBean implements Serializable {

    private String objectId;
    private String nickname;
    private String avatar;
    private String cover;
    private String comment;
    private String content;
    private String createTime;
    private String value;
    private String skuDesc;
    private double price;
    private int score;
    private int isShare;
    private List<PictureUrlBean> picture;
    /**
     * Starts as an empty list, so a comment without replies needs no null check.
     */
    private List<CommentBean> children = new ArrayList<>();

    public String getObjectId() {
        return objectId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCover() {
        return cover;
    }

    public String getComment() {
        return comment;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getValue() {
        return value;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public double getPrice() {
        return price;
    }

    public int getScore() {
        return score;
    }

    public int getIsShare() {
        return isShare;
    }

    public List<PictureUrlBean> getPicture() {
        return picture;
    }

    public List<CommentBean> getChildren() {
        // The initializer covers construction, but the field can still hold null if it is written
        // after that, as a deserializer may do. The getter then stores a fresh list, so later
        // calls return the same instance and additions to it are kept.
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }
}
