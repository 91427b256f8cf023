/*
 * Maps code points into a fixed range by taking a non-negative remainder and then adding an offset
 * of 2048. Decoding undoes only that offset. The salt and the validity bounds come from XOR with
 * values returned by key sources.
 */
package app.core;

public final class CharOffsetCodec extends CharDecoder {
    public static final int PLANE_SIZE = 65536;
    public static final int RANGE_MASK = 63488;
    public static final int OFFSET = 2048;

    public CharOffsetCodec() {
    }

    /**
     * Java's % keeps the sign of the dividend, so a negative remainder is lifted by n. For
     * example, with a=-3 and n=5, -3 % 5 is -3 and the result is 2.
     */
    public static int positiveMod(int a, int n) {
        int result = a % n;
        return result < 0 ? result + n : result;
    }

    @Override
    public int encode(int cp) {
        return positiveMod(cp, 0x66441180 ^ 0x6644e980) + 2048;
    }

    @Override
    public int decode(int masked) {
        // Subtracts only the offset and does not reverse the modulo, so decode(encode(cp)) equals
        // cp only when cp already lies inside the modulus range.
        return masked - 2048;
    }

    @Override
    public int getSalt() {
        return KeySourceKj.key() ^ 0x5b32661d;
    }

    @Override
    public boolean isValidCodePoint(int codePoint) {
        if (codePoint < (KeyProviderH.key() ^ (0x169bf133 ^ 0xb156ed26))) {
            return false;
        } else {
            return codePoint < (0x7c91c038 ^ 0x7c90c038);
        }
    }
}
