/*
 * Empty marker event carrying no data beyond its own type.
 */
package com.jalleza.fcj.event;

/**
 * 通知"赚"页面刷新数据
 */

public class RefreshBonusEvent {
    public RefreshBonusEvent() {
    }
}
