/*
 * An empty marker event; receivers react only to its class.
 */
package com.robot.baselibs.event;

/**
 * 退出登录
 */
public class LogoutEvent {
    public LogoutEvent() {
    }
}
