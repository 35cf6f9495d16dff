/*
 * Holds a single image URL, set once in the constructor, in an observable field that a bound
 * layout can read; it has no behavior beyond that.
 */
package com.lannetra.personal.vm.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lannetra.personal.vm.GoodsMoreViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class GoodsMoreCommentItemViewModel extends ItemViewModel<GoodsMoreViewModel> {

    public ObservableField<String> img = new ObservableField<>();

    public GoodsMoreCommentItemViewModel(@NonNull GoodsMoreViewModel viewModel, String imgUrl) {
        super(viewModel);

        img.set(imgUrl);
    }
}
