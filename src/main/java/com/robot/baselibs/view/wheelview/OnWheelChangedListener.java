package com.robot.baselibs.view.wheelview;

/**
 * Wheel changed listener interface.
 * <p>
 * The onChanged() method is called whenever current wheel positions is changed:
 * oldValue and newValue represents changed positions for each wheel
 */

public interface OnWheelChangedListener {
    /**
     * oldValue is the position before the change and newValue the one after; both are item
     * positions.
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
