/*
 * Overrides only fling, passing RecyclerView half of each velocity; drags are unchanged.
 */
package com.lannetra.personal.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical selector list: a fling runs at half speed, so it comes to rest a few rows on and the
 * row nearest the centre can be picked when it stops.
 */
public class VerRecyclerView extends RecyclerView {

    public VerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Integer division rounds toward zero: 3001 px/s becomes 1500 and -3001 becomes -1500.
        return super.fling(velocityX / 2, velocityY / 2);
    }
}
