/*
 * Draws a row of 6dp page dots and marks one of them as selected. setNum rebuilds the dots, and
 * setCurrentPos then switches their images.
 */
package com.jalleza.fcj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.jalleza.fcj.R;

import java.util.ArrayList;
import java.util.List;

public class FcjIndicator extends LinearLayout {

    private int mNum = 1;
    /**
     * The ImageViews are kept in the order they were added, so the index in this list is the page
     * index.
     */
    private List<ImageView> indicatorImages;

    public FcjIndicator(Context context) {
        super(context);
        init();
    }

    public FcjIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FcjIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        indicatorImages = new ArrayList<>();
    }

    /**
     * Call this before setCurrentPos, because setCurrentPos indexes indicatorImages up to mNum.
     */
    public void setNum(int num) {
        this.mNum = num;
        createIndicator();
    }

    private void createIndicator() {
        // A single page hides the row. Zero pages leaves it visible but empty.
        if (mNum == 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        // Clearing both the list and the child views lets setNum be called again without old dots
        // staying behind.
        indicatorImages.clear();
        removeAllViews();
        LayoutParams params;
        for (int i = 0; i < mNum; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Both branches use the same size. Only the image differs, and it starts with dot 0
            // selected.
            if (i == 0) {
                params = new LayoutParams(SizeUtils.dp2px(6), SizeUtils.dp2px(6));
                iv.setImageResource(R.drawable.bg_home_banner_selected);
            } else {
                params = new LayoutParams(SizeUtils.dp2px(6), SizeUtils.dp2px(6));
                iv.setImageResource(R.drawable.bg_home_banner_unselected);
            }
            // Each dot, the first one included, gets a 6dp left margin.
            params.leftMargin = SizeUtils.dp2px(6);
            indicatorImages.add(iv);
            addView(iv, params);
        }
    }

    /**
     * A current value outside 0 to mNum - 1 leaves every dot unselected.
     */
    public void setCurrentPos(int current) {
        for (int i = 0; i < mNum; i++) {
            if (i == current) {
                indicatorImages.get(i).setImageResource(R.drawable.bg_home_banner_selected);
            } else {
                indicatorImages.get(i).setImageResource(R.drawable.bg_home_banner_unselected);
            }
        }
    }
}
