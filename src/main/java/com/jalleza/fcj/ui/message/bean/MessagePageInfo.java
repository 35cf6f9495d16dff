/*
 * Carries the unread counts for system messages, notifications and orders together with one page
 * of messages, as a serializable bean whose getters and setters store and return values unchanged.
 * The counts default to 0 and the page to null until set, and nothing checks that a count is
 * non-negative.
 */
package com.jalleza.fcj.ui.message.bean;

import com.elnonex.baselib.api.bean.BasePageBean;

import java.io.Serializable;

public class MessagePageInfo implements Serializable {
    private int systemMessageUnReadCount;
    /**
     * Unlike the three counts this can be null, and serializing the bean only works when the
     * BasePageBean held here is itself serializable.
     */
    private BasePageBean messageVOPageInfo;
    private int notificationUnReadCount;
    private int orderUnReadCount;

    public int getSystemMessageUnReadCount() {
        return systemMessageUnReadCount;
    }

    public void setSystemMessageUnReadCount(int systemMessageUnReadCount) {
        this.systemMessageUnReadCount = systemMessageUnReadCount;
    }

    public BasePageBean getMessageVOPageInfo() {
        return messageVOPageInfo;
    }

    public void setMessageVOPageInfo(BasePageBean messageVOPageInfo) {
        this.messageVOPageInfo = messageVOPageInfo;
    }

    public int getNotificationUnReadCount() {
        return notificationUnReadCount;
    }

    public void setNotificationUnReadCount(int notificationUnReadCount) {
        this.notificationUnReadCount = notificationUnReadCount;
    }

    public int getOrderUnReadCount() {
        return orderUnReadCount;
    }

    public void setOrderUnReadCount(int orderUnReadCount) {
        this.orderUnReadCount = orderUnReadCount;
    }
}
