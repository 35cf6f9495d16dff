/*
 * Adds fixed spaces around every RecyclerView item, taken from a map of side keys to pixel values.
 * The map is kept by reference and read on each getItemOffsets call, so changes to it apply at the
 * next layout.
 */
package com.robot.baselibs.view.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * Gives every item the spaces (in pixels) of the map's keys "top_decoration", "bottom_decoration",
 * "left_decoration" and "right_decoration"; a missing key means no space on that side.
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TOP_DECORATION = "top_decoration";
    private static final String BOTTOM_DECORATION = "bottom_decoration";
    private static final String LEFT_DECORATION = "left_decoration";
    private static final String RIGHT_DECORATION = "right_decoration";

    private final Map<String, Integer> spaces;

    public RecyclerViewSpacesItemDecoration(Map<String, Integer> spaces) {
        this.spaces = spaces;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the same four offsets, so neighbours are separated by bottom plus top.
        // Top 10 and bottom 10 give 20 px between items and 10 px at the list's ends.
        outRect.set(space(LEFT_DECORATION), space(TOP_DECORATION), space(RIGHT_DECORATION), space(BOTTOM_DECORATION));
    }

    private int space(String key) {
        Integer value = spaces.get(key);
        // A missing key gives 0 instead of failing when null is unboxed.
        return value == null ? 0 : value;
    }
}
