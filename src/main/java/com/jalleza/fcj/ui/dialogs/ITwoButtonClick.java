/*
 * Callback pair for a view that offers a left and a right button.
 */
package com.jalleza.fcj.ui.dialogs;

public interface ITwoButtonClick {

    void onLeftButtonClick();

    void onRightButtonClick();
}
