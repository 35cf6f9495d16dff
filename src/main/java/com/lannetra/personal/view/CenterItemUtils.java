/*
 * Picks, from position and distance pairs the caller fills in, the pair with the least distance,
 * so a scrolled list can tell which adapter position sits nearest its centre.
 */
package com.lannetra.personal.view;

import java.util.List;

/**
 * Finds the list item closest to the centre of a list, from the distances the caller measured.
 */
public class CenterItemUtils {

    /**
     * The item with the smallest distance; the first one on a tie. The list must not be empty.
     */
    public static CenterViewItem getMinDifferItem(List<CenterViewItem> items) {
        CenterViewItem min = items.get(0);
        for (CenterViewItem item : items) {
            // Strict less-than keeps the earlier item on a tie: differs 40, 12, 12 give the item
            // at index 1.
            if (item.differ < min.differ) {
                min = item;
            }
        }
        return min;
    }

    /**
     * An adapter position and its distance from the centre in pixels.
     */
    public static class CenterViewItem {
        public int position;
        public int differ;

        public CenterViewItem(int position, int differ) {
            this.position = position;
            this.differ = differ;
        }
    }
}
