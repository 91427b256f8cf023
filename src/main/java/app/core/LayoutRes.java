/*
 * Named integer constants for layouts; as compile-time constants, their values are copied into the
 * code that reads them.
 */
package app.core;

public final class LayoutRes {
  public static final int layoutDetail = 2131492868;

  public static final int layoutEmpty = 2131492870;

  public static final int layoutFooter = 2131492869;

  public static final int layoutHeader = 2131492864;

  public static final int layoutItem = 2131492866;

  public static final int layoutList = 2131492865;

  public static final int layoutRow = 2131492867;
}
