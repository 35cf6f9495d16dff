package me.goldze.mvvmhabit.binding;

/**
 * Stand-in for MVVMHabit's copy of bindingcollectionadapter's BindingRecyclerViewAdapter
 * (me.goldze:MVVMHabit is not served by any registry here): the served
 * me.tatarka.bindingcollectionadapter2 adapter does the work under MVVMHabit's names.
 */
public class BindingRecyclerViewAdapter<T> extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<T> {

    public interface ItemIds<T> extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<T> {
    }

    public interface ViewHolderFactory extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory {
    }
}
