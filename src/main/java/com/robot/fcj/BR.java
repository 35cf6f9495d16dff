package com.robot.fcj;

/**
 * A generated class to hold constant values for all modules that the final app depends on.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int itemEventHandler = 4;

  public static final int model = 5;

  public static final int viewHolder = 3;

  /**
   * Assigned in the static block rather than inline, so this is not a compile-time constant and is
   * never inlined into callers.
   */
  public static final int viewModel;

  static {
    viewModel
        = 2
        ;

  }
}
