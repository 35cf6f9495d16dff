/*
 * Holds one row of the user's mixed list of articles and shares. type and category are read-only
 * values from the response. itemType is the one value the app sets itself, and it tells the
 * adapter which row layout to use.
 */
package com.jalleza.fcj.ui.study.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalleza.fcj.ui.goodsDetail.bean.PictureUrlBean;

import java.util.List;

/**
 * One row of rest/contents/listContentsAndShares: type 1 an article (category 0 soft article, 1
 * subject), type 2 a share with its pictures. The row layout follows itemType, set from type.
 */
public class MyAllContentItemEntity implements MultiItemEntity {
    private int type;
    private int category;
    private int contentId;
    private int shareId;
    private String title;
    private String summary;
    private String contentCover;
    private String commentUserName;
    private String comment;
    private String avatar;
    private List<PictureUrlBean> sharePictures;
    /**
     * transient keeps itemType out of Java serialization and out of Gson's default parsing, so it
     * stays 0 until setItemType runs.
     */
    private transient int itemType;

    public int getType() {
        return type;
    }

    public int getCategory() {
        return category;
    }

    public int getContentId() {
        return contentId;
    }

    public int getShareId() {
        return shareId;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getContentCover() {
        return contentCover;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public String getComment() {
        return comment;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<PictureUrlBean> getSharePictures() {
        return sharePictures;
    }

    /**
     * BaseRecyclerViewAdapterHelper's multi-type adapter picks the row layout registered for this
     * value.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Must run for each row before the list reaches the adapter; a row skipped here keeps 0 and
     * gets the layout registered for 0.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
