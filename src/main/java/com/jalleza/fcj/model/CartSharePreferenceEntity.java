/*
 * Bean of a cart id and a checked flag; compared with an Integer it matches on cartId, so a list
 * of these can be searched with a plain id.
 */
package com.jalleza.fcj.model;

/**
 * Whether a cart row was ticked, as kept in the "cart_json" preference. It equals the cart id it
 * is kept for, which is how the cart looks a row up.
 */
public class CartSharePreferenceEntity {

    private int cartId;
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Integer ? (Integer) o == cartId : super.equals(o);
    }

    @Override
    public int hashCode() {
        // The hash is the cart id itself, so cart 17 hashes to 17.
        return cartId;
    }
}
