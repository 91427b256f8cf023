/*
 * Two mutable static defaults: a zero scale and a name.
 */
package app.core;

public class Defaults {
    public static double DEFAULT_SCALE = 0.0;
    public static String DEFAULT_NAME = "";
}
