/*
 * A getter-only pair; either String stays null when the answer omits it.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.bean;

/**
 * One entry of "integralDescriptionList": a question and its answer.
 */
public class PointDescBean {
    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
