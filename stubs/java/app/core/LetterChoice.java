package app.core;

/**
 * Stands for the code-set enum of ZXing's Code 128 MinimalEncoder
 * (com.google.zxing.oned.Code128Writer.MinimalEncoder.Charset, private there).
 */
public enum LetterChoice {
    A,
    B,
    C,
    NONE
}
