/*
 * Converts between hexadecimal text and bytes. Decoding turns each pair of characters into one
 * byte by calling a per-character value method found through reflection. The class and method
 * names for that call are rebuilt at runtime from key-source values. Encoding looks up each nibble
 * in a digit table built when the class loads. bytesToString sends bytes through another reflected
 * method before making a String.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class HexUtil {

  /** Returns the numeric value of a character in the digit or letter ranges checked below, or -1 otherwise. */
  public static int hexValue(char ch) {
    // The range bounds come from key-source values at runtime, and each branch applies a fixed
    // offset. The first branch subtracts 48. The letter branches subtract 65 or 97 and add 10, so
    // code 70 in the second branch gives 15.
    if ((KeyProviderF.get() ^ (0x31fde0a6 ^ 0xed9bfd1e)) <= ch && ch <= (0x301b924e ^ 0x1ccce1b6 ^ 0x2cd773c1)) {
      return ch - 48;
    } else if ((0x23b31942 ^ 0x421f8b29 ^ 0x61ac922a) <= ch && ch <= (0x24855e18 ^ 0x24855e5e)) {
      return ch - 65 + 10;
    } else if ((ShortKeySourceThree.get() ^ (0x4c31792e ^ 0x1703e752)) <= ch && ch <= (KeySource.get() ^ (0x32da8f6b ^ 0x8f84949f))) {
      return ch - 97 + 10;
    }
    // Any character outside the three ranges gets this fixed fallback value.
    return 0x3a9c5995 ^ 0x4167b404 ^ 0x8404126e;
  }

  /**
   * Turns each pair of characters into one byte: both characters are passed to a reflectively
   * looked-up method and the results are combined as high * 16 + low.
   */
  public static byte[] decodeHex(String hexString) throws Throwable {
    int length = hexString.length();
    // An odd length rounds down here, but the loop still calls charAt(i + 1) for the last lone
    // character, which throws StringIndexOutOfBoundsException.
    byte[] r = new byte[length / 2];

    for (int i = 0; i < length; i += 2) {
      char firstChar = hexString.charAt(i);
      // The class name is rebuilt one code point at a time, each shifted by an amount from the
      // seed and the position. Class.forName then throws ClassNotFoundException if the result
      // names no class.
      short firstClassSeed = (short) (KeySource.get() ^ (0x6e51601b ^ 0x3ff86706 ^ 0x51a900a4));
      int[] firstClassChars = new int["".length()];
      CodePointIterator firstClassIterator = new CodePointIterator("");
      int firstClassLength = 0;
      while (firstClassIterator.hasNext()) {
        int codePoint = firstClassIterator.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        firstClassChars[firstClassLength] = codec.fromValue(firstClassSeed + firstClassSeed + firstClassLength + codec.toValue(codePoint));
        firstClassLength++;
      }
      Class<?> firstClass = Class.forName(new String(firstClassChars, 0, firstClassLength));
      short firstMethodSeed = (short) (ShortKeySourceTwo.get() ^ (0x74491500 ^ 0x74495b72));
      short firstMethodOffset = (short) (ShortKeySourceTwo.get() ^ (0x22696a48 ^ 0x22690117));
      int[] firstMethodChars = new int["".length()];
      CodePointIterator firstMethodIterator = new CodePointIterator("");
      int firstMethodLength = 0;
      while (firstMethodIterator.hasNext()) {
        int codePoint = firstMethodIterator.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        firstMethodChars[firstMethodLength] = codec.fromValue(codec.toValue(codePoint) - (firstMethodSeed + firstMethodLength) - firstMethodOffset);
        firstMethodLength++;
      }
      // The reflected method must be static, since invoke gets a null receiver. It must take one
      // char and return an Integer, or the call or the cast below fails.
      Method firstValueMethod = firstClass.getDeclaredMethod(new String(firstMethodChars, 0, firstMethodLength),
              char.class);
      Object firstResult;
      try {
        firstValueMethod.setAccessible(true);
        firstResult = firstValueMethod.invoke(null, firstChar);
      } catch (InvocationTargetException e) {
        // Unwrapping InvocationTargetException lets callers see the reflected method's own
        // exception, which is why this method declares Throwable.
        throw e.getCause();
      }
      int high = (Integer) firstResult;

      char secondChar = hexString.charAt(i + 1);
      short secondClassSeed = (short) (KeySource.get() ^ (0x4d3293b6 ^ 0x6f52841a ^ 0x2260032a));
      int[] secondClassChars = new int["".length()];
      CodePointIterator secondClassIterator = new CodePointIterator("");
      int secondClassLength = 0;
      while (secondClassIterator.hasNext()) {
        int codePoint = secondClassIterator.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        secondClassChars[secondClassLength] = codec.fromValue(codec.toValue(codePoint) - (secondClassSeed ^ secondClassLength));
        secondClassLength++;
      }
      Class<?> secondClass = Class.forName(new String(secondClassChars, 0, secondClassLength));
      short secondMethodSeed = (short) (KeyProviderE.get() ^ (0x14ef8cee ^ 0x43c39897 ^ 0xa8d39d9e));
      short secondMethodStep = (short) (KeyProviderE.get() ^ (0x45641764 ^ 0xba9bc3ff));
      int[] secondMethodChars = new int["".length()];
      CodePointIterator secondMethodIterator = new CodePointIterator("");
      int secondMethodLength = 0;
      while (secondMethodIterator.hasNext()) {
        int codePoint = secondMethodIterator.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        secondMethodChars[secondMethodLength] = codec.fromValue((secondMethodLength * secondMethodStep ^ secondMethodSeed) + codec.toValue(codePoint));
        secondMethodLength++;
      }
      Method secondValueMethod = secondClass.getDeclaredMethod(new String(secondMethodChars, 0, secondMethodLength),
              char.class);
      Object secondResult;
      try {
        secondValueMethod.setAccessible(true);
        secondResult = secondValueMethod.invoke(null, secondChar);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      int low = (Integer) secondResult;

      // Each half is expected in 0 to 15: high 10 and low 15 give 175, which is stored as the byte
      // -81.
      int value = high * 16 + low;

      r[i / 2] = (byte) value;
    }
    return r;
  }

  public static String bytesToString(byte[] bytes) throws Throwable {
    // passes the bytes through a reflectively looked-up method, then builds a String with the default charset
    int classSeed = KeySource.get() ^ 0xbd5e3a32;
    int classOffset = ShortKeySourceOne.get() ^ 0x4321b34e;
    Class<?> targetClass = Class.forName(StringDecoderD.decode("", (short) (KeyProviderD2.get() ^ classSeed),
            (short) (KeyProviderD2.get() ^ classOffset)));
    int methodKey = KeySource.get() ^ 0x42a18e47;
    short methodSeed = (short) (ShortKeySourceOne.get() ^ methodKey);
    int[] methodChars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int methodLength = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      methodChars[methodLength] = codec.fromValue(methodSeed + methodSeed + methodSeed + methodLength + codec.toValue(codePoint));
      methodLength++;
    }
    Method transformMethod = targetClass.getDeclaredMethod(new String(methodChars, 0, methodLength),
            byte[].class);
    Object result;
    try {
      transformMethod.setAccessible(true);
      // The cast passes the whole array as invoke's single argument.
      result = transformMethod.invoke(null, (Object) bytes);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    byte[] transformed = (byte[]) result;
    // new String(byte[]) uses the platform default charset, so the same bytes can give different
    // text on different machines.
    return new String(transformed);
  }

  /**
   * Built once at class load as the UTF-8 bytes of decoded text. encodeHex indexes it with 0 to
   * 15, so it needs at least 16 single-byte characters.
   */
  public static final byte[] hexDigits = StringDecoder.decodeString("", (short) (KeySource.get() ^ (0x76ef6e0d ^ 0x4dc98a99 ^ 0x3b26d5df))).getBytes(StandardCharsets.UTF_8);

  /**
   * Maps every byte to two entries of {@link #hexDigits}, high nibble first, in a newly-allocated byte[].
   */
  public static byte[] encodeHex(byte[] bytes) {
    byte[] result = new byte[2 * bytes.length];

    for (int i = 0; i < bytes.length; i++) {
      // The 0xff mask stops sign extension: the byte -81 becomes 175, giving indexes 10 and 15.
      // Without the mask, -81 >>> 4 would be a huge index.
      int byteValue = (int) bytes[i] & 0xff;
      result[2 * i] = hexDigits[byteValue >>> 4];
      result[2 * i + 1] = hexDigits[byteValue & 0x0f];
    }

    return result;
  }
}
