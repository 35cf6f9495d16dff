/*
 * A factory of RecyclerView layout managers built on the application context, so callers need no
 * context of their own.
 */
package com.robot.baselibs.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

/**
 * Layout managers for the lists that the bindings set up. Each call gives a new one, since a
 * layout manager serves one list only.
 */
public class LayoutManagers {

    /**
     * A vertical list.
     */
    public static RecyclerView.LayoutManager line() {
        // With reverseLayout false, the first item sits at the top.
        return new LinearLayoutManager(Utils.getApp(), RecyclerView.VERTICAL, false);
    }

    /**
     * A horizontal list.
     */
    public static RecyclerView.LayoutManager horizontal() {
        return new LinearLayoutManager(Utils.getApp(), RecyclerView.HORIZONTAL, false);
    }

    /**
     * A grid of spanCount columns.
     */
    public static RecyclerView.LayoutManager grid(int spanCount) {
        // GridLayoutManager runs vertically by default, and a spanCount below 1 makes it throw.
        return new GridLayoutManager(Utils.getApp(), spanCount);
    }
}
