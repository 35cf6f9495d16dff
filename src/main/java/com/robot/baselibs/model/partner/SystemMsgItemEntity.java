/*
 * Holds the jump target of a message attached to a partner status: a numeric kind, and a target
 * string whose meaning depends on that kind. skipType reads 0 when absent.
 */
package com.robot.baselibs.model.partner;

import java.io.Serializable;

/**
 * 合伙人状态里附带的站内信，按 skipType 跳转到 skipContent
 */
public class SystemMsgItemEntity implements Serializable {
    private int skipType;
    private String skipContent;

    public int getSkipType() {
        return skipType;
    }

    public String getSkipContent() {
        return skipContent;
    }
}
