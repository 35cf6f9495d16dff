/*
 * Holds one cover address; getCoverInfo returns an empty string instead of null.
 */
package com.jalleza.fcj.ui.home.inspiration.bean;

/**
 * 灵感引导图：列表页头部的封面图地址。
 */
public class InspireSummaryBean {
    private String coverInfo;

    public String getCoverInfo() {
        return coverInfo == null ? "" : coverInfo;
    }
}
