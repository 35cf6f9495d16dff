package me.goldze.mvvmhabit;

/**
 * Stand-in for the mapper a Gradle build generates for MVVMHabit (not served by any registry here):
 * the library's bound layouts are not used by this app, so it answers no layout.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
