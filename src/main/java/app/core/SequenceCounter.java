/*
 * Holds one shared static int counter that starts at zero.
 */
package app.core;

public class SequenceCounter {
    public static int count = 0;
}
