/*
 * Named integer constants for styles, copied at compile time into the code that reads them.
 */
package app.core;

public final class StyleRes {
  public static final int themeDefault = 2132017154;

  public static final int themeDialog = 2132017156;

  public static final int themeFullscreen = 2132017157;

  public static final int themeNoTitle = 2132017155;

  public static final int themeToolbar = 2132017158;
}
