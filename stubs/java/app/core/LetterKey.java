package app.core;

/**
 * Stands for the latch enum of ZXing's Code 128 MinimalEncoder
 * (com.google.zxing.oned.Code128Writer.MinimalEncoder.Latch, private there).
 */
public enum LetterKey {
    A,
    B,
    C,
    SHIFT,
    NONE
}
