/*
 * Item view model for a refund product row that holds only its parent list view model and no data
 * of its own.
 */
package com.lannetra.personal.vm.item;

import androidx.annotation.NonNull;

import com.lannetra.personal.vm.RefundOrderListViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class RefundOrderProductItemViewModel extends ItemViewModel<RefundOrderListViewModel> {

    public RefundOrderProductItemViewModel(@NonNull RefundOrderListViewModel viewModel) {
        super(viewModel);
    }
}
