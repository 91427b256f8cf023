/*
 * Process-wide debug switch kept in one plain static field, read and written through these
 * accessors.
 */
package app.core;

public class DebugFlag {
  public static boolean enable;

  public static void setEnabled(boolean enabled) {
    enable = enabled;
  }

  public static boolean isEnabled() {
    return enable;
  }
}
