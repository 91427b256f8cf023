/*
 * The static initializer resets a counter and a string held by other classes and zeroes this
 * class's own scale.
 */
package app.core;

public class Defaults3 {
    public static String label;
    public static int count;
    public static float scale;

    static{
        CounterState.count = 0;
        scale = 0f;
        Mathx.EMPTY = "";
    }
}
