package com.yqritc.recyclerviewflexibledivider;

import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView-FlexibleDivider 1.4 (not served by any registry here): the base of the
 * divider decorations, which ask a PaintProvider for each divider's paint (its stroke width is the
 * divider's thickness).
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    protected final PaintProvider mPaintProvider;

    protected FlexibleDividerDecoration(PaintProvider paintProvider) {
        mPaintProvider = paintProvider;
    }

    /** No divider after the last item. */
    protected boolean hasDivider(int position, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        return position != RecyclerView.NO_POSITION && adapter != null && position < adapter.getItemCount() - 1;
    }

    public interface PaintProvider {
        Paint dividerPaint(int position, RecyclerView parent);
    }
}
