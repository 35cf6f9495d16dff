/*
 * Gives a screen a view model on the shared base class, with no fields or commands of its own.
 */
package com.lannetra.personal.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.robot.baselibs.base.vm.RobotBaseViewModel;

public class HorMainViewModel extends RobotBaseViewModel {

    public HorMainViewModel(@NonNull Application application) {
        super(application);
    }
}
