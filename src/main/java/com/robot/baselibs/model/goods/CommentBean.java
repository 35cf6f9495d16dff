/*
 * Read-only product review: author, text, a time string, the chosen spec, an int score and a list
 * of PictureUrlBean images. The score is stored without a range check, and an absent score reads
 * as 0.
 */
package com.robot.baselibs.model.goods;

import java.io.Serializable;
import java.util.List;

/**
 * 商品评价；score 为评分 1-5，value 为购买的规格
 */
public class CommentBean implements Serializable {
    private String nickname;
    private String avatar;
    private String comment;
    private String createTime;
    private String value;
    private int score;
    /**
     * Null when the payload has no pictures, so iterate only after a null check.
     */
    private List<PictureUrlBean> picture;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getComment() {
        return comment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getValue() {
        return value;
    }

    public int getScore() {
        return score;
    }

    public List<PictureUrlBean> getPicture() {
        return picture;
    }
}
