/*
 * Sets up a RecyclerView to list Node entries left to right, unreversed, through a new
 * HorizontalProgressListAdapter. Each call replaces both the layout manager and the adapter.
 */
package com.robot.baselibs.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class HorizontalProgressViewModel {

    public void setViewUp(Context context, RecyclerView recyclerView, List<Node> list) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        HorizontalProgressListAdapter mAdapter = new HorizontalProgressListAdapter(list);
        recyclerView.setAdapter(mAdapter);
    }
}
