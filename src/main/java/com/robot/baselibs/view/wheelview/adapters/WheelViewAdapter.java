package com.robot.baselibs.view.wheelview.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter interface for wheel views.
 *
 */
public interface WheelViewAdapter {
    /**
     * get items count
     * @return number of the items
     */
    int getItemsCount();

    /**
     * get a View that displays the data at the specified position
     * @param index item index
     * @param convertView reuse view
     * @param parent {@link android.view.ViewGroup}
     * @return item View
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * get a View that displays an empty data
     * @param convertView reuse view
     * @param parent {@link android.view.ViewGroup}
     * @return item View
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * register {@link android.database.DataSetObserver}
     * @param observer the object to register
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister {@link android.database.DataSetObserver}
     * @param observer the object to unregister
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
