package me.goldze.mvvmhabit.binding.collections;

/**
 * Stand-in for MVVMHabit's copy of bindingcollectionadapter's DiffObservableList (me.goldze:MVVMHabit
 * is not served by any registry here): the served me.tatarka.bindingcollectionadapter2 list does the
 * work (update() diffs the new items and tells the list callbacks of each change).
 */
public class DiffObservableList<T> extends me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<T> {

    public DiffObservableList(Callback<T> callback) {
        super(callback);
    }

    public interface Callback<T> extends me.tatarka.bindingcollectionadapter2.collections.DiffObservableList.Callback<T> {
    }
}
