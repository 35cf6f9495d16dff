/*
 * Holds its own copy of the messages, which getCount and getItem read and subclasses turn into
 * rows in getView; setData replaces the whole list.
 */
package com.lannetra.personal.view;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the rows of a logistics trace view: one row per message, newest first as given.
 */
public abstract class ExpressViewAdapter<T> {

    private final List<T> data = new ArrayList<>();

    public void setData(List<T> messages) {
        data.clear();
        // A null list leaves the adapter empty rather than failing.
        if (messages != null) {
            data.addAll(messages);
        }
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * The row of one message; the first row is the latest step.
     */
    public abstract View getView(ViewGroup parent, int position);
}
