/*
 * Provides static byte-array helpers: a comparison that does not stop at the first differing byte,
 * concatenation with an overflow check, XOR over arrays, ranges and buffers, and little-endian int
 * packing and unpacking. Before doing any work, the XOR methods check their lengths. On failure
 * they throw IllegalArgumentException with a message rebuilt code point by code point through
 * CharCursor and CharDecoder, keyed from RadixKey, MethodKey or TailKey. xor delegates to
 * xorRange, and bytesToInt and bytesToIntLength fill in defaults for bytesToIntAt.
 */
package app.core;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class ByteArrays {
  public static final byte[] EMPTY_BYTES = new byte[0];
  public static final java.nio.charset.Charset UTF_8 = java.nio.charset.StandardCharsets.UTF_8;
  
  /**
   * ORs together the XOR of every byte pair, so sum is zero only when all bytes match. The loop
   * does not return at the first mismatch. Null input or differing lengths return false before the
   * loop.
   */
  public static final boolean constantTimeEquals(final byte[] x, final byte[] y) {
    if (x == null || y == null) {
      return false;
    }
    if (x.length != y.length) {
      return false;
    }
    int sum = 0;
    for (int i = 0; i < x.length; i++) {
      sum |= x[i] ^ y[i];
    }
    return sum == 0;
  }
  
  public static byte[] concat(byte[]... chunks) throws GeneralSecurityException {
    int size = 0;
    for (byte[] chunk : chunks) {
      // Written as a subtraction so the check itself cannot overflow. With size at
      // Integer.MAX_VALUE - 5 and a 10-byte chunk the test is true, and the method throws instead
      // of producing a negative size.
      if (size > Integer.MAX_VALUE - chunk.length) {
        throw new GeneralSecurityException(Mathx.decodeString("", (short) (LengthKey.value() ^ 0x459),
            (short) (LengthKey.value() ^ 0x4c78)));
      }
      size += chunk.length;
    }
    byte[] res = new byte[size];
    int pos = 0;
    // Copies chunks in argument order, and pos ends equal to size. With no chunks the result is a
    // zero-length array.
    for (byte[] chunk : chunks) {
      System.arraycopy(chunk, 0, res, pos, chunk.length);
      pos += chunk.length;
    }
    return res;
  }
  
  public static final byte[] xorRange(
      final byte[] x, int offsetX, final byte[] y, int offsetY, int lengthToGo) {
    // The test x.length - lengthToGo < offsetX is offsetX + lengthToGo > x.length rearranged so
    // the sum cannot overflow. For example, an 8-byte x with offset 5 and length 4 fails, since 4
    // < 5.
    if (lengthToGo < 0 || (x.length - lengthToGo) < offsetX || (y.length - lengthToGo) < offsetY) {
      short base = (short) (RadixKey.value() ^ 0x3151);
      short step = (short) (RadixKey.value() ^ 0x2552);
      String encoded = "";
      int[] decoded = new int[encoded.length()];
      CharCursor cursor = new CharCursor(encoded);
      int index = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.nextChar();
        CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
        int charEncoded = charDecoder.toValue(codePoint);
        short[] table = StringDecoder.table;
        // By Java precedence this is (table entry ^ (2*base + index*step)) + charEncoded, with the
        // table cycled by index modulo its length.
        decoded[index] = charDecoder.fromValue((table[index % table.length] ^ base + base + index * step) + charEncoded);
        index++;
      }
      throw new IllegalArgumentException(new String(decoded, 0, index));
    }
    byte[] res = new byte[lengthToGo];
    for (int i = 0; i < lengthToGo; i++) {
      res[i] = (byte) (x[i + offsetX] ^ y[i + offsetY]);
    }
    return res;
  }
  
  public static final void xorBuffers(
      ByteBuffer output, ByteBuffer x, ByteBuffer y, int lengthToGo) {
    if (lengthToGo < 0 || x.remaining() < lengthToGo || y.remaining() < lengthToGo
        || output.remaining() < lengthToGo) {
      short shift = (short) (RadixKey.value() ^ 0x1ebd);
      String encoded = "";
      int[] decoded = new int[encoded.length()];
      CharCursor cursor = new CharCursor(encoded);
      int index = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.nextChar();
        CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
        decoded[index] = charDecoder.fromValue(shift + index + charDecoder.toValue(codePoint));
        index++;
      }
      throw new IllegalArgumentException(new String(decoded, 0, index));
    }
    // The relative get and put calls move the position of output, x and y forward by lengthToGo
    // each.
    for (int i = 0; i < lengthToGo; i++) {
      output.put((byte) (x.get() ^ y.get()));
    }
  }
  
  public static final byte[] xor(final byte[] x, final byte[] y) {
    if (x.length != y.length) {
      short shift = (short) (MethodKey.value() ^ 0xffffeccd);
      String encoded = "";
      int[] decoded = new int[encoded.length()];
      CharCursor cursor = new CharCursor(encoded);
      int index = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.nextChar();
        CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
        decoded[index] = charDecoder.fromValue(charDecoder.toValue(codePoint) - (shift + index));
        index++;
      }
      throw new IllegalArgumentException(new String(decoded, 0, index));
    }
    return xorRange(x, 0, y, 0, x.length);
  }
  
  public static final byte[] xorIntoTail(final byte[] longer, final byte[] shorter) {
    if (longer.length < shorter.length) {
      short base = (short) (TailKey.value() ^ 0x720e);
      short extra = (short) (TailKey.value() ^ 0x2595);
      String encoded = "";
      int[] decoded = new int[encoded.length()];
      CharCursor cursor = new CharCursor(encoded);
      int index = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.nextChar();
        CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
        decoded[index] = charDecoder.fromValue(base + index + charDecoder.toValue(codePoint) + extra);
        index++;
      }
      throw new IllegalArgumentException(new String(decoded, 0, index));
    }
    // Aligns shorter with the end of longer. For lengths 5 and 2, kpos is 3, so bytes 3 and 4 of
    // the copy are XORed and bytes 0 to 2 stay as they were.
    int kpos = longer.length - shorter.length;
    byte[] res = Arrays.copyOf(longer, longer.length);
    for (int i = 0; i < shorter.length; i++) {
      res[kpos + i] ^= (byte) shorter[i];
    }
    return res;
  }
  
  public static byte[] intToLittleEndianBytes(int capacity, int value) {
    byte[] data = new byte[capacity];
    for (int i = 0; i < data.length; i++) {
      // Byte i holds bits 8i to 8i+7, least significant first, so capacity 2 and value 0x1234 give
      // {0x34, 0x12}.
      data[i] = (byte) (value >> (i * 8) & 0xff);
    }
    return data;
  }
  
  public static int bytesToInt(byte[] data) {
    return bytesToIntLength(data, data.length);
  }
  
  public static int bytesToIntLength(byte[] data, int length) {
    return bytesToIntAt(data, 0, length);
  }
  
  public static int bytesToIntAt(byte[] data, int at, int length) {
    int value = 0;
    for (int i = 0; i < length; i++) {
      // Little-endian: {0x34, 0x12} at offset 0 with length 2 gives 0x34 + (0x12 << 8) = 0x1234.
      value += (data[i + at] & 0xff) << (i * 8);
    }
    return value;
  }
}
