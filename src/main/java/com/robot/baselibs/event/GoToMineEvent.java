/*
 * Carries no data; only the event's type matters to receivers.
 */
package com.robot.baselibs.event;

/**
 * 通知主页切到我的 tab
 */
public class GoToMineEvent {
    public GoToMineEvent() {
    }
}
