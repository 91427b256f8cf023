package app.core;

/**
 * Shared static counter.
 */
public class Counter {
    public static int count = 0;
}
