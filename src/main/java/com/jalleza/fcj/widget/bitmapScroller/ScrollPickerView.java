/*
 * Keeps the scroll state in one float, position. onDraw places every item from it, a drag moves it
 * in item units, and settleOn animates it to a whole index, after which select stores and reports
 * the choice. A running settle is cancelled whenever a new touch or setSelectedPosition takes
 * over.
 */
package com.jalleza.fcj.widget.bitmapScroller;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel: the items stand in a column, VISIBLE_COUNT to the height, the selected
 * one in the middle. A drag scrolls the column and, let go, it settles on the nearest item; a tap
 * on an item brings that one to the middle. Each settled selection is reported to the
 * OnSelectedListener. Subclasses draw the items.
 */
public abstract class ScrollPickerView<T> extends View {

    private static final int VISIBLE_COUNT = 5;

    public interface OnSelectedListener {
        void onSelected(ScrollPickerView scrollPickerView, int position);
    }

    private final int touchSlop;
    private final RectF itemBounds = new RectF();
    private List<T> data = new ArrayList<>();
    private OnSelectedListener onSelectedListener;
    /** Scroll position in items: 2 puts item 2 in the middle, 2.5 halfway to item 3. */
    private float position;
    private int selectedPosition;
    private float downY;
    private float lastY;
    private boolean dragging;
    private ValueAnimator settleAnimator;

    public ScrollPickerView(Context context) {
        this(context, null);
    }

    public ScrollPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        // The old selection is kept but clamped into the new list. Selected 7 with 3 items becomes
        // 2, and an empty list gives 0.
        position = selectedPosition = Math.max(0, Math.min(selectedPosition, this.data.size() - 1));
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    /**
     * Puts the item in the middle at once and reports it as selected.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (data.isEmpty()) {
            return;
        }
        if (settleAnimator != null) {
            // Stops a settle in flight, because it would otherwise overwrite position and report
            // its own index when it ended.
            settleAnimator.cancel();
        }
        position = Math.max(0, Math.min(selectedPosition, data.size() - 1));
        select((int) position);
    }

    private void select(int index) {
        selectedPosition = index;
        invalidate();
        if (onSelectedListener != null) {
            onSelectedListener.onSelected(this, index);
        }
    }

    private float getItemSize() {
        return (float) getHeight() / VISIBLE_COUNT;
    }

    /**
     * Draws the item within bounds; selected is the item nearest the middle.
     */
    protected abstract void drawItem(Canvas canvas, T item, RectF bounds, boolean selected);

    @Override
    protected void onDraw(Canvas canvas) {
        float itemSize = getItemSize();
        if (data.isEmpty() || itemSize <= 0) {
            return;
        }
        int nearest = Math.round(position);
        // Draws only the items within half the visible count plus one row of the middle, so partly
        // visible rows at both edges are included. At position 10 that is items 6 to 14.
        int first = Math.max(0, (int) Math.floor(position - VISIBLE_COUNT / 2f - 1));
        int last = Math.min(data.size() - 1, (int) Math.ceil(position + VISIBLE_COUNT / 2f + 1));
        for (int i = first; i <= last; i++) {
            // Item i is centred (i - position) rows from the middle. On a 500 px view the rows are
            // 100 px, and item 3 at position 2 spans 300 to 400.
            float top = getHeight() / 2f + (i - position - 0.5f) * itemSize;
            itemBounds.set(getPaddingLeft(), top, getWidth() - getPaddingRight(), top + itemSize);
            // The highlighted item is the one nearest the middle right now, so the highlight
            // follows a drag before anything is selected.
            drawItem(canvas, data.get(i), itemBounds, i == nearest);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                downY = lastY = event.getY();
                dragging = false;
                // Keeps scrolling parents from taking the gesture, so the wheel owns the vertical
                // drag from the first move.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves within the slop count as a tap. Once past it, dragging stays on until the
                // next DOWN.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // A finger moving up by one row height advances position by one item. Position
                    // is clamped between the first and last items.
                    position += (lastY - event.getY()) / getItemSize();
                    position = Math.max(0, Math.min(data.size() - 1, position));
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                float target = dragging ? Math.round(position)
                        : Math.round(position + (event.getY() - getHeight() / 2f) / getItemSize());
                settleOn(Math.max(0, Math.min(data.size() - 1, (int) target)));
                return true;
            case MotionEvent.ACTION_CANCEL:
                settleOn(Math.round(position));
                return true;
            default:
                return true;
        }
    }

    private void settleOn(final int index) {
        settleAnimator = ValueAnimator.ofFloat(position, index);
        settleAnimator.setDuration(200);
        settleAnimator.addUpdateListener(animation -> {
            position = (float) animation.getAnimatedValue();
            invalidate();
            // select runs only when the animation reaches its end value. A settle cancelled by a
            // new touch does not get there, so it reports nothing.
            if (animation.getAnimatedFraction() == 1f) {
                select(index);
            }
        });
        settleAnimator.start();
    }
}
