/** Stand-in for PageIndicatorView 1.x (com.romandanylyk, not served): one dot per page of its ViewPager, the current page's dot filled. */
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private ViewPager mViewPager;
    private int mSelected;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to View. The library's PageIndicatorView reads its own piv_
     * attributes from XML, such as radius and colors, but this stub ignores them and always draws
     * white dots with a 3dp radius.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 3 * getResources().getDisplayMetrics().density;
    }

    public void setViewPager(ViewPager pager) {
        mViewPager = pager;
        mSelected = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mSelected = position;
                invalidate();
            }
        });
        if (pager.getAdapter() != null) {
            pager.getAdapter().registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    requestLayout();
                    invalidate();
                }
            });
        }
        requestLayout();
        invalidate();
    }

    private int count() {
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count() * mRadius * 4) + getPaddingLeft() + getPaddingRight();
        int height = (int) (mRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float start = (getWidth() - count * mRadius * 4) / 2 + mRadius * 2;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(i == mSelected ? 0xFFFFFFFF : 0x66FFFFFF);
            canvas.drawCircle(start + i * mRadius * 4, getHeight() / 2f, mRadius, mPaint);
        }
    }
}
