/*
 * Adds no behaviour to ViewPager; both constructors only pass through, so it can be created in
 * code or inflated from XML with attributes.
 */
package com.robot.baselibs.view.refersh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager placed inside a horizontal refresh layout. The layout asks canScrollHorizontally, which
 * a ViewPager answers from its page, so pulling past the last page loads more.
 */
public class SmartViewPager extends ViewPager {

    public SmartViewPager(Context context) {
        super(context);
    }

    public SmartViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
