/*
 * Holds layout resource ids as int constants. LAYOUT_7 and LAYOUT_9 are assigned in the static
 * block, so unlike the others they are not compile-time constants and are read at run time rather
 * than inlined into callers.
 */
package app.core;

public final class LayoutIds {
    public static final int LAYOUT_1 = 2131558513;
    public static final int LAYOUT_2 = 2131558431;
    public static final int LAYOUT_3 = 2131558501;
    public static final int LAYOUT_4 = 2131558514;
    public static final int LAYOUT_5 = 2131558509;
    public static final int LAYOUT_6 = 2131558500;
    public static final int LAYOUT_7;
    public static final int LAYOUT_8 = 2131558508;
    public static final int LAYOUT_9;

    static {
        LAYOUT_7 = 2131558532;
        LAYOUT_9 = 2131558533;
    }
}
