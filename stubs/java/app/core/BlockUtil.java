// Stands for Tink's subtle AesUtil (package-private in the library): the CMAC block doubling and padding that
// Cmac (the copy of subtle.PrfAesCmac/AesCmac) uses.
package app.core;

import java.util.Arrays;

public final class BlockUtil {
    public static final int BLOCK_SIZE = 16;

    private BlockUtil() {
    }

    /** Multiplies the 128-bit block by x in GF(2^128) (the CMAC "dbl"). */
    public static byte[] doubleBlock(final byte[] value) {
        if (value.length != BLOCK_SIZE) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] res = new byte[BLOCK_SIZE];
        for (int i = 0; i < BLOCK_SIZE; i++) {
            res[i] = (byte) (0xFE & (value[i] << 1));
            if (i < BLOCK_SIZE - 1) {
                res[i] = (byte) (res[i] | (byte) (0x01 & (value[i + 1] >> 7)));
            }
        }
        res[BLOCK_SIZE - 1] ^= (byte) (0x87 & (byte) (value[0] >> 7));
        return res;
    }

    /** Pads a partial last block with 0x80 then zeros. */
    public static byte[] pad(final byte[] x) {
        if (x.length >= BLOCK_SIZE) {
            throw new IllegalArgumentException("x must be smaller than a block.");
        }
        byte[] result = Arrays.copyOf(x, BLOCK_SIZE);
        result[x.length] = (byte) 0x80;
        return result;
    }
}
