/*
 * Fieldless event class; an instance carries nothing beyond its type.
 */
package com.jalleza.fcj.event;

/**
 * 跳转至"评论"
 */
public class GoCommentEvent {
    public GoCommentEvent() {
    }
}
