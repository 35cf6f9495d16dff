/*
 * Static entry point that opens the environment-switcher library's selection screen from any
 * Context.
 */
package com.robot.baselibs.common;

import android.content.Context;

import com.zenbetec.environmentswitcher.EnvironmentSwitchActivity;

public class EnvironmentActivityUtils {
    public static void startEnvironment(Context context)
    {
        EnvironmentSwitchActivity.launch(context);
    }
}
