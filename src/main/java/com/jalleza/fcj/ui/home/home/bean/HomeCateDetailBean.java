/*
 * A category node of the home page that nests itself through children, with goods attached at any
 * level. The boxed Integer fields keep an absent id apart from 0 until it is read, when the
 * getters turn it into -1.
 */
package com.jalleza.fcj.ui.home.home.bean;

import java.util.ArrayList;

/**
 * 首页分类：名称、封面、活动 id、子分类 (children) 和分类下的商品 (goodsList).
 * Getters never return null: a missing number reads as -1, a missing text as "", a missing list as
 * a new empty list that is not stored.
 */
public class HomeCateDetailBean {
    private Integer activityInfoId;
    private Integer categoryId;
    private String name;
    private String cover;
    private ArrayList<HomeCateDetailBean> children;
    private ArrayList<CommonGoodsBean> goodsList;

    public HomeCateDetailBean() {
    }

    /**
     * Sets only the name, for the inserted "Hi" tab.
     */
    public HomeCateDetailBean(String name) {
        this.name = name;
    }

    public Integer getActivityInfoId() {
        return activityInfoId == null ? -1 : activityInfoId;
    }

    public Integer getCategoryId() {
        return categoryId == null ? -1 : categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        // Passing null is allowed; getCategoryId then reads -1 again.
        this.categoryId = categoryId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public ArrayList<HomeCateDetailBean> getChildren() {
        // The empty list is not kept, so items added to it are lost. When a real list is present,
        // the stored one is returned and changes to it stick.
        return children == null ? new ArrayList<HomeCateDetailBean>() : children;
    }

    public ArrayList<CommonGoodsBean> getGoodsList() {
        return goodsList == null ? new ArrayList<CommonGoodsBean>() : goodsList;
    }
}
