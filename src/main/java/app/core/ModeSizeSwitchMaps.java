/*
 * Builds two lookup tables indexed by enum ordinal. They give fixed numbers to zxing's Mode
 * constants (KANJI 1 through ECI 5) and to SymbolSize constants (SMALL 1, MEDIUM 2, LARGE 3).
 */
package app.core;

import com.google.zxing.qrcode.decoder.Mode;
public class ModeSizeSwitchMaps {
    public static final int[] $SwitchMap$dw$EncodingMode = new int[Mode.values().length];
    public static final int[] $SwitchMap$dw$SymbolSize;

    static {
        // Each assignment sits in its own try, so a constant missing at run time only leaves its
        // slot at 0 instead of failing class initialization; Mode constants not listed here also
        // read as 0.
        try {
            $SwitchMap$dw$EncodingMode[Mode.KANJI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dw$EncodingMode[Mode.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dw$EncodingMode[Mode.NUMERIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dw$EncodingMode[Mode.BYTE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dw$EncodingMode[Mode.ECI.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dw$SymbolSize = new int[SymbolSize.values().length];
        try {
            $SwitchMap$dw$SymbolSize[SymbolSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dw$SymbolSize[SymbolSize.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dw$SymbolSize[SymbolSize.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
