/*
 * Read-only tier: pieces is boxed and is null when the reply omits it, while discount defaults to
 * 0.0. A parser sets both.
 */
package com.jalleza.fcj.ui.cart.bean;

import java.io.Serializable;

/**
 * One tier of an M-N promotion: from pieces pieces on, the group costs discount 折 (8.0 = 80%).
 * The tiers of a rule come in rising order of pieces.
 */
public class CartRuleEntity implements Serializable {

    private Integer pieces;
    private double discount;

    public Integer getPieces() {
        return pieces;
    }

    public double getDiscount() {
        return discount;
    }
}
