package app.core;

/**
 * Stands for the state enum of ZXing's CurrentParsingState
 * (com.google.zxing.oned.rss.expanded.decoders.CurrentParsingState.State, private there): the encodation an
 * expanded RSS decoder is in.
 */
public enum BarcodeMode {
    NUMERIC,
    ALPHA,
    ISO_IEC_646
}
