/*
 * Topic tab data. select is the only mutable field, which lets the screen mark on the object which
 * topic is current.
 */
package com.jalleza.fcj.ui.landscape.bean;

import java.io.Serializable;

/**
 * A topic of the landscape subject screen (rest/goods/listHorizontalActivity); select marks the
 * topic whose articles are shown.
 */
public class HorActivityBean implements Serializable {
    private int activityInfoId;
    private String title;
    private boolean select;

    public int getActivityInfoId() {
        return activityInfoId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
