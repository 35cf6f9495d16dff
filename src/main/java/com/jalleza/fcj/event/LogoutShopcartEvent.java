/*
 * Empty event type holding no data, told apart only by class.
 */
package com.jalleza.fcj.event;

/**
 * 退出登录，通知购物车退出登录
 */
public class LogoutShopcartEvent {
    public LogoutShopcartEvent() {
    }
}
