package app.core;

import com.google.zxing.datamatrix.encoder.MinimalEncoder;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.Charset;

/**
 * Stands for ZXing's Data Matrix MinimalEncoder (com.google.zxing.datamatrix.encoder.MinimalEncoder) as the
 * app.core DataMatrixWriter copy uses it: encode is its encodeHighLevel(message, charset, fnc1, shape) and hands
 * on to the library's.
 */
public final class HighLevelEncoder {

    private HighLevelEncoder() {
    }

    public static String encode(String message, Charset priorityCharset, int fnc1, SymbolShapeHint shape) {
        return MinimalEncoder.encodeHighLevel(message, priorityCharset, fnc1, shape);
    }
}
