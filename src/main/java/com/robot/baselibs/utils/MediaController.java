/*
 * Adds no behaviour to the platform controller; it only gives the players a type in this package.
 */
package com.robot.baselibs.utils;

import android.content.Context;

/**
 * The play / pause / seek bar shown over the app's video players: the platform's controller.
 */
public class MediaController extends android.widget.MediaController {

    public MediaController(Context context) {
        super(context);
    }
}
