/*
 * Fieldless event that signals by its type alone, without a payload.
 */
package com.jalleza.fcj.event;

/**
 * 通知"首页"刷新数据
 */

public class RefreshHomeEvent {
    public RefreshHomeEvent() {
    }
}
