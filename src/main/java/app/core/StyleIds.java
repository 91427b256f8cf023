/*
 * Four layout ID constants with consecutive values, inlined into callers at compile time.
 */
package app.core;

//资源ID常量
public final class StyleIds {
    public static final int defaultLayoutId = 2130903040;

    public static final int compactLayoutId = 2130903041;

    public static final int wideLayoutId = 2130903042;

    public static final int tabletLayoutId = 2130903043;
}
