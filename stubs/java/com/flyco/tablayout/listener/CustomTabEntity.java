/** Stand-in for FlycoTabLayout 2.x (not served): one tab of a CommonTabLayout, its title and icons. */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
