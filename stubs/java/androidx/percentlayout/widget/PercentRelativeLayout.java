/**
 * Stand-in for androidx.percentlayout 1.0 (not served): a RelativeLayout whose children may give their
 * width and height as a share of the layout's (app:layout_widthPercent, app:layout_heightPercent).
 */
package androidx.percentlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalleza.fcj.R;

public class PercentRelativeLayout extends RelativeLayout {

    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof LayoutParams) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (lp.widthPercent >= 0) {
                    // The computed size overwrites the child's width and height for good. The
                    // library's helper restores the original params after layout and also handles
                    // margin and aspect-ratio percentages.
                    lp.width = Math.round(width * lp.widthPercent);
                }
                if (lp.heightPercent >= 0) {
                    lp.height = Math.round(height * lp.heightPercent);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static class LayoutParams extends RelativeLayout.LayoutParams {
        float widthPercent = -1;
        float heightPercent = -1;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PercentLayout_Layout);
            widthPercent = a.getFraction(R.styleable.PercentLayout_Layout_layout_widthPercent, 1, 1, -1f);
            heightPercent = a.getFraction(R.styleable.PercentLayout_Layout_layout_heightPercent, 1, 1, -1f);
            a.recycle();
        }
    }
}
