/*
 * Holds a theme resource id as a constant.
 */
package app.core;

public final class ThemeResources {
   public static final int themeResourceId = 2131689472;
}
