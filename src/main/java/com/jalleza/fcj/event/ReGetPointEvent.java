/*
 * Marker event with no payload; every instance is equivalent.
 */
package com.jalleza.fcj.event;

/**
 * 通知重新获取"我的二米"
 */
public class ReGetPointEvent {
    public ReGetPointEvent() {
    }
}
