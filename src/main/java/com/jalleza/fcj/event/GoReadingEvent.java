/*
 * Empty event object with a no-argument constructor and no data.
 */
package com.jalleza.fcj.event;

public class GoReadingEvent {
    public GoReadingEvent() {
    }
}
