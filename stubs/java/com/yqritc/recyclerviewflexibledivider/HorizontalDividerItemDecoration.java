package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView-FlexibleDivider 1.4 (not served by any registry here): draws a
 * horizontal line below each item but the last, with the paint of its PaintProvider, and leaves
 * that much room below the item. When the paint provider is also a MarginProvider its margins
 * inset the line from the left and right.
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    private final MarginProvider mMarginProvider;

    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder.mPaintProvider);
        // Margins come only from a paint provider that also implements MarginProvider; the
        // library's builder takes them through its own margin and marginProvider calls instead.
        mMarginProvider = builder.mPaintProvider instanceof MarginProvider
                ? (MarginProvider) builder.mPaintProvider : null;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (!hasDivider(position, parent)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(0, 0, 0, (int) mPaintProvider.dividerPaint(position, parent).getStrokeWidth());
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!hasDivider(position, parent)) {
                continue;
            }
            Paint paint = mPaintProvider.dividerPaint(position, parent);
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            if (mMarginProvider != null) {
                left += mMarginProvider.dividerLeftMargin(position, parent);
                right -= mMarginProvider.dividerRightMargin(position, parent);
            }
            float y = child.getBottom() + child.getTranslationY() + paint.getStrokeWidth() / 2;
            c.drawLine(left, y, right, y, paint);
        }
    }

    public interface MarginProvider {
        int dividerLeftMargin(int position, RecyclerView parent);

        int dividerRightMargin(int position, RecyclerView parent);
    }

    public static class Builder {
        private PaintProvider mPaintProvider;

        public Builder(Context context) {
        }

        public Builder paintProvider(PaintProvider provider) {
            mPaintProvider = provider;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            // With no paint provider this stub throws, unlike the library, which then draws the
            // theme's list divider drawable.
            if (mPaintProvider == null) {
                throw new IllegalStateException("a paint provider is needed");
            }
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
