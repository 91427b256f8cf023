/*
 * Chooses a concrete parser for a bit array by testing its leading bits, starting at index 1, in a
 * fixed order. Bit 1 is tested first, then bit 2, then BitReader values of 4, 5 and 7 bits. The
 * first match wins, and subclasses then implement decode. Text arguments for the table cases are
 * built before the last switch, on every call that gets that far.
 */
package app.core;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
public abstract class SegmentParser {
    public final BitArray bits;
    /**
     * Wraps the same array held in bits.
     */
    public final BitReader bitReader;

    public SegmentParser(BitArray bits) {
        this.bits = bits;
        this.bitReader = new BitReader(bits);
    }

    public final BitArray getBits() {
        return bits;
    }

    public final BitReader getBitReader() {
        return bitReader;
    }

    public static SegmentParser parseSegment(BitArray bits) {
        if (bits.get(1)) return new DataEncoder(bits);
        if (!bits.get(2)) return new DefaultSegment(bits);
        // Values other than 4 and 5 fall through to the next test.
        switch (BitReader.readBits(bits, 1, 4)) {
            case 0x4:
                return new IndentedFormatter(bits);
            case 0x5:
                return new ByteSegment(bits);
        }
        switch (BitReader.readBits(bits, 1, 5)) {
            case 0xc:
                return new ByteSegment(bits);
            case 0xd:
                return new ByteSegment(bits);
        }
        // In the switch below, the low bit of this value picks the odd or even prefix and the next
        // two bits pick the suffix. For example, 0x3d gives the odd prefix and (0x3d >> 1) & 3 =
        // 2, which selects thirdSuffix.
        int sevenBits = BitReader.readBits(bits, 1, 7);
        // the arguments for the table segments are decoded at runtime
        String fourthSuffix = CodecUtils.decodeText("", (short) (GammaKey.getValue() ^ 0x3246));
        short thirdKey = (short) (GammaKey.getValue() ^ 0x10c5);
        int[] thirdCodes = new int["".length()];
        CharCursor thirdChars = new CharCursor("");
        int thirdLength = 0;
        while (thirdChars.hasNext()) {
            int c = thirdChars.next();
            CharTransform transform = CharTransform.of(c);
            // Each char is shifted up by 2 * thirdKey + index.
            thirdCodes[thirdLength] = transform.fromCode(thirdKey + thirdKey + thirdLength + transform.toCode(c));
            thirdLength++;
        }
        String thirdSuffix = new String(thirdCodes, 0, thirdLength);
        String secondSuffix = CodecUtils.decodeWithKeys("", (short) (EpsilonKey.getValue() ^ 0xffffc932),
                (short) (EpsilonKey.getValue() ^ 0xffff91ca));
        short firstKey = (short) (BetaKey.getValue() ^ 0x59b2);
        int[] firstCodes = new int["".length()];
        CharCursor firstChars = new CharCursor("");
        int firstLength = 0;
        while (firstChars.hasNext()) {
            int c = firstChars.next();
            CharTransform transform = CharTransform.of(c);
            // Each char is shifted down by firstKey ^ index.
            firstCodes[firstLength] = transform.fromCode(transform.toCode(c) - (firstKey ^ firstLength));
            firstLength++;
        }
        String firstSuffix = new String(firstCodes, 0, firstLength);
        short oddBase = (short) (EpsilonKey.getValue() ^ 0xffffd191);
        short oddStep = (short) (EpsilonKey.getValue() ^ 0xfffff4c9);
        int[] oddCodes = new int["".length()];
        CharCursor oddChars = new CharCursor("");
        int oddLength = 0;
        while (oddChars.hasNext()) {
            int c = oddChars.next();
            CharTransform transform = CharTransform.of(c);
            // Each char is shifted up by (index * oddStep) ^ oddBase.
            oddCodes[oddLength] = transform.fromCode((oddLength * oddStep ^ oddBase) + transform.toCode(c));
            oddLength++;
        }
        String oddPrefix = new String(oddCodes, 0, oddLength);
        String evenPrefix = StringDecoder.decodeText("", (short) (GammaKey.getValue() ^ 0x800));
        switch (sevenBits) {
            case 0x38:
                return new TableSegment(bits, evenPrefix, firstSuffix);
            case 0x39:
                return new TableSegment(bits, oddPrefix, firstSuffix);
            case 0x3a:
                return new TableSegment(bits, evenPrefix, secondSuffix);
            case 0x3b:
                return new TableSegment(bits, oddPrefix, secondSuffix);
            case 0x3c:
                return new TableSegment(bits, evenPrefix, thirdSuffix);
            case 0x3d:
                return new TableSegment(bits, oddPrefix, thirdSuffix);
            case 0x3e:
                return new TableSegment(bits, evenPrefix, fourthSuffix);
            case 0x3f:
                return new TableSegment(bits, oddPrefix, fourthSuffix);
            // Any 7-bit value outside 0x38 to 0x3f throws IllegalStateException.
            default: {
                short errorKey = (short) (ThetaKey.getValue() ^ 0xffffe3d0);
                int[] errorCodes = new int["".length()];
                CharCursor errorChars = new CharCursor("");
                int errorLength = 0;
                while (errorChars.hasNext()) {
                    int c = errorChars.next();
                    CharTransform transform = CharTransform.of(c);
                    int code = transform.toCode(c);
                    short[] keys = KeyTable.KEYS;
                    errorCodes[errorLength] = transform.fromCode(
                            (keys[errorLength % keys.length] ^ errorKey + errorKey + errorLength) + code);
                    errorLength++;
                }
                throw new IllegalStateException(new String(errorCodes, 0, errorLength) + bits);
            }
        }
    }

    public abstract String decode() throws NotFoundException, FormatException;
}
