package me.tatarka.bindingcollectionadapter2;

/**
 * Stand-in for the BR class a Gradle build generates for bindingcollectionadapter (its served AAR
 * carries none): the binding-variable ids, the same as the app's (com.lannetra.personal.BR).
 */
public class BR {
    public static final int viewModel = 2;
}
