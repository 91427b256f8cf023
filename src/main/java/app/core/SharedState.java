/*
 * Two mutable static fields shared across the process, without synchronization.
 */
package app.core;

public class SharedState {
    public static String text = "";
    public static double amount = 0.0;
}
