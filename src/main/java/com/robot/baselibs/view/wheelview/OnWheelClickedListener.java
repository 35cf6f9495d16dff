package com.robot.baselibs.view.wheelview;

/**
 * Wheel item click interface.
 * <p>
 * The onItemClick method call the view, when an item is clicked
 *
 */
public interface OnWheelClickedListener {

    /**
     * Callback method to be invoked when an item in is click.
     *
     * @param wheel     The wheel view
     * @param itemIndex The index of item in wheel, which is clicked
     */
    public void onItemClicked(WheelView wheel, int itemIndex);

}
