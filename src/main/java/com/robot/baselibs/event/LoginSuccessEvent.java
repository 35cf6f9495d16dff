/*
 * Carries no data; receivers react to the event's type alone.
 */
package com.robot.baselibs.event;

/**
 * 登录成功
 */
public class LoginSuccessEvent {
    public LoginSuccessEvent() {
    }
}
