/*
 * A read-only holder for one daily card; the three strings come only from deserialization, since
 * there are no setters.
 */
package com.jalleza.fcj.ui.home.date.bean;

/**
 * 每日一签：日期 (showTime)、文字和图片。
 */
public class DateDetailBean {
    private String showTime;
    private String content;
    private String cover;

    public String getShowTime() {
        return showTime;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }
}
