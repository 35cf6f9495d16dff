/*
 * Collects the two layout ids with a builder and freezes them in final fields, which code in this
 * package reads directly.
 */
package com.jalleza.fcj.widget.sectioned;

import androidx.annotation.LayoutRes;

/**
 * Layouts of a section of a SectionedRecyclerViewAdapter: the layout of each of its items and,
 * optionally, of a header above them (0: no header).
 */
public class SectionParameters {

    final int itemResourceId;
    final int headerResourceId;

    /**
     * Ids not set on the builder stay 0; for the header that means no header, and build() does not
     * check that an item layout was given.
     */
    private SectionParameters(Builder builder) {
        itemResourceId = builder.itemResourceId;
        headerResourceId = builder.headerResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private int itemResourceId;
        private int headerResourceId;

        public Builder itemResourceId(@LayoutRes int itemResourceId) {
            this.itemResourceId = itemResourceId;
            return this;
        }

        public Builder headerResourceId(@LayoutRes int headerResourceId) {
            this.headerResourceId = headerResourceId;
            return this;
        }

        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}
