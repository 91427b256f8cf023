/*
 * Holds a lookup table from CharMode ordinals to case numbers 1 to 5, filled once when the class
 * loads.
 */
package app.core;

public class ModeSwitchMap {
    // Maps each mode's ordinal to its case number in switch statements.
    public static final int[] $SwitchMap$dw$CharMode = new int[CharMode.values().length];

    static {
        // Each entry is set in its own try block. A constant missing at run time therefore leaves
        // only its own slot at 0, which matches no case, while the other entries still fill in.
        try {
            $SwitchMap$dw$CharMode[CharMode.UPPER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dw$CharMode[CharMode.LOWER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dw$CharMode[CharMode.MIXED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dw$CharMode[CharMode.PUNCT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dw$CharMode[CharMode.DIGIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
