/*
 * The text getters turn null into an empty string without storing it. The list getters replace a
 * null field with a new list and keep that list.
 */
package com.jalleza.fcj.ui.home.home.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页分类活动：标题、说明、顶部分类标签 (topList) 和精选分类 (viewList)。
 * The lists are stored when first read, so callers may add to them.
 */
public class HomeCateBean {
    private String title;
    private String desc;
    private List<HomeCateDetailBean> topList;
    private List<HomeCateDetailBean> viewList;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public List<HomeCateDetailBean> getTopList() {
        // Because the new list is stored, two calls return the same object, so items added through
        // one call are seen by the next.
        if (topList == null) {
            topList = new ArrayList<>();
        }
        return topList;
    }

    public List<HomeCateDetailBean> getViewList() {
        if (viewList == null) {
            viewList = new ArrayList<>();
        }
        return viewList;
    }
}
