/*
 * Builds a lookup table from each ZXing BarcodeFormat ordinal to a fixed case number from 1 to 13.
 * A switch over a BarcodeFormat can then branch on an int from this table instead of on the enum
 * itself.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
/**
 * Maps {@link BarcodeFormat} constants to the case numbers used by switch statements.
 */
public class BarcodeFormatSwitchMap {
    /**
     * The array has one slot per BarcodeFormat constant known at run time, and any format not
     * assigned below keeps the default 0, which matches no numbered case; for example, if EAN_8
     * has ordinal 0, slot 0 holds 1.
     */
    public static final int[] $SwitchMap$app$core$BarcodeFormat = new int[BarcodeFormat.values().length];

    static {
        // Each assignment is wrapped in its own try so that, if the BarcodeFormat loaded at run
        // time lacks a constant, NoSuchFieldError is swallowed, that slot stays 0 and the
        // remaining assignments still run.
        try {
            $SwitchMap$app$core$BarcodeFormat[BarcodeFormat.EAN_8.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$BarcodeFormat[BarcodeFormat.UPC_E.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$BarcodeFormat[BarcodeFormat.EAN_13.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$BarcodeFormat[BarcodeFormat.UPC_A.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$BarcodeFormat[BarcodeFormat.QR_CODE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$BarcodeFormat[BarcodeFormat.CODE_39.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$BarcodeFormat[BarcodeFormat.CODE_93.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$BarcodeFormat[BarcodeFormat.CODE_128.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$BarcodeFormat[BarcodeFormat.ITF.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$BarcodeFormat[BarcodeFormat.PDF_417.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$BarcodeFormat[BarcodeFormat.CODABAR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$BarcodeFormat[BarcodeFormat.DATA_MATRIX.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$BarcodeFormat[BarcodeFormat.AZTEC.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
