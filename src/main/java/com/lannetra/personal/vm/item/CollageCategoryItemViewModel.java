/*
 * Backs one category tab in the group-buying list. Tapping a tab makes it the only selected one in
 * the parent's categoryList and then asks the parent to fetch that category's goods.
 */
package com.lannetra.personal.vm.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lannetra.personal.vm.CollageViewModel;
import com.robot.baselibs.model.teambuying.TeamBuyingCategory;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CollageCategoryItemViewModel extends ItemViewModel<CollageViewModel> {

    /**
     * Stays null until a tap sets it, so no tab starts out selected.
     */
    public ObservableField<Boolean> isSelected=new ObservableField<>();

    public ObservableField<TeamBuyingCategory> entity=new ObservableField<>();

    public BindingCommand selected=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The loop clears every item, this one included, and only then is this one set, which
            // leaves exactly one tab selected; in the reverse order the loop would clear this tab
            // too.
            for (CollageCategoryItemViewModel item:viewModel.categoryList){
                item.setIsSelected(false);
            }

            setIsSelected(true);
            viewModel.preFetchCategoryGoods();
        }
    });

    public CollageCategoryItemViewModel(@NonNull CollageViewModel viewModel, TeamBuyingCategory category) {
        super(viewModel);

        this.entity.set(category);
    }

    public void setIsSelected(boolean b){
        this.isSelected.set(b);
    }
}
