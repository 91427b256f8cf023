/*
 * Builds lookup tables, once in the static initializer, that turn enum ordinals into small
 * positive case numbers. The shape table gives FORCE_SQUARE 1 and FORCE_RECTANGLE 2. The mode
 * table gives ASCII, B256, C40, TEXT, X12 and EDF the values 1 to 6. Each store sits in its own
 * try block, so a constant missing at run time leaves its slot at 0 and class loading does not
 * fail.
 */
package app.core;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
// Maps enum ordinals to the case labels used by switch statements.
public class EnumSwitchMap {
    /**
     * Sized from SymbolShapeHint.values(), so it has one slot per constant; any ordinal not set
     * below reads 0.
     */
    public static final int[] $SwitchMap$app$core$ShapeHint = new int[SymbolShapeHint.values().length];
    public static final int[] $SwitchMap$app$core$EncodingMode;

    static {
        try {
            $SwitchMap$app$core$ShapeHint[SymbolShapeHint.FORCE_SQUARE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ShapeHint[SymbolShapeHint.FORCE_RECTANGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Created inside the static block rather than at its declaration, so its size comes from
        // EncodingMode.values() when the class loads.
        $SwitchMap$app$core$EncodingMode = new int[EncodingMode.values().length];
        try {
            $SwitchMap$app$core$EncodingMode[EncodingMode.ASCII.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$EncodingMode[EncodingMode.B256.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$EncodingMode[EncodingMode.C40.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$EncodingMode[EncodingMode.TEXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$EncodingMode[EncodingMode.X12.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$EncodingMode[EncodingMode.EDF.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
