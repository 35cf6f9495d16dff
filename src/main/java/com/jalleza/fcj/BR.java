package com.jalleza.fcj;

/**
 * A generated class to hold constant values for all modules that the final app depends on.
 */
public class BR {
  /**
   * These ids equal those in com.robot.fcj.BR; keep the two classes in step when changing either.
   */
  public static final int _all = 0;

  public static final int item = 1;

  public static final int itemEventHandler = 4;

  public static final int model = 5;

  public static final int viewHolder = 3;

  public static final int viewModel = 2;
}
