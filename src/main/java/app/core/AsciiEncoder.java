package app.core;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

/**
 * Stands for ZXing's Data Matrix HighLevelEncoder (com.google.zxing.datamatrix.encoder.HighLevelEncoder) as the
 * app.core DataMatrixWriter copy uses it: encode is its encodeHighLevel(message, shape, minSize, maxSize,
 * forceC40) and hands on to the library's.
 */
public final class AsciiEncoder {

    private AsciiEncoder() {
    }

    public static String encode(String message, SymbolShapeHint shape, Dimension minSize, Dimension maxSize,
                                boolean forceC40) {
        return HighLevelEncoder.encodeHighLevel(message, shape, minSize, maxSize, forceC40);
    }
}
