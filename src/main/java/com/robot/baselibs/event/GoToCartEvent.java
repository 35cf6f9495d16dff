/*
 * Carries no data; the event's type alone is the whole message.
 */
package com.robot.baselibs.event;

/**
 * 通知主页切到购物车 tab
 */
public class GoToCartEvent {
    public GoToCartEvent() {
    }
}
