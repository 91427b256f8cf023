/*
 * Holds three static ints that are not final, so any code can reassign them at run time.
 */
package app.core;

public final class Modes {
  public static int modeOne = 1;

  public static int modeTwo = 2;

  public static int modeDefault = 0;
}
