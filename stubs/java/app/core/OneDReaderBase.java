package app.core;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

import java.util.Map;

/**
 * Stands for ZXing's OneDReader (com.google.zxing.oned.OneDReader) as the app.core one-dimensional reader copies
 * extend it: their rows decode to RequestInfo results. The row helpers hand on to the library's OneDReader.
 */
public abstract class OneDReaderBase {

    public abstract RequestInfo decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException;

    public void reset() {
        // nothing to reset
    }

    protected static void recordPattern(BitArray row, int start, int[] counters) throws NotFoundException {
        Library.record(row, start, counters);
    }

    protected static float patternMatchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        return Library.variance(counters, pattern, maxIndividualVariance);
    }

    /** Reaches the library's protected static row helpers. */
    private abstract static class Library extends com.google.zxing.oned.OneDReader {
        static void record(BitArray row, int start, int[] counters) throws NotFoundException {
            recordPattern(row, start, counters);
        }

        static float variance(int[] counters, int[] pattern, float maxIndividualVariance) {
            return patternMatchVariance(counters, pattern, maxIndividualVariance);
        }
    }
}
