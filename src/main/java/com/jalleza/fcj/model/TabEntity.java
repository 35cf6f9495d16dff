/*
 * Immutable adapter that gives CommonTabLayout a title and two icon ids; the layout calls the
 * three getters to draw each tab as selected or unselected.
 */
package com.jalleza.fcj.model;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of a CommonTabLayout: its title and its selected and unselected icons.
 */
public class TabEntity implements CustomTabEntity {

    private final String title;
    /**
     * Ints, as CustomTabEntity's icon getters return resource ids.
     */
    private final int selectedIcon;
    private final int unselectedIcon;

    public TabEntity(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
