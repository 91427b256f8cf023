/*
 * Holds the SHA-256 round constants and four sigma mixing functions. Each function combines right
 * rotations of a 32-bit word with XOR, and the two small sigmas also use a logical shift. Some
 * rotation amounts come from key values at run time rather than from literals.
 */
package app.core;

public class Sha256Helper {
    public static final int ROUND_COUNT = 64;
    public static final int ROUNDS_PER_BLOCK = 4;
    /**
     * 512 bits make 64 bytes, or sixteen 32-bit words per block.
     */
    public static final int BLOCK_BITS = 512;
    // SHA-256 round constants.
    public static int[] ROUND_CONSTANTS = {
            1116352408, 1899447441, -1245643825, -373957723, 961987163, 1508970993, -1841331548, -1424204075,
            -670586216, 310598401, 607225278, 1426881987, 1925078388, -2132889090, -1680079193, -1046744716,
            -459576895, -272742522, 264347078, 604807628, 770255983, 1249150122, 1555081692, 1996064986,
            -1740746414, -1473132947, -1341970488, -1084653625, -958395405, -710438585, 113926993, 338241895,
            666307205, 773529912, 1294757372, 1396182291, 1695183700, 1986661051, -2117940946, -1838011259,
            -1564481375, -1474664885, -1035236496, -949202525, -778901479, -694614492, -200395387, 275423344,
            430227734, 506948616, 659060556, 883997877, 958139571, 1322822218, 1537002063, 1747873779,
            1955562222, 2024104815, -2067236844, -1933114872, -1866530822, -1538233109, -1090935817, -965641998
    };

    /**
     * Rotates right by 2, by 22 and by an amount read from RotationKey, then XORs the three
     * results.
     */
    public static int bigSigma0(int i) {
        return Integer.rotateRight(i, 2) ^ Integer.rotateRight(i, RotationKey.value() ^ 0x8b8e4ea)
                ^ Integer.rotateRight(i, 22);
    }

    /**
     * The >>> operator shifts in zeros, so the top three bits of the last term are 0 whatever the
     * sign of i.
     */
    public static int smallSigma0(int i) {
        return Integer.rotateRight(i, 7) ^ Integer.rotateRight(i, RuntimeKey.value() ^ (0x59a0ec7c ^ 0xfe6df87b))
                ^ (i >>> 3);
    }

    public static int bigSigma1(int i) {
        return Integer.rotateRight(i, RuntimeKey.value() ^ 0xa7cd1413) ^ Integer.rotateRight(i, 11)
                ^ Integer.rotateRight(i, RuntimeKey.value() ^ (0xb127c9a ^ 0xacdf6896));
    }

    /**
     * All amounts are literals here: rotations of 17 and 19 and a shift of 10, as in SHA-256's σ1.
     */
    public static int smallSigma1(int i) {
        return Integer.rotateRight(i, 17) ^ Integer.rotateRight(i, 19) ^ (i >>> 10);
    }
}
