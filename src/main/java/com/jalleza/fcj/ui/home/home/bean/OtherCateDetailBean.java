/*
 * A node in a category tree. children holds nodes of the same type, so the tree can go to any
 * depth, and categoryOperations holds the banners shown with the node. Neither list getter ever
 * returns null.
 */
package com.jalleza.fcj.ui.home.home.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 下钻分类：a category with its sub-categories and its banners; expand / selected are the
 * landscape category list's own view state.
 */
public class OtherCateDetailBean {
    private int categoryId;
    private int parentId;
    private String name;
    private String cover;
    /**
     * Nested sub-categories. getChildren gives a new empty list for null, so a walk over the tree
     * ends at the leaves without null checks.
     */
    private List<OtherCateDetailBean> children;
    private List<OtherCateBannerBean> categoryOperations;
    /**
     * Unlike the parsed fields, expand and selected have setters, so the list screen can keep its
     * open and selected state on the data objects. On a fresh object both start as false.
     */
    private boolean expand;
    private boolean selected;

    public int getCategoryId() {
        return categoryId;
    }

    public int getParentId() {
        return parentId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public List<OtherCateDetailBean> getChildren() {
        return children == null ? new ArrayList<OtherCateDetailBean>() : children;
    }

    public List<OtherCateBannerBean> getCategoryOperations() {
        return categoryOperations == null ? new ArrayList<OtherCateBannerBean>() : categoryOperations;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
