/*
 * Holds fixed integer ids, counted from zero, for the binding variable names listed below.
 */
package com.lannetra.personal;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int viewModel = 2;

  public static final int viewHolder = 3;

  public static final int itemEventHandler = 4;

  public static final int model = 5;
}
