/*
 * Sets the static instance in onCreate and initialises the utilcode Utils with the application;
 * getInstance and getContext read that instance.
 */
package com.robot.baselibs;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The base layer's Application: keeps the running instance for code that has no Context at hand
 * (RobotApplication.getContext()). The app's own Application extends it.
 */
public class RobotApplication extends Application {

    private static RobotApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
    }

    public static RobotApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        // Valid only after onCreate has run; before that, instance is null.
        return instance.getApplicationContext();
    }
}
