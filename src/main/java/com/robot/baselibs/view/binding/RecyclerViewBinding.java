/*
 * Data Binding adapters that set spacing and layout managers on a RecyclerView. The two divider
 * adapters build a map keyed by side name and hand it to RecyclerViewSpacesItemDecoration. The two
 * manager adapters each call setLayoutManager, so if both attributes are set, whichever binding
 * runs last decides the manager.
 */
package com.robot.baselibs.view.binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.robot.baselibs.view.divider.RecyclerViewSpacesItemDecoration;

import java.util.HashMap;

public class RecyclerViewBinding {

    @BindingAdapter(value = "gridDivider")
    public static void setGridDivider(RecyclerView view, int gridDivider) {
        // The keys must match the names RecyclerViewSpacesItemDecoration reads; here the same
        // value is used on all four sides.
        HashMap<String, Integer> heightDp = new HashMap<>();
        heightDp.put("top_decoration", gridDivider);
        heightDp.put("bottom_decoration", gridDivider);
        heightDp.put("left_decoration", gridDivider);
        heightDp.put("right_decoration", gridDivider);
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration(heightDp);
        view.addItemDecoration(decoration);
    }

    @BindingAdapter(value = "verticalDivider")
    public static void setVerticalDivider(RecyclerView view, int verticalDivider) {
        HashMap<String, Integer> heightDp = new HashMap<>();
        // Only top and bottom are set, so items get vertical spacing and no side spacing.
        heightDp.put("top_decoration", verticalDivider);
        heightDp.put("bottom_decoration", verticalDivider);
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration(heightDp);
        view.addItemDecoration(decoration);
    }

    @BindingAdapter(value = "canScrollVertically")
    public static void setVertically(RecyclerView view, boolean canScrollVertically) {
        // A vertical LinearLayoutManager whose scroll permission is fixed by the bound flag; false
        // stops vertical scrolling, which suits lists nested in another scrolling view.
        LinearLayoutManager lm = new LinearLayoutManager(view.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return canScrollVertically;
            }
        };
        view.setLayoutManager(lm);
    }

    @BindingAdapter(value = "layoutManager")
    public static void setLayoutManager(RecyclerView view, RecyclerView.LayoutManager layoutManager) {
        view.setLayoutManager(layoutManager);
    }

}
