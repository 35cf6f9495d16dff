/*
 * Shows one invited team member as a row with a masked phone, registration time, earned and
 * predicted income as currency text, and two invalid flags. Tapping the row passes the member's
 * uid to the parent through setCurrentId.
 */
package com.lannetra.personal.vm.item;

import androidx.databinding.ObservableField;

import com.lannetra.personal.vm.PartnerProfileMyTeamViewModel;
import com.robot.baselibs.model.partner.PartnerIndexTeamMembers;
import com.robot.baselibs.utils.BizUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * @Describe: 邀请好友列表
 */
public class PartnerMyTeamItemViewModel extends ItemViewModel<PartnerProfileMyTeamViewModel> {

    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> totalBuy = new ObservableField<>();
    public ObservableField<String> predictIncome = new ObservableField<>();
    public ObservableField<Boolean> isFirstInValid = new ObservableField<>();
    public ObservableField<Boolean> isInValid = new ObservableField<>();
    /**
     * Kept so that queryProfile can read the uid when the row is tapped.
     */
    private PartnerIndexTeamMembers members;
    //绑定命令：查找
    public BindingCommand queryProfile = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.setCurrentId(members.getUid());
        }
    });


    public PartnerMyTeamItemViewModel(PartnerProfileMyTeamViewModel viewModel,PartnerIndexTeamMembers model) {
        super(viewModel);
        members = model;
        // The mobile number goes through BizUtils.getSecretPhone before it is displayed.
        name.set(BizUtils.getSecretPhone(model.getMobile()));
        time.set(model.getRegistTime());
        // totalBuy holds the earned income; both income values pass through Double.valueOf and
        // bigDecimalMoney and get a ¥ prefix.
        totalBuy.set("¥"+BizUtils.bigDecimalMoney(Double.valueOf(model.getEarnedIncome())));
        predictIncome.set("¥"+BizUtils.bigDecimalMoney(Double.valueOf(model.getPredictIncome())));
        // A flag value of 2 marks the member as invalid; any other value, including 1, yields
        // false.
        isFirstInValid.set(model.getFirstInValidFlag() == 2);
        isInValid.set(model.getValidStatus() == 2);
    }
}
