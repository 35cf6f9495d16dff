/*
 * Empty marker event; it holds no state, only its type matters.
 */
package com.jalleza.fcj.event;

/**
 * 通知关闭FragmentDialog
 */
public class FinishContentDialogEvent {
    public FinishContentDialogEvent() {
    }
}
