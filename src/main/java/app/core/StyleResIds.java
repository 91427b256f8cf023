/*
 * Holds one theme id that is set in a static block, so callers read it at runtime instead of
 * inlining it.
 */
package app.core;

public final class StyleResIds {

    public static final int THEME_RES;

    static {
        THEME_RES = 2131755008;
    }
}
