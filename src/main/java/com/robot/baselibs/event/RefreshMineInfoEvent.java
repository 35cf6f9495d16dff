/*
 * An empty marker event; its arrival alone is the request.
 */
package com.robot.baselibs.event;

/**
 * 通知我的页面刷新用户信息
 */
public class RefreshMineInfoEvent {
    public RefreshMineInfoEvent() {
    }
}
