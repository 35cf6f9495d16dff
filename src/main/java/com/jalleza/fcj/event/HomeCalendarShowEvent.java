/*
 * Fieldless marker event; the class itself is the whole message.
 */
package com.jalleza.fcj.event;

/**
 * 首页"日历"弹窗显示完成
 */
public class HomeCalendarShowEvent {
    public HomeCalendarShowEvent() {
    }
}
