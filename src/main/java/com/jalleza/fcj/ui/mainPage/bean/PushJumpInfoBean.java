package com.jalleza.fcj.ui.mainPage.bean;

import java.io.Serializable;

/**
 * The "extra" of a push message: where MainActivity jumps (skipType 1-10), with the target id or
 * url in skipContent and, for articles, the content category.
 */
public class PushJumpInfoBean implements Serializable {
    private int skipType;
    private String skipContent;
    private int category;

    public int getSkipType() {
        return skipType;
    }

    public String getSkipContent() {
        return skipContent;
    }

    public int getCategory() {
        return category;
    }
}
