/*
 * Moves between pages by scrolling the layout itself, never the children: scrollY is 0 on the
 * upstairs page and the layout's height on the downstairs one. onInterceptTouchEvent decides
 * whether a vertical drag belongs to the layout, and onTouchEvent then makes the content follow
 * the finger. On release, slideTo starts the Scroller, which computeScroll plays frame by frame.
 * The current field is read by all three and changes only in slideTo.
 */
package com.jalleza.fcj.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Two pages stacked one above the other, each as tall as this layout: the first child upstairs,
 * the second downstairs. A vertical drag that the page under the finger cannot scroll itself (up
 * at the upstairs page's end, down at the downstairs page's start) moves the layout; let go past a
 * fifth of the height it slides to the other page, else back. Each change of page is reported to
 * the OnSlideFinishListener. setCanInterceptTouchEvent(false) leaves all drags to the pages.
 */
public class DragScrollDetailsLayout extends ViewGroup {

    public enum CurrentTargetIndex {
        UPSTAIRS, DOWNSTAIRS
    }

    public interface OnSlideFinishListener {
        void onStatueChanged(CurrentTargetIndex index);
    }

    /**
     * On release the page switches once the drag covers more than this share of the height, for
     * example over 200 px on a 1000 px layout.
     */
    private static final float SWITCH_FRACTION = 0.2f;
    private static final int DURATION = 300;

    private final Scroller scroller;
    private final int touchSlop;
    private CurrentTargetIndex current = CurrentTargetIndex.UPSTAIRS;
    private boolean canIntercept = true;
    private OnSlideFinishListener listener;
    private float downX;
    private float downY;
    private float lastY;

    public DragScrollDetailsLayout(Context context) {
        this(context, null);
    }

    public DragScrollDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanInterceptTouchEvent(boolean canIntercept) {
        this.canIntercept = canIntercept;
    }

    public void setOnSlideDetailsListener(OnSlideFinishListener listener) {
        this.listener = listener;
    }

    /**
     * Slides to the downstairs page.
     */
    public void scrollToDetail() {
        slideTo(CurrentTargetIndex.DOWNSTAIRS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both children get exactly the layout's size, whatever their own layout parameters ask
        // for.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            // Child i lies i heights down, so the second page is seen only by scrolling. The
            // scroll range reaches no further than one height.
            getChildAt(i).layout(0, i * height, r - l, (i + 1) * height);
        }
        if (changed) {
            // A new size puts the current page back in full view.
            scroller.forceFinished(true);
            scrollTo(0, current == CurrentTargetIndex.UPSTAIRS ? 0 : getMaxScroll());
        }
    }

    private int getMaxScroll() {
        return getChildCount() > 1 ? getHeight() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                if (!scroller.isFinished()) {
                    // A new touch halts a settle midway, so the layout stays where the finger
                    // caught it.
                    scroller.abortAnimation();
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Stays out when intercepting is off, when there is no second page, when the
                // finger is still inside the touch slop, or when the move is more sideways than
                // vertical (for example dx 30 and dy 20).
                if (!canIntercept || getChildCount() < 2 || Math.abs(dy) < touchSlop
                        || Math.abs(dy) < Math.abs(ev.getX() - downX)) {
                    return false;
                }
                // lastY restarts here, so once the layout takes over it scrolls from this point
                // and does not jump by the distance already moved.
                lastY = ev.getY();
                // A drag up pulls the next page in; a drag down pulls the previous one back.
                int direction = dy < 0 ? 1 : -1;
                // Upstairs only an upward drag can leave the page, and downstairs only a downward
                // one; the other direction always stays with the page.
                boolean wantsPage = current == CurrentTargetIndex.UPSTAIRS ? direction > 0 : direction < 0;
                View page = getChildAt(current == CurrentTargetIndex.UPSTAIRS ? 0 : 1);
                // The down point is mapped into the page's own coordinates, adding the layout's
                // scroll because the downstairs page lies a full height down. The layout takes the
                // drag only when nothing under the finger can still scroll that way.
                return wantsPage && !canScroll(page, direction, downX - page.getLeft() + getScrollX(),
                        downY - page.getTop() + getScrollY());
            default:
                return false;
        }
    }

    /**
     * Whether the view, or a view inside it under the point (in the view's own coordinates), can
     * still scroll vertically in the direction (1: its content up, -1: down).
     */
    private boolean canScroll(View view, int direction, float x, float y) {
        // Direction 1 asks whether the content can move up to reveal more below, which is the case
        // of an upward drag.
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float gx = x + group.getScrollX();
            float gy = y + group.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && gx >= child.getLeft() && gx < child.getRight()
                        && gy >= child.getTop() && gy < child.getBottom()
                        && canScroll(child, direction, gx - child.getLeft(), gy - child.getTop())) {
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // A DOWN arrives here only when no child took it, and it is claimed only while
                // intercepting is on.
                return canIntercept;
            case MotionEvent.ACTION_MOVE:
                // The content follows the finger: moving it up 10 px raises scrollY by 10. The
                // value is clamped to 0..getMaxScroll, so neither page is overscrolled.
                int target = getScrollY() + (int) (lastY - ev.getY());
                scrollTo(0, Math.max(0, Math.min(getMaxScroll(), target)));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Distance moved away from the current page. Downstairs on a 1000 px layout at
                // scrollY 700 has moved 300, which is above 200, so it switches up.
                int moved = current == CurrentTargetIndex.UPSTAIRS ? getScrollY() : getMaxScroll() - getScrollY();
                boolean switchPage = moved > getHeight() * SWITCH_FRACTION;
                if (current == CurrentTargetIndex.UPSTAIRS) {
                    slideTo(switchPage ? CurrentTargetIndex.DOWNSTAIRS : CurrentTargetIndex.UPSTAIRS);
                } else {
                    slideTo(switchPage ? CurrentTargetIndex.UPSTAIRS : CurrentTargetIndex.DOWNSTAIRS);
                }
                return true;
            default:
                return true;
        }
    }

    private void slideTo(CurrentTargetIndex index) {
        int targetY = index == CurrentTargetIndex.UPSTAIRS ? 0 : getMaxScroll();
        scroller.startScroll(0, getScrollY(), 0, targetY - getScrollY(), DURATION);
        postInvalidateOnAnimation();
        // The listener hears only real changes, and hears them at the start of the slide; snapping
        // back to the same page reports nothing.
        if (index != current) {
            current = index;
            if (listener != null) {
                listener.onStatueChanged(index);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }
}
