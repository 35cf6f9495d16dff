/*
 * Carries no data; the event's type alone asks for the refresh.
 */
package com.robot.baselibs.event;

/**
 * 通知购物车刷新数据
 */
public class RefreshCartEvent {
    public RefreshCartEvent() {
    }
}
