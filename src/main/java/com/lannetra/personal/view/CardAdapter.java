/*
 * Abstract source of card data and views. Subclasses supply the layout, count, items and binding,
 * and may narrow the grab area.
 */
package com.lannetra.personal.view;

import android.graphics.Rect;
import android.view.View;

/**
 * Supplies the cards of a stack of draggable cards: the layout each card is inflated from, how
 * many there are, their items and how a card view shows its item.
 */
public abstract class CardAdapter {

    public abstract int getLayoutId();

    public abstract int getCount();

    public abstract Object getItem(int position);

    public abstract void bindView(View view, int position);

    /**
     * The part of a card that may be grabbed to drag it; the whole card by default.
     */
    public Rect obtainDraggableArea(View view) {
        // The rect is in the parent's coordinates, as getLeft and the others are, not in the
        // card's own.
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }
}
