/*
 * Holds seven integer resource identifiers as compile-time constants, so their values are inlined
 * into any code that reads them.
 */
package app.core;

public final class ResourceIds11 {

    public static final int bannerId = 2131034117;
    public static final int buttonId = 2131034112;
    public static final int footerId = 2131034114;
    public static final int iconId = 2131034118;
    public static final int labelId = 2131034116;
    public static final int rowId = 2131034113;
    public static final int titleId = 2131034115;
}
