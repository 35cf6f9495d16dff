/*
 * Process-wide start-up: stores itself in a static field, then sets up the HTTP client, the fonts
 * and the push pre-setup, in that order. It starts the consent-gated services only when the stored
 * agreement flag is already set.
 */
package com.jalleza.fcj.application;

import com.jalleza.fcj.api.ApiClient;
import com.jalleza.fcj.config.ConfigInfoManager;
import com.jalleza.fcj.push.PushHelper;
import com.jalleza.fcj.ui.splash.SplashActivity;
import com.jalleza.fcj.utils.FontUtils;
import com.robot.baselibs.RobotApplication;

/**
 * The app's Application: builds the app's HTTP client (ApiClient), loads the app's fonts and
 * pre-initialises Umeng (no data is collected before the user agrees). Push registration
 * (PushHelper.init) and the Qiyu customer service start once the user agrees in SplashActivity's
 * agreement dialog, and on every later start here.
 */
public class KpApplication extends RobotApplication {

    /**
     * Set in onCreate, so getApplication returns null before the Application has been created.
     */
    private static KpApplication application;

    /** Measured by the first BaseActivity and read by screens that pad below the status bar. */
    private int statusBarHeight;

    @Override
    public void onCreate() {
        // Runs first, so the base class's setup is done before the calls below use the app
        // context.
        super.onCreate();
        application = this;
        ApiClient.initHttpClient(this);
        FontUtils.getInstance().init();
        PushHelper.preInit(this);
        // On a first run the flag is false, so push and customer service wait for the splash
        // dialog to start them.
        if (ConfigInfoManager.getInstance().getAppSplashAgreement()) {
            PushHelper.init(this);
            SplashActivity.initQiyu(this);
        }
    }

    public static KpApplication getApplication() {
        return application;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }
}
