/*
 * Draws a centred row of dots for the attached pager, reading the page count from its adapter on
 * every draw and the current page from a field that the page listener updates. A change of
 * position or visible count only invalidates, and onDraw works out the visible window again from
 * scratch. With no pager or no adapter, nothing is drawn.
 */
package com.robot.baselibs.view.scrollIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Row of dots for a ViewPager's pages. With more pages than visible dots, the row shows a window of
 * visibleDotCount dots that scrolls along with the current page, which is drawn larger and coloured.
 */
public class ScrollingPagerIndicator extends View {
    private static final int DOT_COLOR = 0x66000000;
    private static final int SELECTED_DOT_COLOR = 0xffff5800;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float spacing;
    private ViewPager pager;
    /**
     * Kept at 1 or more by setVisibleDotCount; when there are fewer pages than this, every page
     * shows.
     */
    private int visibleDotCount = 5;
    private int currentPosition;

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotRadius = 3 * density;
        spacing = 8 * density;
    }

    /**
     * Follows the pager's page from now on; the dot count is read from its adapter on each draw.
     */
    public void attachToPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentPosition(position);
            }
        });
        // Seeds the position from the pager, because the page listener fires only on later page
        // changes.
        currentPosition = pager.getCurrentItem();
        invalidate();
    }

    public void setVisibleDotCount(int visibleDotCount) {
        this.visibleDotCount = Math.max(1, visibleDotCount);
        invalidate();
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        invalidate();
    }

    private int dotCount() {
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = dotCount();
        if (count == 0) {
            return;
        }
        int shown = Math.min(count, visibleDotCount);
        // The window keeps the current dot in its middle where it can.
        int first = Math.max(0, Math.min(currentPosition - shown / 2, count - shown));
        // The left edge centres shown dots of diameter 2*dotRadius with spacing between them, and
        // adding dotRadius gives the first dot's centre.
        float x = (getWidth() - (shown * 2 * dotRadius + (shown - 1) * spacing)) / 2 + dotRadius;
        float y = getHeight() / 2f;
        for (int i = first; i < first + shown; i++) {
            boolean selected = i == currentPosition;
            paint.setColor(selected ? SELECTED_DOT_COLOR : DOT_COLOR);
            // The selected dot is enlarged by 1.4, and that extra size is not counted in the
            // centring above.
            canvas.drawCircle(x, y, selected ? dotRadius * 1.4f : dotRadius, paint);
            x += 2 * dotRadius + spacing;
        }
    }
}
