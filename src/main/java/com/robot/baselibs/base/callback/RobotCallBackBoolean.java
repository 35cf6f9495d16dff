/*
 * Callback that takes an int result, with YES (1) and NO (0) as implicitly static final constants.
 */
package com.robot.baselibs.base.callback;

public interface RobotCallBackBoolean {

    int YES=1;
    int NO=0;
    void action(int result);
}
