/*
 * Holds the application through the base view model and exposes fetchLogistics, which takes a
 * company number and a logistics number.
 */
package com.lannetra.personal.vm;

import android.app.Application;

import com.robot.baselibs.base.vm.RobotBaseViewModel;

public class LogisticsControlViewModel extends RobotBaseViewModel {


  public LogisticsControlViewModel(Application application) {
    super(application);
  }

  public void fetchLogistics(String companyNumber, String logisticsNumber) {

  }
}
