package app.core;

/**
 * Stands for the encodation enum of ZXing's Data Matrix MinimalEncoder
 * (com.google.zxing.datamatrix.encoder.MinimalEncoder.Mode, private there). The app.core copies call it
 * EncodingMode and Encodation.
 */
public enum EncodingMode {
    ASCII,
    C40,
    TEXT,
    X12,
    EDF,
    B256
}
