/*
 * Holds one page of a paged reply as read from JSON. With only getters, its fields are set by
 * deserialisation, and an absent field stays 0, false or null.
 */
package com.elnonex.baselib.api.bean;

import com.google.gson.JsonArray;

/**
 * 分页数据：list 保持原始 Json，由调用方按自己的 bean 解析
 */
public class BasePageBean {
    /**
     * Null when the reply carries no list, so check before iterating.
     */
    private JsonArray list;
    private int pageNum;
    private int pages;
    private int total;
    private boolean hasNextPage;
    private String categoryName;

    public JsonArray getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
