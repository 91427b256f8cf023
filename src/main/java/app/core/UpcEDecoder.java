package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.UPCEReader;

/**
 * Stands for ZXing's UPCEReader (com.google.zxing.oned.UPCEReader) on the app.core OneDReader copy: six digits
 * whose odd/even parities give the number system and check digit. toUpcA and convertToUpcA are its
 * convertUPCEtoUPCA and hand on to the library's.
 */
public final class UpcEDecoder extends OneDReader {

    /** The end guard of a UPC-E code: white/black alternating, six modules. */
    private static final int[] MIDDLE_END_PATTERN = {1, 1, 1, 1, 1, 1};

    /** Parities of the six digits, by number system (0 or 1) and check digit. */
    public static final int[][] PARITY_PATTERNS = {
        {0x38, 0x34, 0x32, 0x31, 0x2C, 0x26, 0x23, 0x2A, 0x29, 0x25},
        {0x07, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A}
    };

    private final int[] decodeMiddleCounters = new int[4];

    @Override
    public int decodeMiddle(BitArray row, int[] startRange, StringBuilder result) throws NotFoundException {
        int[] counters = decodeMiddleCounters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.getSize();
        int rowOffset = startRange[1];
        int lgPatternFound = 0;

        for (int x = 0; x < 6 && rowOffset < end; x++) {
            int bestMatch = decodeDigit(row, counters, rowOffset, L_AND_G_PATTERNS);
            result.append((char) ('0' + bestMatch % 10));
            for (int counter : counters) {
                rowOffset += counter;
            }
            if (bestMatch >= 10) {
                lgPatternFound |= 1 << (5 - x);
            }
        }
        determineNumSysAndCheckDigit(result, lgPatternFound);
        return rowOffset;
    }

    @Override
    public int[] findEndPattern(BitArray row, int endStart) throws NotFoundException {
        return findGuardPattern(row, endStart, true, MIDDLE_END_PATTERN);
    }

    @Override
    public boolean isValidChecksum(String s) throws FormatException {
        return super.isValidChecksum(convertToUpcA(s));
    }

    private static void determineNumSysAndCheckDigit(StringBuilder resultString, int lgPatternFound)
            throws NotFoundException {
        for (int numSys = 0; numSys <= 1; numSys++) {
            for (int d = 0; d < 10; d++) {
                if (lgPatternFound == PARITY_PATTERNS[numSys][d]) {
                    resultString.insert(0, (char) ('0' + numSys));
                    resultString.append((char) ('0' + d));
                    return;
                }
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.UPC_E;
    }

    public static String toUpcA(String upce) {
        return UPCEReader.convertUPCEtoUPCA(upce);
    }

    public static String convertToUpcA(String upce) {
        return UPCEReader.convertUPCEtoUPCA(upce);
    }
}
