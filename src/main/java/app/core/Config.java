/*
 * Holds two process-wide static values, count and ratio; both are zero until some code assigns
 * them.
 */
package app.core;

 public class Config
{
    public static int count = 0;
    public static double ratio = 0;

}
