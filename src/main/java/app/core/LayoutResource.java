/*
 * Holds one layout resource id, assigned once in a static initializer.
 */
package app.core;

public final class LayoutResource {
  public static final int layoutId;

  static {
  	layoutId = 2131689472;
  }
}
