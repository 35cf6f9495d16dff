/*
 * Stateless event; any two instances carry identical, empty information.
 */
package com.jalleza.fcj.event;

public class GotoTribeShareEvent {
    public GotoTribeShareEvent() {
    }
}
