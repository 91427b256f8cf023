package app.core;

public class ModeSizeSwitchMaps {
    public static final int[] $SwitchMap$dw$EncodingMode = new int[EncodingMode.values().length];
    public static final int[] $SwitchMap$dw$SymbolSize;

    static {
        try {
            $SwitchMap$dw$EncodingMode[EncodingMode.KANJI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dw$EncodingMode[EncodingMode.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dw$EncodingMode[EncodingMode.NUMERIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dw$EncodingMode[EncodingMode.BYTE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dw$EncodingMode[EncodingMode.ECI.ordinal()] = 5;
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
