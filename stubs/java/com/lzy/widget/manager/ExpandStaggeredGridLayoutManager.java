/**
 * Stand-in for lzy view-core 0.2.x (not served): a staggered grid that lets its RecyclerView wrap all its
 * items (inside a scrolling parent); RecyclerView 1.x's StaggeredGridLayoutManager measures to its
 * content by itself, so it adds nothing to it.
 */
package com.lzy.widget.manager;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ExpandStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public ExpandStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
