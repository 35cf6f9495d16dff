/*
 * Extends the shared share bean, which has the same simple name, hence the fully qualified
 * superclass. Only the like pair is added, with setters so a row can update count and state
 * together.
 */
package com.jalleza.fcj.ui.goodsDetail.bean;

/**
 * One shared order (晒单) in the share list: the base share fields plus its like count and the
 * user's like state, which the list flips locally after a toggle.
 */
public class ShareInfoBean extends com.robot.baselibs.model.contents.ShareInfoBean {

    private int likes;
    private int likeStatus;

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
}
