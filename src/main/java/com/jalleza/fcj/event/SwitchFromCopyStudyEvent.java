/*
 * Immutable event holding one tab position, set once in the constructor.
 */
package com.jalleza.fcj.event;

/**
 * The tab chosen on the landscape study screen.
 */
public class SwitchFromCopyStudyEvent {

    private final int position;

    public SwitchFromCopyStudyEvent(int position) {
        this.position = position;
    }
}
