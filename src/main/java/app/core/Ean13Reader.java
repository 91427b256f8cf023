package app.core;

import com.google.zxing.common.BitArray;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
public final class Ean13Reader extends OneDReader {

    /**
     * Parity patterns of the six left-hand digits; the index of a match is the implicitly
     * encoded first digit.
     */
    public static final int[] LEFT_PATTERNS =
            {0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A};

    public final int[] counters;

    public Ean13Reader() {
        counters = new int[4];
    }

    /**
     * Decodes the digits on both sides of the middle guard and prepends the first digit.
     *
     * @param img          row to decode
     * @param startRange   start/end offset of start guard pattern
     * @param resultString {@link StringBuilder} to append decoded chars to
     * @return the end offset of the last decoded digit
     * @throws NotFoundException if decoding could not complete successfully
     */
    @Override
    public int decodeMiddle(BitArray img, int[] startRange, StringBuilder resultString)
            throws NotFoundException {

        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;

        int width = img.getSize();
        int rowOffset = startRange[1];

        int lgPatternFound = 0;

        for (int x = 0; x < 6 && rowOffset < width; x++) {
            int bestMatch = OneDReader.decodeDigit(img, counters, rowOffset, OneDReader.L_AND_G_PATTERNS);
            resultString.append((char) ('0' + bestMatch % 10));
            for (int counter : counters) {
                rowOffset += counter;
            }
            if (bestMatch >= 10) {
                lgPatternFound |= 1 << (5 - x);
            }
        }

        determineFirstDigit(resultString, lgPatternFound);

        int[] middleRange = OneDReader.findGuardPattern(img, rowOffset, true, OneDReader.MIDDLE_GUARD_PATTERN);
        rowOffset = middleRange[1];

        for (int x = 0; x < 6 && rowOffset < width; x++) {
            int bestMatch = OneDReader.decodeDigit(img, counters, rowOffset, OneDReader.L_PATTERNS);
            resultString.append((char) ('0' + bestMatch));
            for (int counter : counters) {
                rowOffset += counter;
            }
        }

        return rowOffset;
    }

    @Override
    public BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.EAN_13;
    }

    /**
     * Based on pattern of odd-even ('L' and 'G') patterns used to encoded the explicitly-encoded
     * digits in a barcode, determines the implicitly encoded first digit and adds it to the
     * result string.
     *
     * @param resultString {@link StringBuilder} to prepend first digit to
     * @param lgPatternFound int whose bits indicates the pattern of odd/even L/G patterns used to
     *                       encode digits
     * @throws NotFoundException if first digit cannot be determined
     */
    public static void determineFirstDigit(StringBuilder resultString, int lgPatternFound)
            throws NotFoundException {
        for (int d = 0; d < 10; d++) {
            if (lgPatternFound == LEFT_PATTERNS[d]) {
                resultString.insert(0, (char) ('0' + d));
                return;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

}
