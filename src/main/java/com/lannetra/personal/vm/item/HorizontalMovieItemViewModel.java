/*
 * Item view model for one media entry that keeps a single selection across the parent's list.
 * Tapping runs the selected command, which clears the flag on every item in the parent's list and
 * then marks this one. Marking it posts its media bean on the shared "movie_selected" bus channel
 * for listeners elsewhere.
 */
package com.lannetra.personal.vm.item;

import androidx.databinding.ObservableField;

import com.lannetra.personal.vm.HorizontalMovieViewModel;
import com.robot.baselibs.model.media.MediaBean;
import com.robot.baselibs.util.LiveDataBus;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * item Model
 *
 */
public class HorizontalMovieItemViewModel extends ItemViewModel<HorizontalMovieViewModel> {

    public ObservableField<MediaBean> entity = new ObservableField<>();
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);
    public BindingCommand selected = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only items that are already selected are reset. setSelected(false) posts nothing, so
            // the final setSelected(true) is the one bus event per tap.
            for (HorizontalMovieItemViewModel itemViewModel : viewModel.list) {
                if (itemViewModel.isSelected.get()) {
                    itemViewModel.setSelected(false);
                }
            }
            setSelected(true);
        }
    });

    public HorizontalMovieItemViewModel(HorizontalMovieViewModel baseViewModel, MediaBean moverBean) {
        super(baseViewModel);
        entity.set(moverBean);
    }

    /**
     * The bus is notified only when the value is true. Clearing a selection changes just the bound
     * flag.
     */
    public void setSelected(boolean value) {
        isSelected.set(value);
        if (value) {
            LiveDataBus.get().with("movie_selected", MediaBean.class).postValue(entity.get());
        }
    }
}
