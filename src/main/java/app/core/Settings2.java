/*
 * Holds one public, mutable static String shared by all code in the process. Any caller may read
 * or replace it.
 */
package app.core;

public class Settings2 {
    public static String value = "";
}
