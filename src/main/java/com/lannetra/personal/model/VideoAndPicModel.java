/*
 * Row item for a multi-type list adapter. getItemType returns the type field, so setType decides
 * which row layout the adapter uses.
 */
package com.lannetra.personal.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.robot.baselibs.model.goods.VideoBean;

/**
 * One page of the goods banner: a video (type 1) or a picture (type 2).
 */
public class VideoAndPicModel implements MultiItemEntity {
    /**
     * Both getType and getItemType read this field, and whether the row uses video or picture
     * follows from it.
     */
    private int type;
    private VideoBean video;
    private String picture;

    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
