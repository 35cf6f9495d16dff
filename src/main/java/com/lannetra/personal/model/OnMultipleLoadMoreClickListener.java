/*
 * Callback contract whose one method receives a string id when more items are requested.
 */
package com.lannetra.personal.model;

public interface OnMultipleLoadMoreClickListener {
    void loadMore(String id);
}
