/*
 * Holds one mutable static int counter, starting at zero, reachable through the class.
 */
package app.core;

public class Counters {

    public static int count = 0;
}
