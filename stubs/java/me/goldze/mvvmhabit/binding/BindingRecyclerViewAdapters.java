package me.goldze.mvvmhabit.binding;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Stand-in for MVVMHabit's copy of bindingcollectionadapter's RecyclerView binding adapter
 * (me.goldze:MVVMHabit is not served by any registry here): hands the items and their item binding
 * to the served me.tatarka.bindingcollectionadapter2 adapter, which binds each item's layout (the
 * callers give a diff config of any item type).
 */
public class BindingRecyclerViewAdapters {

    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemBinding<? super T> itemBinding, List<T> items,
            BindingRecyclerViewAdapter<T> adapter, BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
            BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory, AsyncDifferConfig<?> diffConfig) {
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(recyclerView, itemBinding, items,
                adapter, itemIds, viewHolderFactory, (AsyncDifferConfig<T>) diffConfig);
    }
}
