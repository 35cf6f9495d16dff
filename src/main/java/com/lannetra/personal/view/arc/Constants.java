/*
 * Holds the labels of the home menu, one per entry.
 */
package com.lannetra.personal.view.arc;

/**
 * The entries of the landscape home menu, in menu order.
 */
public class Constants {
    public static final String[] MENUALL = {"商城", "音乐", "电影", "画廊", "宗教"};
}
