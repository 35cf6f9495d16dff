/*
 * Same as the int-result callback, but it also passes a typed data value.
 */
package com.robot.baselibs.base.callback;

public interface RobotCallBackBooleanObject<T>  {

    int YES=1;
    int NO=0;
    void action(int result, T data);
}
