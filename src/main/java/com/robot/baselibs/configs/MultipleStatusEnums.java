/*
 * A plain enum with no fields; each constant names one view state.
 */
package com.robot.baselibs.configs;

/**
 * MultipleStatusView 要显示的状态
 */
public enum MultipleStatusEnums {
    STATUS_LOADING,
    STATUS_SUCCESS,
    STATUS_EMPTY,
    STATUS_ERROR,
    STATUS_NET_ERROR
}
