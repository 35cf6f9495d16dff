/*
 * Only forwards both constructors to the base layer's view, so inflating it from XML behaves
 * exactly like the base class.
 */
package com.jalleza.fcj.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.robot.baselibs.view.NoScrollViewPager;

/**
 * The app's name for the base layer's ViewPager that ignores swipes (pages change through its
 * tabs) until setNoScroll(false).
 */
public class NoScrollViewPager2 extends NoScrollViewPager {

    public NoScrollViewPager2(Context context) {
        super(context);
    }

    public NoScrollViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
