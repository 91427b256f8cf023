/*
 * Holds one shared cap on array length, eight below Integer.MAX_VALUE.
 */
package app.core;

public class ArrayLimits {
   public static final int MAX_ARRAY_SIZE = 2147483639;
}
