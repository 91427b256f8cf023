/*
 * Keeps one public static int counter, starting at zero, shared by the whole process.
 */
package app.core;

public class CounterHolder {
    public static int count = 0;
}
