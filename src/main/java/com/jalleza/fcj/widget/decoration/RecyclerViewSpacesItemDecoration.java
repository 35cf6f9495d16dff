/*
 * Only hands the spacing map to the base layer's constructor, where all offsets are computed.
 */
package com.jalleza.fcj.widget.decoration;

import java.util.Map;

/**
 * The app's name for the base layer's decoration that spaces every item by the pixels of the
 * map's "top_decoration", "bottom_decoration", "left_decoration" and "right_decoration".
 */
public class RecyclerViewSpacesItemDecoration extends com.robot.baselibs.view.divider.RecyclerViewSpacesItemDecoration {

    public RecyclerViewSpacesItemDecoration(Map<String, Integer> spaces) {
        super(spaces);
    }
}
