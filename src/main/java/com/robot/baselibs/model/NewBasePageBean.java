/*
 * Generic page wrapper. The element type T comes from the declared type the caller asks for.
 * pageNum, total and pages are plain ints that stay 0 when absent.
 */
package com.robot.baselibs.model;

import java.io.Serializable;
import java.util.List;

/**
 * 分页数据，list 为已解析的 T
 */
public class NewBasePageBean<T> implements Serializable {
    private List<T> list;
    private int pageNum;
    private int total;
    private int pages;

    public List<T> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }
}
