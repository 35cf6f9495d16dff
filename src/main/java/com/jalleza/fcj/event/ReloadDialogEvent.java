/*
 * Empty marker event class that carries no state of its own.
 */
package com.jalleza.fcj.event;

/**
 * 重新加载FragmentDialog
 */

public class ReloadDialogEvent {
    public ReloadDialogEvent() {
    }
}
