/*
 * A mutable row whose level, set through setLevel, doubles as its item type, so one int chooses
 * both its expand depth and the layout the adapter uses.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the points explanation list: level 1 is a title that expands to its level-2 answer row.
 * The level is also the row's item type.
 */
public class PointDescLevelBean extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity {
    private String title;
    private int level;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public int getItemType() {
        // Returning level means a level-1 row has item type 1 and a level-2 row type 2. A row
        // whose level was never set reports 0 for both.
        return level;
    }
}
