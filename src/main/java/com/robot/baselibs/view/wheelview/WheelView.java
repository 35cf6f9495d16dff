/*
 * Draws the adapter's strings as rows around the middle row, which two lines frame. currentItem is
 * the committed selection and scrollOffset is the live drag distance in pixels; each row is placed
 * from both. On release the offset is rounded to whole rows and committed through setCurrentItem,
 * which clamps the index and notifies listeners only when it really changes.
 */
package com.robot.baselibs.view.wheelview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of the adapter's texts: five rows show, the middle one is the current item. Dragging turns
 * the wheel and it settles on the nearest item; a tap on a row above or below turns to that row.
 * Each change of the current item is reported to the OnWheelChangedListeners.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private static final int TEXT_COLOR = 0xff999999;
    private static final int CURRENT_TEXT_COLOR = 0xff333333;
    private static final int LINE_COLOR = 0xffdddddd;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    /**
     * Row height, 40dp in pixels; it also sets the default height of five rows and converts drag
     * distance into rows.
     */
    private final int itemHeight;
    private final int touchSlop;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private WheelAdapter adapter;
    private int currentItem;
    /**
     * Positive when the finger moves down, which brings earlier items to the middle; reset to 0
     * whenever an item is committed.
     */
    private float scrollOffset;
    private float downY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        textPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStrokeWidth(density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * A new adapter starts at its first item (no change is reported).
     */
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        scrollOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Positions outside the adapter are clamped to its first or last item.
     */
    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        // Clamped, so 7 with 5 items becomes 4 and -3 becomes 0; a null or empty adapter has
        // already returned without touching any state.
        index = Math.max(0, Math.min(index, count - 1));
        // The offset is dropped even when the index stays the same, so a short drag snaps back to
        // the current row.
        scrollOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Iterates a copy, so a listener may add listeners during the call without breaking
            // the loop.
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to five rows but follows an exact or smaller limit from the parent;
        // width uses the framework default.
        int height = resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (adapter == null) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shift from a row's centre line to the text baseline, so the text sits vertically centred
        // on y.
        float baseline = -(fm.ascent + fm.descent) / 2;
        // While dragging, the rows around the one now under the middle are drawn.
        int middle = currentItem - Math.round(scrollOffset / itemHeight);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = middle - half; i <= middle + half; i++) {
            String text = i >= 0 && i < adapter.getItemsCount() ? adapter.getItem(i) : null;
            if (text == null) {
                continue;
            }
            float y = centerY + (i - currentItem) * itemHeight + scrollOffset;
            // The row within half a row of the centre gets the darker colour, so the highlight
            // follows the drag.
            textPaint.setColor(Math.abs(y - centerY) < itemHeight / 2f ? CURRENT_TEXT_COLOR : TEXT_COLOR);
            canvas.drawText(text, getWidth() / 2f, y + baseline, textPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                // Stops a parent, such as a scrolling container, from taking over the vertical
                // gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Measured from the down point, so the slop distance is part of the offset.
                    scrollOffset = event.getY() - downY;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    setCurrentItem(currentItem - Math.round(scrollOffset / itemHeight));
                } else {
                    // A tap turns by its distance from the centre in rows: with 40px rows in a
                    // 200px view, a tap at y=30 gives round(-70/40)=-2, two items up.
                    setCurrentItem(currentItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight));
                }
                scrollOffset = 0;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops the drag and keeps the current item.
                scrollOffset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
