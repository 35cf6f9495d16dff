/*
 * Carries no data; the event's type alone tells the receiver what to do.
 */
package com.robot.baselibs.event;

/**
 * 通知主页切到首页去逛逛
 */
public class GoShoppingEvent {
    public GoShoppingEvent() {
    }
}
