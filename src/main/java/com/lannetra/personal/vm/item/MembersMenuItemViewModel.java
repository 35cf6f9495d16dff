/*
 * Item view model for one membership benefit entry. Tapping it opens the shared benefit dialog,
 * filled with the full list, this entry as the current one, the type and the renew flag. The three
 * constructors set different subsets of the bound flags, so which of them stay null depends on the
 * constructor used.
 */
package com.lannetra.personal.vm.item;

import androidx.databinding.ObservableField;

import com.lannetra.personal.model.MembersMenuModel;
import com.lannetra.personal.view.MembersFunctionDialog;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.util.ActivityUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MembersMenuItemViewModel extends ItemViewModel<RobotBaseViewModel> {

    public ObservableField<MembersMenuModel> model = new ObservableField<>();
    /**
     * Set by every constructor, because showDetail unboxes it when passing it to the dialog.
     */
    private ObservableField<Boolean> canRenew = new ObservableField<>();
    public ObservableField<Boolean> isNeedUpgrade = new ObservableField<>();
    public ObservableField<Boolean> isUpgrade = new ObservableField<>();
    public ObservableField<Boolean> isAddress = new ObservableField<>();

    /**
     * The full benefit list, held by reference and handed to the dialog so it can show entries
     * beyond this one.
     */
    private List<MembersMenuModel> allModels;
    private int type;
    public BindingCommand showDetail = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A null or empty list leaves the dialog nothing to show, so the tap is ignored.
            if (allModels == null || allModels.isEmpty()) return;
            // The instance from getInstance is reconfigured through every setter before each show,
            // so values from an earlier tap are overwritten.
            MembersFunctionDialog dialog = MembersFunctionDialog.getInstance();
            dialog.setDatas(allModels);
            dialog.setCurrentModel(model.get());
            dialog.setType(type);
            dialog.setCanRenew(canRenew.get());
            dialog.show(ActivityUtils.getTopActivity().getSupportFragmentManager(), "");
        }
    });

    /**
     * Default form allows renewal and needs no upgrade. isUpgrade and isAddress stay null unless
     * set later.
     */
    public MembersMenuItemViewModel(RobotBaseViewModel viewModel, MembersMenuModel menuModel, List<MembersMenuModel> allModels, int type) {
        super(viewModel);
        this.model.set(menuModel);
        this.allModels = allModels;
        this.type = type;
        canRenew.set(true);
        isNeedUpgrade.set(false);
    }

    public MembersMenuItemViewModel(RobotBaseViewModel viewModel, MembersMenuModel menuModel, List<MembersMenuModel> allModels, int type, boolean canRenew) {
        super(viewModel);
        this.model.set(menuModel);
        this.allModels = allModels;
        this.type = type;
        this.canRenew.set(canRenew);
        isNeedUpgrade.set(false);
        // Only this constructor derives isAddress, from whether the title contains that fixed
        // text. The title must not be null here.
        isAddress.set(menuModel.getTitle().contains("流行期刊免费"));
    }

    /**
     * Full form takes both flags explicitly but leaves isAddress null.
     */
    public MembersMenuItemViewModel(RobotBaseViewModel viewModel, MembersMenuModel menuModel, List<MembersMenuModel> allModels, int type, boolean canRenew, boolean isNeedUpgrade) {
        super(viewModel);
        this.model.set(menuModel);
        this.allModels = allModels;
        this.type = type;
        this.canRenew.set(canRenew);
        this.isNeedUpgrade.set(isNeedUpgrade);
    }

    public void setIsUpgrade(boolean isUpgrade) {
        this.isUpgrade.set(isUpgrade);
    }
}
