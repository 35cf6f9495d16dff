/*
 * Wraps one MembersMenuModel in an observable field so that a row in the member benefits section
 * can bind to its content; the class defines no commands.
 */
package com.lannetra.personal.vm.item;

import androidx.databinding.ObservableField;

import com.lannetra.personal.model.MembersMenuModel;
import com.robot.baselibs.base.vm.RobotBaseViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * @Describe: 充值会员权益模块内容
 */
public class RechargeMembersFunctionItemViewModel extends ItemViewModel<RobotBaseViewModel> {

    public ObservableField<MembersMenuModel> model = new ObservableField<>();


    /**
     * The model is set once here and never replaced by this class.
     */
    public RechargeMembersFunctionItemViewModel(RobotBaseViewModel viewModel, MembersMenuModel membersFunctionContent) {
        super(viewModel);
        model.set(membersFunctionContent);
    }

}
