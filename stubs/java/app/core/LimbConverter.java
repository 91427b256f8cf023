// Stands for com.google.crypto.tink.subtle.Field25519 (package-private in the library) as the app.core Ed25519
// copies (Curve25519, Point25519) name it: arithmetic in GF(2^255 - 19) on ten limbs of alternately 26 and 25 bits
// (limb i weighs 2^ceil(25.5 * i)), written here: each operation takes the limbs' value, works on it mod p and
// lays the reduced result out again.
package app.core;

import java.math.BigInteger;

public final class LimbConverter {
    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    private static final int[] SHIFT = {0, 26, 51, 77, 102, 128, 153, 179, 204, 230};
    private static final int[] WIDTH = {26, 25, 26, 25, 26, 25, 26, 25, 26, 25};

    private LimbConverter() {
    }

    private static BigInteger value(long[] limbs) {
        BigInteger v = BigInteger.ZERO;
        for (int i = 0; i < 10; i++) {
            v = v.add(BigInteger.valueOf(limbs[i]).shiftLeft(SHIFT[i]));
        }
        return v.mod(P);
    }

    private static void store(long[] output, BigInteger v) {
        v = v.mod(P);
        for (int i = 0; i < 10; i++) {
            output[i] = v.shiftRight(SHIFT[i]).longValue() & ((1L << WIDTH[i]) - 1);
        }
    }

    /** Reads 32 little-endian bytes (the top bit left out) into limbs. */
    public static long[] toLimbs(byte[] input) {
        byte[] be = new byte[32];
        for (int i = 0; i < 32; i++) {
            be[i] = input[31 - i];
        }
        BigInteger v = new BigInteger(1, be).clearBit(255);
        long[] output = new long[10];
        for (int i = 0; i < 10; i++) {
            output[i] = v.shiftRight(SHIFT[i]).longValue() & ((1L << WIDTH[i]) - 1);
        }
        return output;
    }

    /** Writes the fully reduced value of the limbs as 32 little-endian bytes. */
    public static byte[] toBytes(long[] input) {
        byte[] be = value(input).toByteArray();
        byte[] output = new byte[32];
        for (int i = 0; i < 32 && i < be.length; i++) {
            output[i] = be[be.length - 1 - i];
        }
        return output;
    }

    public static void multiply(long[] output, long[] in, long[] in2) {
        store(output, value(in).multiply(value(in2)));
    }

    public static void square(long[] output, long[] in) {
        store(output, value(in).multiply(value(in)));
    }

    public static void subtract(long[] output, long[] in, long[] in2) {
        store(output, value(in).subtract(value(in2)));
    }

    /** output = output + in */
    public static void add(long[] output, long[] in) {
        store(output, value(output).add(value(in)));
    }

    public static void invert(long[] out, long[] z) {
        store(out, value(z).modPow(P.subtract(BigInteger.valueOf(2)), P));
    }
}
