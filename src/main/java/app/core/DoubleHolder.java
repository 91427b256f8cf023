/*
 * Holds one process-wide mutable double in a static field, starting at 0.0.
 */
package app.core;

public class DoubleHolder
{
  public static double value = 0.0D;
}
