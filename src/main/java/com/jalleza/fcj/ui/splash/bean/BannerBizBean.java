/*
 * Holds one ad's picture path, display time and tap target, read only through getters. Because it
 * is Serializable, it can be passed whole in an Intent or Bundle extra.
 */
package com.jalleza.fcj.ui.splash.bean;

import java.io.Serializable;

/**
 * An ad of the start screen or a home pop-up: the picture (cover, relative to PIC_BASE_URL), how
 * long it shows (remainTime, seconds; 0 means the default) and where a tap goes (skipType,
 * skipContent, see BizUtils.jumpToTarget).
 */
public class BannerBizBean implements Serializable {
    private String cover;
    private int remainTime;
    private int skipType;
    private String skipContent;

    public String getCover() {
        return cover;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public int getSkipType() {
        return skipType;
    }

    public String getSkipContent() {
        return skipContent;
    }
}
