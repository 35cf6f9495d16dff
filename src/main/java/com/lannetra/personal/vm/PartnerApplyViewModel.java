/*
 * Holds one bindable string, applyNo, for a partner-application screen, with no requests or other
 * state.
 */
package com.lannetra.personal.vm;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.robot.baselibs.base.vm.RobotBaseViewModel;

public class PartnerApplyViewModel extends RobotBaseViewModel {
    public ObservableField<String> applyNo=new ObservableField<>();

    public PartnerApplyViewModel(Application application) {
        super(application);
    }
}
