package com.robot.baselibs.view.wheelview;

/**
 * Wheel scrolling listener interface.
 * <p>
 * Note that only one wheel can be scrolled at the same time because of touch
 * screen restrictions: several fingers cannot be used simultaneously
 *
 */

public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelView wheel);
}
