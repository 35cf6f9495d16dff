/*
 * Subject block of a category page. Its children use the base library's HomeSubjectBean, not the
 * subclass with the same name in this package.
 */
package com.jalleza.fcj.ui.home.home.bean;

import com.robot.baselibs.model.homepage.HomeSubjectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 下钻相关专题：标题、说明和专题内容。
 */
public class OtherCateSubjectBean {
    private String title;
    private String summary;
    private List<HomeSubjectBean> children;

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * A null list becomes a new empty list that is not kept.
     */
    public List<HomeSubjectBean> getChildren() {
        return children == null ? new ArrayList<HomeSubjectBean>() : children;
    }
}
