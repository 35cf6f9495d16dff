/*
 * Static cart-selection helpers keyed by a string, used without creating an instance.
 */
package com.jalleza.fcj.ui.cart.utils;

public class CartSharePrefenceManager {
    public static boolean isSelected(String key) {
        return false;
    }

    public static void addCarts(String key) {
    }

    public static void removeCarts(String key) {
    }

}
