/*
 * Marker event with no fields and a public no-argument constructor.
 */
package com.jalleza.fcj.event;

public class VipExpireEvent {
    public VipExpireEvent() {
    }
}
