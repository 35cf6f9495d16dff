/*
 * Immutable carrier of one string, posted as an event and read through getName.
 */
package com.jalleza.fcj.event;

/**
 * The user's new nickname, for the settings screen.
 */
public class EditNickNameEvent {

    private final String name;

    public EditNickNameEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
