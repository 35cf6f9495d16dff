/*
 * Immutable event carrying a tab index, which the receiver uses to pick its page.
 */
package com.jalleza.fcj.event;

/**
 * Opens a tab of the assets screen (MyAssetsActivity): 0 red packets, 1 points.
 */
public class GoAssetsEvevt {

    private final int index;

    public GoAssetsEvevt(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
