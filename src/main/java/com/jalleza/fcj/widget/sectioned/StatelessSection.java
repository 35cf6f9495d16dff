/*
 * Supplies the layout ids, row count and view holders that a sectioned adapter asks for when it
 * lays sections end to end. The adapter calls getSectionItemsTotal for row counts and getLayoutId
 * to pick a layout, then the subclass's holder and bind methods.
 */
package com.jalleza.fcj.widget.sectioned;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One section of a SectionedRecyclerViewAdapter: an optional header and getContentItemsTotal()
 * items, made and bound by the subclass. An invisible section takes no rows in the list.
 */
public abstract class StatelessSection {

    private final SectionParameters parameters;
    private boolean visible = true;

    public StatelessSection(SectionParameters parameters) {
        this.parameters = parameters;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    boolean hasHeader() {
        // A headerResourceId of 0 means the section has no header, so it uses item rows only.
        return parameters.headerResourceId != 0;
    }

    int getLayoutId(boolean header) {
        return header ? parameters.headerResourceId : parameters.itemResourceId;
    }

    /**
     * Rows of this section in the list: the header (if any) and the items; none while invisible.
     */
    int getSectionItemsTotal() {
        // Example: 5 content items plus a header give 6 rows; a hidden section gives 0 whatever
        // its count.
        return visible ? getContentItemsTotal() + (hasHeader() ? 1 : 0) : 0;
    }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * The default header holder is a bare holder over the inflated view, and the default header
     * bind does nothing, so a subclass with a header layout may override neither.
     */
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {
        };
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }
}
