package com.donkingliang.groupedadapter;

/**
 * Stand-in for the BR class a Gradle build generates for the GroupedRecyclerViewAdapter library (not
 * served by any registry here): the binding-variable ids, the same as the app's (com.lannetra.personal.BR).
 */
public class BR {
    public static final int viewModel = 2;
}
