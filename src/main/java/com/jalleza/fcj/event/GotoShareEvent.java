/*
 * Marker event with no fields, so every instance is interchangeable.
 */
package com.jalleza.fcj.event;

/**
 * 跳转购物分享
 */
public class GotoShareEvent {
    public GotoShareEvent() {
    }
}
