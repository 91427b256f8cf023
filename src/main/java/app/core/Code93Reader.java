/*
 * Decodes one pixel row of a Code 93 barcode held in a BitArray. decodeRow locates a start pattern
 * with findAsteriskPattern. It then repeatedly measures six bar and space widths, turns them into
 * a 9-module bit pattern with toPatternBits, and maps that through ENCODE_PATTERNS to a character
 * of DECODE_CHARS. When '*' is read, verifyChecksums checks the two trailing check characters,
 * which are then dropped, and decodeExtended expands shift pairs. The counters and resultBuilder
 * fields are reused by every call, so one instance must not decode two rows at the same time.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.BitArray;
import java.util.Arrays;
import java.util.Map;

public final class Code93Reader extends OneDReaderBase {
    public static final String EMPTY_STRING;
    public static final char[] DECODE_CHARS;
    public static final int[] ENCODE_PATTERNS;
    public static final int CHECKSUM_TARGET;
    /**
     * Reused output buffer, cleared at the start of each decodeRow, so the returned text is built
     * from fresh state each time.
     */
    public final StringBuilder resultBuilder = new StringBuilder(20);
    /**
     * Widths of six consecutive runs, alternating bar and space and starting with a bar; both
     * findAsteriskPattern and recordPattern overwrite it.
     */
    public final int[] counters = new int[6];

    static {
        EMPTY_STRING = CodecUtils.decodeString("", (short) (KeyProviderD.seed() ^ 0xffffd5f7), (short) (KeyProviderD.seed() ^ 0xfffff9ce));
        short key = (short) (KeyProviderD2.seed() ^ 0x3207);
        // Resolve the character table one code point at a time.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int candidate = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(candidate);
            int decoded = decoder.decode(candidate);
            short[] table = StringDecoder.table;
            chars[index] = decoder.encode(decoded - (table[index % table.length] ^ (key + index)));
            index++;
        }
        // Only the first index decoded entries are kept; position i here pairs with
        // ENCODE_PATTERNS[i] in toChar and with the value total % 47 in verifyChecksum.
        DECODE_CHARS = new String(chars, 0, index).toCharArray();
        // Each value is the 9-bit pattern toPatternBits yields for the character at the same index
        // of DECODE_CHARS, with 1 bits for bar modules and 0 bits for space modules.
        ENCODE_PATTERNS = new int[] {
            0x114, 0x148, 0x144, 0x142, 0x128, 0x124, 0x122, 0x150,
            0x112, 0x10a, 0x1a8, 0x1a4, 0x1a2, 0x194, 0x192, 0x18a,
            0x168, 0x164, 0x162, 0x134, 0x11a, 0x158, 0x14c, 0x146,
            0x12c, 0x116, 0x1b4, 0x1b2, 0x1ac, 0x1a6, 0x196, 0x19a,
            0x16c, 0x166, 0x136, 0x13a, 0x12e, 0x1d4, 0x1d2, 0x1ca,
            0x16e, 0x176, 0x1ae, 0x126, 0x1da, 0x1d6, 0x132, 0x15e
        };
        // The last of the 48 entries, which findAsteriskPattern compares against when it looks for
        // the pattern that opens the symbol.
        CHECKSUM_TARGET = ENCODE_PATTERNS[47];
    }

    /**
     * Reads characters left to right from just after the start pattern until it reads '*', then
     * validates and returns the text with both end points; any unmatched pattern, missing end bar
     * or text under two characters raises NotFoundException.
     */
    @Override
    public RequestInfo decodeRow(int rowNumber, BitArray image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        int[] patternBounds = findAsteriskPattern(image);
        // Skips the white space after the start pattern so measuring begins on the first bar of
        // the first data character.
        int patternStart = image.getNextSet(patternBounds[1]);
        int end = image.getSize();
        int[] counters = this.counters;
        Arrays.fill(counters, 0);
        StringBuilder resultBuilder = this.resultBuilder;
        resultBuilder.setLength(0);
        int nextStart = patternStart;
        while (true) {
            OneDReaderBase.recordPattern(image, nextStart, counters);
            int patternBits = toPatternBits(counters);
            // A negative value means some run rounded to fewer than 1 or more than 4 modules, so
            // the widths are not a valid character.
            if (patternBits < 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            char decodedChar = toChar(patternBits);
            resultBuilder.append(decodedChar);
            // Adding the six widths gives the first pixel after this character; the next character
            // starts at the following set bit.
            int nextPosition = nextStart;
            for (int counter : counters) {
                nextPosition += counter;
            }
            patternStart = image.getNextSet(nextPosition);
            if (decodedChar == '*') {
                // The closing '*' is not part of the payload, so it is removed before the checks.
                resultBuilder.deleteCharAt(resultBuilder.length() - 1);
                int lastPatternSize = 0;
                for (int counter : counters) {
                    lastPatternSize += counter;
                }
                // A bar must follow the stop pattern; a row that ends there or shows white is
                // rejected.
                if (patternStart == end || !image.get(patternStart)) {
                    throw NotFoundException.getNotFoundInstance();
                }
                // The last two characters are the check characters, so at least two must precede
                // the stop pattern; exactly two yields empty text.
                if (resultBuilder.length() >= 2) {
                    verifyChecksums(resultBuilder);
                    resultBuilder.setLength(resultBuilder.length() - 2);
                    String text = decodeExtended(resultBuilder);
                    // Left point is the middle of the start pattern and right point is the middle
                    // of the stop pattern, both on this row.
                    float left = (patternBounds[1] + patternBounds[0]) / 2.0f;
                    float right = nextStart + (lastPatternSize / 2.0f);
                    FloatPoint[] points = new FloatPoint[] {new FloatPoint(left, rowNumber), new FloatPoint(right, (float) rowNumber)};
                    RequestInfo result = new RequestInfo(text, null, points, BarcodeFormat.CODE_93);
                    result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, StringDecoder.decodeTriple("", (short) (KeySource.seed() ^ 0xffffe687)));
                    return result;
                }
                throw NotFoundException.getNotFoundInstance();
            }
            nextStart = patternStart;
        }
    }

    /**
     * Slides a six-run window along the row from its first bar and returns the window's start and
     * the first pixel after it once its pattern equals CHECKSUM_TARGET; if the row ends first it
     * throws NotFoundException.
     */
    private int[] findAsteriskPattern(BitArray image) throws NotFoundException {
        int width = image.getSize();
        int rowOffset = image.getNextSet(0);
        int counterPosition = 0;
        Arrays.fill(this.counters, 0);
        int[] counters = this.counters;
        int[] pattern = new int[2];
        int patternStart = rowOffset;
        boolean isWhite = false;
        int counterCount = counters.length;
        while (rowOffset < width) {
            // Same colour as the current run, so that run grows by one pixel.
            if (image.get(rowOffset) != isWhite) {
                counters[counterPosition]++;
            } else {
                // A colour change with all six runs full: test the window, or else drop its first
                // bar and space and keep counting.
                if (counterPosition == counterCount - 1) {
                    if (toPatternBits(counters) == CHECKSUM_TARGET) {
                        pattern[0] = patternStart;
                        pattern[1] = rowOffset;
                        return pattern;
                    }
                    // Advancing by the two dropped widths keeps patternStart on the bar that now
                    // opens the window.
                    patternStart += counters[0] + counters[1];
                    int copyLength = counterPosition - 1;
                    System.arraycopy(counters, 2, counters, 0, copyLength);
                    counters[copyLength] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
            rowOffset++;
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Scales the widths so they sum to 9 modules; for example counters {2,2,2,6,2,4} with total 18
     * scale to {1,1,1,3,1,2}, giving bits 1,0,1,000,1,00, which is 0x144. All-zero counters
     * produce NaN, which rounds to 0, so the method returns -1.
     */
    public static int toPatternBits(int[] counters) {
        int total = 0;
        for (int counter : counters) {
            total += counter;
        }
        int pattern = 0;
        for (int i = 0; i < counters.length; i++) {
            int scaled = Math.round((counters[i] * 9.0f) / total);
            if (scaled < 1 || scaled > 4) {
                return -1;
            }
            // Even positions are bars and add 1 bits; odd positions are spaces and only shift in 0
            // bits.
            if ((i & 1) == 0) {
                int j = 0;
                while (j < scaled) {
                    pattern = (pattern << 1) | 1;
                    j++;
                }
            } else {
                pattern <<= scaled;
            }
        }
        return pattern;
    }

    /**
     * Linear search of the 48 patterns; a pattern that is not in the table throws
     * NotFoundException.
     */
    public static char toChar(int pattern) throws NotFoundException {
        for (int i = 0; i < ENCODE_PATTERNS.length; i++) {
            if (ENCODE_PATTERNS[i] == pattern) {
                return DECODE_CHARS[i];
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    // Expands the shift pairs (a-d followed by a letter) into full ASCII characters.
    public static String decodeExtended(CharSequence encoded) throws FormatException {
        int length = encoded.length();
        StringBuilder builder = new StringBuilder(length);
        int index = 0;
        while (index < length) {
            char current = encoded.charAt(index);
            // 'a' to 'd' are shift characters that combine with the next character, so a shift at
            // the very end is a format error.
            if (current >= 'a' && current <= 'd') {
                if (index >= length - 1) {
                    throw FormatException.getFormatInstance();
                }
                index++;
                char continuation = encoded.charAt(index);
                char decoded;
                switch (current) {
                    case 'a':
                        if (continuation < 'A' || continuation > 'Z') {
                            throw FormatException.getFormatInstance();
                        }
                        // For example 'a' followed by 'A' (65) gives control code 1, and 'Z' gives
                        // 26.
                        decoded = (char) (continuation - 64);
                        break;
                    case 'b':
                        if (continuation < 'A' || continuation > 'E') {
                            if (continuation < 'F' || continuation > 'J') {
                                if (continuation < 'K' || continuation > 'O') {
                                    if (continuation < 'P' || continuation > 'T') {
                                        if (continuation == 'U') {
                                            decoded = 0;
                                        } else if (continuation == 'V') {
                                            decoded = 64;
                                        } else if (continuation == 'W') {
                                            decoded = 96;
                                        } else if (continuation < 'X' || continuation > 'Z') {
                                            throw FormatException.getFormatInstance();
                                        } else {
                                            decoded = (char) 127;
                                        }
                                        break;
                                    }
                                    // 'P' to 'T' map to 123 to 127, and 'K' to 'O' below map to 91
                                    // to 95 by adding 16.
                                    decoded = (char) (continuation + 43);
                                    break;
                                }
                                decoded = (char) (continuation + 16);
                                break;
                            }
                            // 'F' to 'J' map to 59 to 63; the next case, 'A' to 'E' minus 38,
                            // gives 27 to 31.
                            decoded = (char) (continuation - 11);
                            break;
                        }
                        decoded = (char) (continuation - 38);
                        break;
                    case 'c':
                        if (continuation < 'A' || continuation > 'O') {
                            if (continuation != 'Z') {
                                throw FormatException.getFormatInstance();
                            }
                            decoded = ':';
                            break;
                        }
                        // 'A' to 'O' map to 33 to 47, and 'Z' maps to ':'.
                        decoded = (char) (continuation - 32);
                        break;
                    case 'd':
                        if (continuation < 'A' || continuation > 'Z') {
                            throw FormatException.getFormatInstance();
                        }
                        // Adds 32 to turn 'A' to 'Z' into lowercase 'a' to 'z'.
                        decoded = (char) (continuation + 32);
                        break;
                    default:
                        decoded = 0;
                        break;
                }
                builder.append(decoded);
            } else {
                builder.append(current);
            }
            index++;
        }
        return builder.toString();
    }

    /**
     * The first check character sits at length-2 with weights up to 20; the second, at length-1
     * with weights up to 15, also counts the first check character in its sum.
     */
    public static void verifyChecksums(CharSequence encoded) throws ChecksumException {
        int length = encoded.length();
        verifyChecksum(encoded, length - 2, 20);
        verifyChecksum(encoded, length - 1, 15);
    }

    /**
     * Weights start at 1 on the character just left of checkDigitIndex and rise leftward, wrapping
     * to 1 after maxWeight; with maxWeight 15 the 16th character to the left gets weight 1 again.
     */
    public static void verifyChecksum(CharSequence encoded, int checkDigitIndex, int maxWeight) throws ChecksumException {
        int total = 0;
        int phase = 1;
        for (int index = checkDigitIndex - 1; index >= 0; index--) {
            total += StringDecoderC.decode("", (short) (KeyProviderD.seed() ^ 0xffffe1ee), (short) (KeyProviderD.seed() ^ 0xffffdbe2)).indexOf(encoded.charAt(index)) * phase;
            phase++;
            if (phase > maxWeight) {
                phase = 1;
            }
        }
        // The weighted sum modulo 47 selects the expected check character from DECODE_CHARS; a
        // mismatch throws ChecksumException.
        if (encoded.charAt(checkDigitIndex) != DECODE_CHARS[total % 47]) {
            throw ChecksumException.getChecksumInstance();
        }
    }
}
