/*
 * setMenuItemIconsAndTexts builds one white, centred TextView per text, replacing earlier entries.
 * onLayout spreads them evenly over the arc, and each click calls the listener with the entry's
 * index. The listener is read when the tap happens, so it may be set before or after the entries.
 */
package com.lannetra.personal.view.arc;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The landscape home menu: one entry per text, laid out on an arc that bulges to the left from
 * the right edge of the layout. A tap on an entry reports the entry and its position.
 */
public class HomePageMenuLayout extends ViewGroup {

    /**
     * The arc runs from 120 to 240 degrees around the middle of the right edge.
     */
    private static final float START_ANGLE = 120f;
    private static final float SWEEP_ANGLE = 120f;

    private OnMenuItemClickListener onMenuItemClickListener;

    public HomePageMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenuItemIconsAndTexts(String[] texts) {
        // Removing first keeps repeated calls from piling up entries.
        removeAllViews();
        for (int i = 0; i < texts.length; i++) {
            TextView item = new TextView(getContext());
            item.setText(texts[i]);
            item.setTextColor(Color.WHITE);
            item.setTextSize(16);
            item.setGravity(Gravity.CENTER);
            // A final copy of i is captured, so each entry reports its own index.
            final int position = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onMenuItemClickListener != null) {
                        onMenuItemClickListener.itemClick(view, position);
                    }
                }
            });
            addView(item);
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with no limit, so each label keeps its natural size.
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int width = r - l;
        int height = b - t;
        float radius = Math.min(width, height / 2f) * 0.8f;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Five entries get 120, 150, 180, 210 and 240 degrees; a single one gets 180, and with
            // no entries nothing is divided. Width 400 and height 800 give radius 320, so 180
            // degrees centres at (80, 400) and 120 degrees at (240, about 677), below the middle
            // since y grows downward.
            double angle = Math.toRadians(START_ANGLE + (count > 1 ? SWEEP_ANGLE * i / (count - 1) : SWEEP_ANGLE / 2));
            int centerX = (int) (width + radius * Math.cos(angle));
            int centerY = (int) (height / 2f + radius * Math.sin(angle));
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            child.layout(centerX - childWidth / 2, centerY - childHeight / 2,
                    centerX + childWidth / 2, centerY + childHeight / 2);
        }
    }

    public interface OnMenuItemClickListener {
        void itemClick(View view, int pos);
    }
}
