/*
 * Carries the data for sharing the app: a poster image address and a slogan text. It is a
 * serializable holder with plain accessors.
 */
package com.robot.baselibs.model.goods;

import java.io.Serializable;

public class ShareAppBean implements Serializable {


    /**
     * poster : 海报图片地址
     * shareSlogan : 让生活简单质朴回归自然。
     */

    private String poster;
    /**
     * Both fields stay null until they are set, and the getters return them unchanged.
     */
    private String shareSlogan;

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getShareSlogan() {
        return shareSlogan;
    }

    public void setShareSlogan(String shareSlogan) {
        this.shareSlogan = shareSlogan;
    }
}
