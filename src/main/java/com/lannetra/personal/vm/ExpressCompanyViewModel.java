/*
 * Declares a view model with no state or commands of its own; its constructor only passes the
 * Application up to RobotBaseViewModel.
 */
package com.lannetra.personal.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.robot.baselibs.base.vm.RobotBaseViewModel;

public class ExpressCompanyViewModel extends RobotBaseViewModel {
    public ExpressCompanyViewModel(@NonNull Application application) {
        super(application);
    }
}
