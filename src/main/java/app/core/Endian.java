/*
 * Static helpers that exchange the halves of values. The int form moves the low 16 bits into the
 * upper position and masks the former upper half into the lower position; the long form combines
 * two int-form results.
 */
package app.core;

/** Endian swapping helpers. */
public class Endian {

  public static int reverseBytes(final int i) {
    return (TextCodec.toUnsigned((short) i) << 16)
            | (TextCodec.toUnsigned(((short) (i >>> 16))) & (0x72269040 ^ 0x72266fbf));
  }

  public static long reverseBytesLong(final long l) {
    // The low int's result is shifted up by a fixed amount, and the high int's result is masked
    // before the two are ORed.
    return (((long) reverseBytes((int) l)) << (0x4b97962c ^ 0x35c55acf ^ 0x7e52ccc3))
        | (reverseBytes((int) (l >>> (0x4b97962c ^ 0x35c55acf ^ 0x7e52ccc3)))
            & (MaskSource.maskLong() ^ 0x7b6e9946bcde7b18L));
  }
}
