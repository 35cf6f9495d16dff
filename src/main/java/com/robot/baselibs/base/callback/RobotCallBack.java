/*
 * Callback with no arguments and no result; it has one abstract method, so a lambda can implement
 * it.
 */
package com.robot.baselibs.base.callback;

public interface RobotCallBack {
    void action();
}
