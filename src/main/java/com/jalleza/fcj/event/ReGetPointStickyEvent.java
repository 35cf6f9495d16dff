/*
 * Holds no fields; nothing in the class itself makes it sticky.
 */
package com.jalleza.fcj.event;

/**
 * 通知刷新二米数据（黏性事件）
 */
public class ReGetPointStickyEvent {
    public ReGetPointStickyEvent() {
    }
}
