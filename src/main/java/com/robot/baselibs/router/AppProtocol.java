/*
 * Route constants for the app group; NAME evaluates to "/app/MainActivity", and the type keys
 * select all or own activities.
 */
package com.robot.baselibs.router;

public interface AppProtocol {
    String GroupName = "/app/";

    interface MainActivity {
        String NAME = GroupName + MainActivity.class.getSimpleName();
        String KEY_TYPE = "type";
        String KEY_TYPE_ALL = "allactivity";
        String KEY_TYPE_ME = "myactivity";
    }

}
