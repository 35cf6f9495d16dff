/*
 * Task hook with no arguments and no result, so it can report back only through side effects.
 */
package com.robot.baselibs.common;

public interface IOTask {
    void  doOnIOThread();
}
