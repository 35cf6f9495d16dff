/*
 * An empty marker event; its arrival is the only signal it gives.
 */
package com.robot.baselibs.event;

/**
 * 通知首页刷新数据
 */
public class HomeRefreshEvent {
    public HomeRefreshEvent() {
    }
}
