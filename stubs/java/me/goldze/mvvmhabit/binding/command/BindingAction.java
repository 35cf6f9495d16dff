package me.goldze.mvvmhabit.binding.command;

/**
 * Stand-in for MVVMHabit's BindingAction (me.goldze:MVVMHabit is not served by any registry here):
 * the action a BindingCommand runs.
 */
public interface BindingAction {
    void call();
}
