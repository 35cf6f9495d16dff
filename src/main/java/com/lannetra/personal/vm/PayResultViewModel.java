/*
 * A bare view model for a payment result screen that only passes the Application to its base
 * class.
 */
package com.lannetra.personal.vm;

import android.app.Application;

import com.robot.baselibs.base.vm.RobotBaseViewModel;

public class PayResultViewModel extends RobotBaseViewModel {
    public PayResultViewModel(Application application) {
        super(application);
    }
}
