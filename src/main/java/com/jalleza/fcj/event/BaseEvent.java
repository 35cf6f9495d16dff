package com.jalleza.fcj.event;

/**
 * 普通Event模型基类
 */
public class BaseEvent {
}
