/*
 * Single-method callback receiving a float slide offset for a short slide.
 */
package com.robot.baselibs.view;

public interface ShortSlideListener {
    void onShortSlide(float slideOffset);
}
