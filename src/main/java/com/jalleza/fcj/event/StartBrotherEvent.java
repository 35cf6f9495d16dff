/*
 * Wraps one SupportFragment in a public mutable field, set by the constructor without any null
 * check.
 */
package com.jalleza.fcj.event;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 通用的通知打开Fragment，注意：targetFragment 必须和发送消息的 Fragment是平级的（兄弟级别），不然会抛异常
 *
 */
public class StartBrotherEvent {
    public SupportFragment targetFragment;

    public StartBrotherEvent(SupportFragment targetFragment) {
        this.targetFragment = targetFragment;
    }
}
