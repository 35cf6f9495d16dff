/*
 * Names one team-buying category. Its setters allow an entry to be built in the app as well as
 * read from the server, for example the -1 entry.
 */
package com.robot.baselibs.model.teambuying;

import java.io.Serializable;

/**
 * 拼团分类；categoryId -1 为“全部”
 */
public class TeamBuyingCategory implements Serializable {
    private int categoryId;
    private String name;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
