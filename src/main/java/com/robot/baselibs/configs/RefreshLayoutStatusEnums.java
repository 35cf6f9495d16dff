/*
 * A plain enum; each constant names the refresh action to finish.
 */
package com.robot.baselibs.configs;

/**
 * 刷新控件要结束的动作：下拉刷新或上拉加载更多
 */
public enum RefreshLayoutStatusEnums {
    STATUS_REFRESH,
    STATUS_LOADMORE
}
