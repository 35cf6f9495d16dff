/*
 * Declares int message-type constants, which EventBusMsgBase inherits as fields.
 */
package com.jalleza.fcj.event;

/**
 *
 * Event消息类型
 *
 */

public interface EventBusMsgType {

    public static final int event_switch_main_tab = 1;          //切换到指定的tab
}
