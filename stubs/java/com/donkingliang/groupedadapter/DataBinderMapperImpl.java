package com.donkingliang.groupedadapter;

/**
 * Stand-in for the mapper a Gradle build generates for the GroupedRecyclerViewAdapter library (not
 * served by any registry here): the library has no bound layouts, so it answers no layout.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
