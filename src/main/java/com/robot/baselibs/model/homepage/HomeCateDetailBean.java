/*
 * Models one category node in a tree. Per the field comments, a first-level node lists
 * sub-categories in children and a second-level node lists its goods in goodsList. Integer getters
 * map null to -1 and text getters map it to an empty string, except subtitle and activityInfoId,
 * which come back as stored and may be null. The two list getters return a fresh empty ArrayList
 * when the field is null, and that list is not attached to the bean.
 */
package com.robot.baselibs.model.homepage;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商品分类详情数据bean
 */
public class HomeCateDetailBean implements Serializable {
    //1级别分类 带上children显示特数
    //2级别分类 带上goods显示商品
    private Integer activityInfoId;
    private String subtitle;
    private Integer categoryId;
    //封面
    private String cover;
    //level
    private Integer level;
    //名称
    private String name;   // 具备业务逻辑意义
    //父id  0表示顶
    private Integer parentId;
    //type类型
    private Integer type;
    //2级分类的商品goods
    private ArrayList<CommonGoodsBean> goodsList;
    //子标签id gone为空 visible2才显示左侧特数展示
    private ArrayList<HomeCateDetailBean> children;

    private Integer locationType;

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Integer getActivityInfoId() {
        // Unlike CommonGoodsBean.getActivityInfoId, this getter has no -1 default, so unboxing its
        // result when unset throws a NullPointerException.
        return activityInfoId;
    }

    public void setActivityInfoId(Integer activityInfoId) {
        this.activityInfoId = activityInfoId;
    }

    public HomeCateDetailBean() {
    }

    /**
     * Sets only the name. Every other field stays null and reads back through its getter's
     * default.
     */
    public HomeCateDetailBean(String name) {
        this.name = name;
    }

    public Integer getCategoryId() {
        return categoryId == null ? -1 : categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Integer getLevel() {
        return level == null ? -1 : level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getParentId() {
        // An unset parent reads as -1, which differs from the 0 that the field comment gives for a
        // top-level node.
        return parentId == null ? -1 : parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getType() {
        return type == null ? -1 : type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getLocationType() {
        return locationType == null ? -1 : locationType;
    }

    public void setLocationType(Integer locationType) {
        this.locationType = locationType;
    }

    public ArrayList<HomeCateDetailBean> getChildren() {
        // When children is null, adding to the returned empty list changes nothing in the bean;
        // call setChildren to attach a list.
        return children == null ? new ArrayList<>() : children;
    }

    public void setChildren(ArrayList<HomeCateDetailBean> children) {
        this.children = children;
    }

    public ArrayList<CommonGoodsBean> getGoodsList() {
        // Same rule as getChildren: the empty list returned for a null goodsList is new on every
        // call and is not stored.
        return goodsList == null ? new ArrayList<>() : goodsList;
    }

    public void setGoodsList(ArrayList<CommonGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }
}
