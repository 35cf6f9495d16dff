/*
 * Generic bus message carrying an int type, a boolean flag, a text and a typed payload. Every
 * constructor delegates to the four-argument one, filling unspecified parts with type -1, flag
 * false, empty text and null data. Because it implements EventBusMsgType, the type constants are
 * reachable as inherited fields. All fields stay mutable through the setters after construction.
 */
package com.jalleza.fcj.event;

/**
 *
 * 通用的Event消息模型
 *
 */

public class EventBusMsgBase<T> implements EventBusMsgType {
    protected int eventType;            //消息类型
    protected boolean eventFlag;        //消息标识
    protected String eventMsg;          //消息描述
    protected T data;                   //消息携带的数据

    public EventBusMsgBase() {
        // Type -1 is not among the constants declared in EventBusMsgType, whose only value here is
        // 1.
        this(-1, false, "", null);
    }

    public EventBusMsgBase(int eventType) {
        this(eventType, false, "", null);
    }

    public EventBusMsgBase(int eventType, boolean eventFlag) {
        this(eventType, eventFlag, "", null);
    }

    public EventBusMsgBase(int eventType, String eventMsg) {
        this(eventType, false, eventMsg, null);
    }

    public EventBusMsgBase(int eventType, T data) {
        this(eventType, false, "", data);
    }

    public EventBusMsgBase(int eventType, boolean eventFlag, String eventMsg) {
        this(eventType, eventFlag, eventMsg, null);
    }

    public EventBusMsgBase(int eventType, boolean eventFlag, T data) {
        this(eventType, eventFlag, "", data);
    }

    public EventBusMsgBase(int eventType, String eventMsg, T data) {
        this(eventType, false, eventMsg, data);
    }

    /**
     * Stores the arguments exactly as given with no checks, so a null eventMsg or data passed here
     * stays null.
     */
    public EventBusMsgBase(int eventType, boolean eventFlag, String eventMsg, T data) {
        this.eventType = eventType;
        this.eventFlag = eventFlag;
        this.eventMsg = eventMsg;
        this.data = data;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public boolean isEventFlag() {
        return eventFlag;
    }

    public void setEventFlag(boolean eventFlag) {
        this.eventFlag = eventFlag;
    }

    public String getEventMsg() {
        return eventMsg;
    }

    public void setEventMsg(String eventMsg) {
        this.eventMsg = eventMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
