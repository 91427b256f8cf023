/*
 * Converts bytes to Base64 text and back. The two encoders share encodeWith and differ only in the
 * alphabet they pass. Each alphabet table maps a 6-bit value to its output character. decode
 * accepts characters from both alphabets, even mixed, and skips whitespace. It ignores trailing
 * '=' and returns null on an unknown character or a length that cannot end on a byte boundary.
 * Encoded text is always padded to a multiple of four characters, and its charset name comes from
 * HashUtils.decryptString.
 */
package app.core;

import java.io.UnsupportedEncodingException;

public final class Base642 {
    /**
     * Index i holds the character for 6-bit value i; the URL-safe table differs only in its last
     * two entries.
     */
    public static final byte[] STANDARD_ALPHABET;
    public static final byte[] URL_SAFE_ALPHABET;

    static {
        STANDARD_ALPHABET = new byte[]{65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};
        URL_SAFE_ALPHABET = new byte[]{65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 45, 95};
    }

    public static byte[] decode(String str) {
        // Trailing padding and whitespace are trimmed first so they neither count toward the
        // output size nor reach the symbol loop.
        int endPos = str.length();
        while (endPos > 0) {
            char lastChar = str.charAt(endPos - 1);
            if (lastChar != '=' && lastChar != '\n' && lastChar != '\r' && lastChar != ' ' && lastChar != '\t') {
                break;
            }
            endPos--;
        }
        // An upper bound of six bits per remaining character, computed in long so large inputs
        // don't overflow; "TWE=" trims to 3 characters, which gives 2 bytes.
        byte[] output = new byte[((int) ((((long) endPos) * 6) / 8))];
        int shift = 0;
        int tbits = 0;
        int outPos = 0;
        for (int inPos = 0; inPos < endPos; inPos++) {
            char c = str.charAt(inPos);
            int value;
            if (c >= 'A' && c <= 'Z') {
                value = c - 'A';
            } else if (c >= 'a' && c <= 'z') {
                // Subtracting 'G' maps 'a' to 26, right after the 26 upper-case letters.
                value = c - 'G';
            } else if (c >= '0' && c <= '9') {
                value = (c - '0') + 52;
            } else if (c == '+' || c == '-') {
                value = 62;
            } else if (c == '/' || c == '_') {
                value = 63;
            } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                // whitespace inside the input is skipped
                continue;
            } else {
                return null;
            }
            // Four symbols make 24 bits, written out as three bytes; older bits shift past the top
            // of the int and the byte casts keep only the low 24.
            tbits = (tbits << 6) | ((byte) value);
            shift++;
            if (shift % 4 == 0) {
                output[outPos++] = (byte) (tbits >> 16);
                output[outPos++] = (byte) (tbits >> 8);
                output[outPos++] = (byte) tbits;
            }
        }
        // One leftover symbol holds only 6 bits, not enough for a byte, so the input is rejected.
        int remainder = shift % 4;
        if (remainder == 1) {
            return null;
        }
        if (remainder == 2) {
            // Two leftover symbols hold 12 bits; shifting left 12 then right 16 keeps their top 8
            // bits as one byte.
            output[outPos++] = (byte) ((tbits << 12) >> 16);
        } else if (remainder == 3) {
            // Three leftover symbols hold 18 bits; shifting by 6 aligns them so the top 16 become
            // two bytes.
            int tbits2 = tbits << 6;
            output[outPos++] = (byte) (tbits2 >> 16);
            output[outPos++] = (byte) (tbits2 >> 8);
        }
        // Skipped whitespace leaves the buffer longer than what was written, so it is trimmed to
        // outPos.
        if (outPos == output.length) {
            return output;
        }
        byte[] temp = new byte[outPos];
        System.arraycopy(output, 0, temp, 0, outPos);
        return temp;
    }

    public static String encodeStandard(byte[] input) {
        return encodeWith(input, STANDARD_ALPHABET);
    }

    public static String encodeUrlSafe(byte[] input) {
        return encodeWith(input, URL_SAFE_ALPHABET);
    }

    public static String encodeWith(byte[] input, byte[] chunk) {
        // Rounds up to whole four-character groups, e.g. 5 bytes give 8 characters.
        byte[] it = new byte[(((input.length + 2) / 3) * 4)];
        // Number of input bytes that fall into complete 3-byte groups.
        int split = input.length - (input.length % 3);
        int inPos2 = 0;
        int outPos2 = 0;
        while (inPos2 < split) {
            int outPos3 = outPos2 + 1;
            // Each 3-byte group is split into four 6-bit indices; the & 255 masks undo sign
            // extension of negative bytes.
            it[outPos2] = chunk[(input[inPos2] & 255) >> 2];
            int inPos3 = inPos2 + 1;
            it[outPos3] = chunk[((input[inPos2] & 3) << 4) | ((input[inPos3] & 255) >> 4)];
            it[outPos3 + 1] = chunk[((input[inPos3] & 15) << 2) | ((input[inPos3 + 1] & 255) >> 6)];
            it[outPos3 + 2] = chunk[input[inPos3 + 1] & 63];
            outPos2 = outPos3 + 3;
            inPos2 = inPos3 + 2;
        }
        // the last incomplete group is padded with '='
        int leftover = input.length % 3;
        // One trailing byte yields two characters and two pad bytes; two trailing bytes yield
        // three characters and one pad byte.
        if (leftover == 1) {
            it[outPos2] = chunk[(input[inPos2] & 255) >> 2];
            it[outPos2 + 1] = chunk[(input[inPos2] & 3) << 4];
            it[outPos2 + 2] = 61;
            it[outPos2 + 3] = 61;
        } else if (leftover == 2) {
            it[outPos2] = chunk[(input[inPos2] & 255) >> 2];
            it[outPos2 + 1] = chunk[((input[inPos2] & 3) << 4) | ((input[inPos2 + 1] & 255) >> 4)];
            it[outPos2 + 2] = chunk[(input[inPos2 + 1] & 15) << 2];
            it[outPos2 + 3] = 61;
        }
        try {
            // An unsupported charset name surfaces as an AssertionError instead of a checked
            // exception.
            return new String(it, HashUtils.decryptString("", (short) (KeyProviderD.key() ^ 45398)));
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
