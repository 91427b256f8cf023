/*
 * Holds twelve int constants under numbered names. As compile-time constants they are inlined
 * wherever they are used, so changing a value means recompiling every class that reads it.
 */
package app.core;

public final class ResourceIds21 {
    public static final int RES_ID_01 = 2131230886;
    public static final int RES_ID_02 = 2131230891;
    public static final int RES_ID_03 = 2131230881;
    public static final int RES_ID_04 = 2131230883;
    public static final int RES_ID_05 = 2131230887;
    public static final int RES_ID_06 = 2131230885;
    public static final int RES_ID_07 = 2131230890;
    public static final int RES_ID_08 = 2131230882;
    public static final int RES_ID_09 = 2131230892;
    public static final int RES_ID_10 = 2131230888;
    public static final int RES_ID_11 = 2131230884;
    public static final int RES_ID_12 = 2131230889;
}
