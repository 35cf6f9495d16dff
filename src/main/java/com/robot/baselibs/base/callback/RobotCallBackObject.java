/*
 * Generic callback with one method that receives a single value of type T.
 */
package com.robot.baselibs.base.callback;

public interface RobotCallBackObject<T> {
    void action(T data);
}
