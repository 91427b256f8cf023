/*
 * Holds a non-final static double starting at 0.0.
 */
package app.core;

public class DoubleDefaults {
    public static double ZERO = 0.0;
}
