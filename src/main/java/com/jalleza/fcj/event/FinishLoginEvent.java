/*
 * Stateless marker event whose class alone is the whole message.
 */
package com.jalleza.fcj.event;

public class FinishLoginEvent {
    public FinishLoginEvent() {
    }
}
