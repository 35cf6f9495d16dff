package com.robot.baselibs.view.wheelview;

/**
 * Wheel adapter.
 *
 */
public interface WheelAdapter {

    /**
     * Valid indexes for getItem run from zero to this count minus one.
     */
    int getItemsCount();

    /**
     * 获取Wheel item的最大长度，因为有些文字较长
     */
    int getMaximumLength();
    /**
     * Gets a wheel item by index
     *
     * @param index the item index
     * @return the wheel item text or null
     */
    String getItem(int index);
}
