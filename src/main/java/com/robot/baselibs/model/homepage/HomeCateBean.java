/*
 * Read-only block with a title, a description and a list of HomeCateDetailBean entries. The list
 * is returned by reference and is null when absent.
 */
package com.robot.baselibs.model.homepage;

import java.io.Serializable;
import java.util.List;

/**
 * 首页分类活动：标题、说明和各分类
 */
public class HomeCateBean implements Serializable {
    private String title;
    private String desc;
    private List<HomeCateDetailBean> viewList;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public List<HomeCateDetailBean> getViewList() {
        return viewList;
    }
}
