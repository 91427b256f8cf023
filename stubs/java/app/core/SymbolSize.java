package app.core;

/**
 * Stands for the version-size enum of ZXing's QR MinimalEncoder
 * (com.google.zxing.qrcode.encoder.MinimalEncoder.VersionSize, private there): the three version ranges whose
 * character count fields have the same width.
 */
public enum SymbolSize {
    SMALL,
    MEDIUM,
    LARGE
}
