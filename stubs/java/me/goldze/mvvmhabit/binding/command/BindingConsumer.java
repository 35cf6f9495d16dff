package me.goldze.mvvmhabit.binding.command;

/**
 * Stand-in for MVVMHabit's BindingConsumer (me.goldze:MVVMHabit is not served by any registry here):
 * the action with a value a BindingCommand runs.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
