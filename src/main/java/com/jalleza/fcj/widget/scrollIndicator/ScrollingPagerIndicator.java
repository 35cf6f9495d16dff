/*
 * Subclass with no behaviour of its own; the (Context, AttributeSet) constructor is what lets it
 * be declared in XML layouts.
 */
package com.jalleza.fcj.widget.scrollIndicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for the base layer's row of page dots that scrolls along with its ViewPager.
 */
public class ScrollingPagerIndicator extends com.robot.baselibs.view.scrollIndicator.ScrollingPagerIndicator {

    public ScrollingPagerIndicator(Context context) {
        super(context);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
