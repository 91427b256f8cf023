/*
 * Counts how many bytes a string, or a range of it, takes in UTF-8 without encoding it. The range
 * form checks its arguments first. It throws IllegalArgumentException for a null string, a
 * negative start, an end before the start or an end past the string.
 */
package app.core;

public final class Utf8Utils {

    /**
     * A null string throws NullPointerException here, from string.length(), before the range
     * method's own null check is reached.
     */
    public static long utf8Length(String string) { return utf8LengthRange(string, 0, string.length()); }

    public static long utf8LengthRange(String string, int beginIndex, int endIndex) {
        // Checks run in this order, so a call with a negative start and an end before it reports
        // the negative start.
        if (string == null) {
            short key = (short) (OffsetSeed.seed() ^ 0x6aca);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphShifter shifter = GlyphShifter.of(codePoint);
                codePoints[count] = shifter.fromOffset(key + key + count + shifter.toOffset(codePoint));
                count++;
            }
            throw new IllegalArgumentException(new String(codePoints, 0, count));
        } else if (beginIndex < 0) {
            StringBuilder builder = new StringBuilder();
            short key = (short) (ShiftSeed.seed() ^ 0xffff9882);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphShifter shifter = GlyphShifter.of(codePoint);
                codePoints[count] = shifter.fromOffset(key + key + key + count + shifter.toOffset(codePoint));
                count++;
            }
            throw new IllegalArgumentException(builder.append(new String(codePoints, 0, count)).append(beginIndex).toString());
        } else if (endIndex < beginIndex) {
            StringBuilder builder = new StringBuilder()
                    .append(CharKeyTable.decode("", (short) (KeyProviderD.seed() ^ 0xffffe67c))).append(endIndex);
            short first = (short) (KeyProviderD2.seed() ^ 0x6382);
            short second = (short) (KeyProviderD2.seed() ^ 0x7e99);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphShifter shifter = GlyphShifter.of(codePoint);
                codePoints[count] = shifter.fromOffset(first + count + shifter.toOffset(codePoint) + second);
                count++;
            }
            throw new IllegalArgumentException(builder.append(new String(codePoints, 0, count)).append(beginIndex).toString());
        } else if (endIndex > string.length())
            throw new IllegalArgumentException(ShortKeyDecoder.decode("", (short) (KeyProviderD2.seed() ^ 0x3521)) + endIndex + Mathx.decodeMaskedString("", (short) (KeyProviderD.seed() ^ 0xfffff908), (short) (KeyProviderD.seed() ^ 0xffffcae3)) + string.length());
        else {
            long length;
            char next;
            // beginIndex serves as the cursor, and each char adds the byte count of its code point
            // to length.
            for (length = 0L; beginIndex < endIndex; ++beginIndex) {
                char current = string.charAt(beginIndex);
                // Below 128 takes one byte and below 2048 takes two, so é (233) adds 2 and €
                // (8364) adds 3.
                if (current < 128) {
                    ++length;
                } else {
                    if (current < 2048) {
                        length += 2L;
                    } else {
                        // A high surrogate followed by a low one forms one supplementary code
                        // point of four bytes, and the low half is skipped. An unpaired surrogate
                        // counts as one byte, including a high one whose partner lies at endIndex
                        // or beyond. For a€😀 the total is 1 + 3 + 4 = 8.
                        if (current >= '\ud800' && current <= '\udfff') {
                            // next is 0 at the end of the range, which fails the low-surrogate
                            // test.
                            next = beginIndex + 1 < endIndex ? string.charAt(beginIndex + 1) : 0;
                            if (current <= '\udbff' && next >= '\udc00' && next <= '\udfff') {
                                length += 4L;
                                ++beginIndex;
                                continue;
                            } else {
                                ++length;
                                continue;
                            }
                        }
                        length += 3L;
                    }
                }
            }

            return length;
        }
    }
}
