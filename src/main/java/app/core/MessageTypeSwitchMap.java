/*
 * Builds a table from FieldKind ordinals to switch case numbers 1 to 3, so code can switch on a
 * table entry instead of the enum itself; kinds not listed keep 0.
 */
package app.core;

/** Maps {@link FieldKind} ordinals to switch case indexes. */
public class MessageTypeSwitchMap {
    public static final int[] $SwitchMap$dw$FieldKind = new int[FieldKind.values().length];

    static {
        try {
            // Each assignment has its own try, so a constant missing at run time
            // (NoSuchFieldError) skips only its own entry and the rest are still filled.
            $SwitchMap$dw$FieldKind[FieldKind.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dw$FieldKind[FieldKind.ENUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dw$FieldKind[FieldKind.GROUP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
