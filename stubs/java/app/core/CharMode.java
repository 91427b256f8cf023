package app.core;

/**
 * Stands for the table enum of ZXing's Aztec decoder (com.google.zxing.aztec.decoder.Decoder.Table, private
 * there): the character tables an Aztec symbol shifts and latches between.
 */
public enum CharMode {
    UPPER,
    LOWER,
    MIXED,
    DIGIT,
    PUNCT,
    BINARY
}
