/** Stand-in for FlycoTabLayout 2.x (not served): a tap on a new tab, or on the tab already picked. */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
