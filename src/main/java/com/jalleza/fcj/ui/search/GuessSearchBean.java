/*
 * Holds a suggested search tag's title and the activity id it leads to, read only through getters.
 */
package com.jalleza.fcj.ui.search;

/**
 * 猜你想搜：一个搜索标签 (title) 和它打开的活动 (activityInfoId)。
 */
public class GuessSearchBean {
    private int activityInfoId;
    private String title;

    public int getActivityInfoId() {
        return activityInfoId;
    }

    public String getTitle() {
        return title;
    }
}
