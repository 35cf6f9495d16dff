/*
 * Describes one node of a category tree that can nest to any depth through children. It also
 * carries banners and an isDefault flag that the list can change.
 */
package com.jalleza.fcj.ui.sort.bean;

import com.jalleza.fcj.ui.home.home.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类树的一个分类：名称、封面、子分类、运营位 (banners) 和左侧列表的选中标记 (isDefault, 1 = selected).
 */
public class CategoryDataBean {
    private int categoryId;
    private String name;
    private String cover;
    private int isDefault;
    private List<CategoryDataBean> children;
    private List<BannerBean> categoryOperations;

    public int getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public List<CategoryDataBean> getChildren() {
        // A missing child list gives a fresh empty list on each call, so adding to it never
        // changes the bean; a list that is present is returned live.
        return children == null ? new ArrayList<CategoryDataBean>() : children;
    }

    public List<BannerBean> getCategoryOperations() {
        return categoryOperations;
    }
}
