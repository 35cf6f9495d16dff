/*
 * An empty marker event; receivers react to its class, not its contents.
 */
package com.robot.baselibs.event;

/**
 * 通知主页切到首页 tab
 */
public class GoToMainEvent {
    public GoToMainEvent() {
    }
}
