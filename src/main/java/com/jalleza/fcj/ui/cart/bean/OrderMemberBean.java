/*
 * Four ints with setters and no getters, built by the caller and read only through serialisation.
 * Any field never set stays 0. Being Serializable, it can be passed between screens.
 */
package com.jalleza.fcj.ui.cart.bean;

import java.io.Serializable;

/**
 * The membership bought together with an order (createMemberOrder of createOrder): pay method
 * (1 points, 2 money), pay type, order type and upgrade type.
 */
public class OrderMemberBean implements Serializable {

    private int payMethod;
    private int payType;
    private int type;
    private int upgradeType;

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }
}
