/*
 * Encodes message characters in encoding mode 4 as 6-bit values, packing each group of four into
 * three codewords. encode takes characters from the SymbolContext through appendEncodedChar and
 * writes each full group with encodeTail. It stops when EncodingLookup.lookAhead prefers another
 * mode. encodeBlock then flushes the partial group plus a terminator value and signals a switch to
 * mode 0 on every exit.
 */
package app.core;

public final class BinaryTextEncoder implements SymbolEncoder {

    @Override
    public void encode(SymbolContext state) {
        StringBuilder buffer = new StringBuilder();

        // The mode check runs only after a full group of four is written, so a switch never splits
        // a group.
        while (state.hasMoreCharacters()) {
            char c = state.currentChar();

            appendEncodedChar(c, buffer);

            // pos is advanced before the lookahead, so lookAhead starts at the next unread
            // character.
            int position = ++state.pos;
            if (buffer.length() >= 4) {
                state.writeCodewords(encodeTail(buffer));
                buffer.delete(0, 4);
                if (EncodingLookup.lookAhead(state.getMessage(), position, getEncodingMode()) != getEncodingMode()) {
                    state.signalEncoderChange(0);
                    break;
                }
            }
        }

        // 0x1F is appended directly as the terminator value and fits in 6 bits, so a leftover
        // buffer of 0 to 3 values becomes 1 to 4.
        StringBuilder tail = buffer.append('\u001f');
        encodeBlock(state, tail);
    }

    @Override
    public int getEncodingMode() {
        return 4;
    }

    /**
     * Flushes 1 to 4 values, the last being the terminator; the finally block signals mode 0 on
     * the early returns and on a thrown exception as well.
     */
    public static void encodeBlock(SymbolContext state, CharSequence charSequence) {
        try {
            int count = charSequence.length();
            if (count == 0) {
                return;
            }
            // Only the terminator is left. The symbol is grown first when the remaining characters
            // exceed the free space. Nothing is written when the remaining characters fit the free
            // capacity and at most two codewords are free.
            if (count == 1) {
                state.updateSymbolInfo();
                int available = state.getSymbolInfo().getDataCapacity() - state.getCodewordCount();
                int remaining = state.getRemainingCharacters();
                if (remaining > available) {
                    state.resizeSymbolInfo(state.getCodewordCount() + 1);
                    available = state.getSymbolInfo().getDataCapacity() - state.getCodewordCount();
                }

                if (remaining <= available && available <= 2) {
                    return;
                }
            }

            // More than four values cannot come from encode's four-value groups and are rejected.
            if (count > 4) {
                short key = (short) (KeyProviderE.value() ^ 0xffff8e76);
                // Decodes the exception message one code point at a time
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    codes[length] = transform.charOf(transform.codeOf(codePoint) - (key + key + length));
                    length++;
                }
                throw new IllegalStateException(new String(codes, 0, length));
            }

            // restChars excludes the terminator: 'A','B' plus terminator gives count 3, restChars
            // 2 and three packed bytes.
            int restChars = count - 1;
            String encoded = encodeTail(charSequence);
            boolean restInAscii = !state.hasMoreCharacters() && restChars <= 2;

            // With at most two real characters, the symbol is grown to hold them; if three or more
            // codewords are still free, the packed bytes are written instead of falling back.
            if (restChars <= 2) {
                state.resizeSymbolInfo(state.getCodewordCount() + restChars);
                int available = state.getSymbolInfo().getDataCapacity() - state.getCodewordCount();
                if (available >= 3) {
                    state.resizeSymbolInfo(state.getCodewordCount() + encoded.length());
                    restInAscii = false;
                }
            }

            // The fallback rewinds pos by restChars so the next encoder reads those characters
            // again instead of this one writing them.
            if (restInAscii) {
                state.resetSymbolInfo();
                state.pos -= restChars;
            } else {
                state.writeCodewords(encoded);
            }
        } finally {
            state.signalEncoderChange(0);
        }
    }

    /**
     * Codes 0x20 to 0x3F keep their value and 0x40 to 0x5E drop 64, so 'A' (65) becomes 1 and '@'
     * becomes 0; any other char goes to reportIllegalCharacter.
     */
    public static void appendEncodedChar(char c, StringBuilder stringBuilder) {
        if (c >= ' ' && c <= '?') {
            stringBuilder.append(c);
        } else if (c >= '@' && c <= '^') {
            stringBuilder.append((char) (c - 64));
        } else {
            EncodingLookup.reportIllegalCharacter(c);
        }
    }

    /**
     * Packs up to four 6-bit values into 24 bits, first value highest. It returns 1 byte for 1
     * value, 2 bytes for 2 values and 3 bytes for 3 or 4 values. For example, values 1,2,3,4 give
     * 0x0420C4, so the bytes are 0x04, 0x20 and 0xC4.
     */
    public static String encodeTail(CharSequence sequence) {
        int length = sequence.length();
        if (length != 0) {
            int value = sequence.charAt(0) << 18;
            if (length >= 2) {
                value += sequence.charAt(1) << 12;
                if (length >= 3) {
                    value += sequence.charAt(2) << 6;
                    if (length >= 4) {
                        value += sequence.charAt(3);
                    }
                }
            }

            // The mask expression evaluates to 255, so each shift keeps exactly one byte of the
            // 24-bit value.
            char first = (char) (value >> 16 & '\uff00' / 256);
            char second = (char) (value >> 8 & '\uff00' / 256);
            char third = (char) (value & 255);
            StringBuilder builder = new StringBuilder(3);
            builder.append(first);
            if (length >= 2) {
                builder.append(second);
            }

            if (length >= 3) {
                builder.append(third);
            }

            return builder.toString();
        } else {
            // An empty sequence is rejected with IllegalStateException.
            short key = (short) (KeySourceMain.value() ^ 0xffffbc1a);
            // Decodes the exception message one code point at a time
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharTransform transform = CharTransform.forCodePoint(codePoint);
                codes[count] = transform.charOf(transform.codeOf(codePoint) - (key + key + key + count));
                count++;
            }
            throw new IllegalStateException(new String(codes, 0, count));
        }
    }
}
