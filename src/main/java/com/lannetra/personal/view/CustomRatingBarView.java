/*
 * Draws a five-star rating image and updates it from touches. The view's width is split into five
 * equal bands. onDraw recomputes the band width into num and picks the star drawable for the
 * current rating. onTouchEvent maps the touch x to a band, stores the rating, notifies the
 * listener and schedules a redraw. Because num is set only in onDraw, touches before the first
 * draw match no band.
 */
package com.lannetra.personal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.lannetra.personal.R;

/**
 * 星级评价控件
 */
public class CustomRatingBarView extends ImageView {
    public final static int TYPE_EVALUATE1 = 1;
    public final static int TYPE_EVALUATE2 = 2;
    public final static int TYPE_EVALUATE3 = 3;
    public final static int TYPE_EVALUATE4 = 4;
    public final static int TYPE_EVALUATE5 = 5;

    /**
     * Width in pixels of one star band, from integer division of the view width by 5; e.g. a 203
     * px view gives 40, so the bands start at 0, 40, 80, 120 and 160, and the last 3 px belong to
     * no band.
     */
    private int num = 0;
    /**
     * Current rating from 1 to 5, five stars by default; onDraw reads it to choose the image.
     */
    private int typeEvaluate = TYPE_EVALUATE5;
    private EvaluateRatingChangeListener listener;

    public interface EvaluateRatingChangeListener {
        void onChange(int number);
    }

    public CustomRatingBarView(Context context) {
        super(context);
    }

    public CustomRatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRatingBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        num = getWidth() / 5;
        if (typeEvaluate == TYPE_EVALUATE1) {
            setImageResource(R.mipmap.personal_ic_evaluate_star1);
        } else if (typeEvaluate == TYPE_EVALUATE2) {
            setImageResource(R.mipmap.personal_ic_evaluate_star2);
        } else if (typeEvaluate == TYPE_EVALUATE3) {
            setImageResource(R.mipmap.personal_ic_evaluate_star3);
        } else if (typeEvaluate == TYPE_EVALUATE4) {
            setImageResource(R.mipmap.personal_ic_evaluate_star4);
        } else if (typeEvaluate == TYPE_EVALUATE5) {
            setImageResource(R.mipmap.personal_ic_evaluate_star5);
        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        event.getY();
        // Bounds are strict, so a touch exactly on a band edge such as x == num, at x <= 0 or at x
        // >= num * 5 leaves the rating unchanged; the listener fires for each delivered event that
        // lands in a band, even when the rating does not change.
        if (x > 0 && x < num) {
            typeEvaluate = 1;
            if (listener != null) {
                listener.onChange(typeEvaluate);
            }
            postInvalidate();
        } else if (x > num && x < num * 2) {
            typeEvaluate = 2;
            if (listener != null) {
                listener.onChange(typeEvaluate);
            }
            postInvalidate();
        } else if (x > num * 2 && x < num * 3) {
            typeEvaluate = 3;
            if (listener != null) {
                listener.onChange(typeEvaluate);
            }
            postInvalidate();
        } else if (x > num * 3 && x < num * 4) {
            typeEvaluate = 4;
            if (listener != null) {
                listener.onChange(typeEvaluate);
            }
            postInvalidate();
        } else if (x > num * 4 && x < num * 5) {
            typeEvaluate = 5;
            if (listener != null) {
                listener.onChange(typeEvaluate);
            }
            postInvalidate();
        }
        // The return value comes from ImageView, so whether later move and up events reach this
        // method depends on the view being clickable.
        return super.onTouchEvent(event);
    }

    public void setEvaluateChangeListener(EvaluateRatingChangeListener changeListener) {
        this.listener = changeListener;
    }
}
