/*
 * Only forwards to the base layer's singleton, so a channel name such as "web_upload" means the
 * same channel whichever class a caller uses.
 */
package com.jalleza.fcj.utils;

/**
 * The app's name for the one app-wide bus: get() is the base layer's LiveDataBus, so the app, the
 * feature module and the base layer post and observe on the same channels.
 */
public class LiveDataBus {

    public static com.robot.baselibs.util.LiveDataBus get() {
        return com.robot.baselibs.util.LiveDataBus.get();
    }
}
