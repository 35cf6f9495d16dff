/*
 * Holds one pickup text string behind a plain getter and setter.
 */
package com.jalleza.fcj.ui.cart.confirmOrder;

public class PayForGoodsBean {
    private String pickUpTest;

    public String getPickUpTest() {
        return pickUpTest;
    }

    public void setPickUpTest(String pickUpTest) {
        this.pickUpTest = pickUpTest;
    }
}
