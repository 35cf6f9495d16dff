/** Stand-in for shizhefei ViewPagerIndicator 1.x (not served): the mark a ScrollIndicatorView draws under its picked tab. */
package com.shizhefei.view.indicator.slidebar;

import android.graphics.Canvas;
import android.view.View;

/**
 * Only a draw method here; the library's ScrollBar has other members, such as getSlideView.
 */
public interface ScrollBar {
    /** Draws under tab, whose bottom edge is at bottom in the canvas. */
    void draw(Canvas canvas, View tab, int bottom);
}
