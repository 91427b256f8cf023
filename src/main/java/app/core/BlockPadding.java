/*
 * Pads a byte array to a multiple of a block size with bytes that each hold the pad length, and
 * strips that padding again. The three-argument decode first calls a static method, found by
 * reflection, with the block size, and then writes the padding. The one-argument decode calls a
 * public method of this instance by reflection to get the unpadded length and truncates the buffer
 * to it. Any exception raised along the way leaves through rethrow without being wrapped.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Block padding where every pad byte holds the pad length.
 */
public class BlockPadding implements FrameDecoder {

  public static final int MIN_BLOCK_SIZE = 2;

  /**
   * 255 is the largest pad length one byte can hold, and lengthOf reads that byte back as
   * unsigned.
   */
  public static final int MAX_BLOCK_SIZE = 255;

  public static void checkBlockSize(int blockSize) {
    // Both bounds are computed at run time from key sources, and a size outside them throws
    // IllegalArgumentException.
    if ((blockSize > (KeyProviderE.value() ^ 0xab2fb3b4))
        || (blockSize < (KeySourceYz.value() ^ (0x2cd66e99 ^ 0x91887509)))) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Pads the buffer after the first {@code off} bytes up to a multiple of {@code blockSize}.
   */
  @Override
  public byte[] decode(byte[] buffer, int off, int blockSize)
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    try {
      // The class name is rebuilt code point by code point, and each one is shifted by an offset
      // derived from the key sources and its own index.
      int mask = MaskSource.value() ^ 0x4321e11c;
      short shift = (short) (OffsetSource.value() ^ mask);
      int[] classCodePoints = new int["".length()];
      CodePointCursor classCursor = new CodePointCursor("");
      int classLength = 0;
      while (classCursor.hasNext()) {
        int codePoint = classCursor.nextCodePoint();
        CharShifter shifter = CharShifter.of(codePoint);
        classCodePoints[classLength] = shifter.fromOffset(shift + shift + shift + classLength + shifter.toOffset(codePoint));
        classLength++;
      }
      Class<?> targetClass = Class.forName(new String(classCodePoints, 0, classLength));
      Class[] parameterTypes = {int.class};
      Object[] arguments = {blockSize};
      int methodMask = KeySourceYz.value() ^ 0x42a1ca7e;
      short methodShift = (short) (MaskSource.value() ^ methodMask);
      int[] methodCodePoints = new int["".length()];
      CodePointCursor methodCursor = new CodePointCursor("");
      int methodLength = 0;
      while (methodCursor.hasNext()) {
        int codePoint = methodCursor.nextCodePoint();
        CharShifter shifter = CharShifter.of(codePoint);
        methodCodePoints[methodLength] = shifter.fromOffset(methodShift + methodShift + methodLength + shifter.toOffset(codePoint));
        methodLength++;
      }
      // Static method looked up by name and called with the block size.
      Method declaredMethod = targetClass.getDeclaredMethod(new String(methodCodePoints, 0, methodLength), parameterTypes);
      // Unwrapping InvocationTargetException lets the invoked method's own exception reach the
      // caller in place of the reflection wrapper.
      try {
        declaredMethod.setAccessible(true);
        declaredMethod.invoke(null, arguments);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // Example: off 5 and blockSize 4 give shortage 1, pad 3 and length 8, so bytes 5 to 7 are
      // set to 3. Off 8 gives shortage 0 and a full extra block of four 4s, so the padding is
      // never empty.
      int shortage = (off % blockSize);
      int pad = blockSize - shortage;
      int outputLength = off + pad;
      // Arrays.copyOf grows or trims the array to exactly off + pad, so any content past off is
      // overwritten or dropped.
      if (buffer.length != outputLength) {
        buffer = Arrays.copyOf(buffer, outputLength);
      }
      Arrays.fill(buffer, off, buffer.length, (byte) pad);
      return buffer;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public int lengthOf(byte[] result) {
    // Example: an 8-byte array ending in 3,3,3 yields 5, and a differing byte among the pad
    // positions throws IllegalArgumentException. A pad byte of 0 returns the full length, and a
    // pad larger than the array throws ArrayIndexOutOfBoundsException.
    final byte pad = result[result.length - 1];
    int padCount = pad & 0xff;
    for (int i = 1; i < padCount; i++) {
      if (result[result.length - 1 - i] != pad) {
        throw new IllegalArgumentException();
      }
    }
    return result.length - padCount;
  }

  @Override
  public byte[] decode(byte[] buffer)
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    try {
      // The class name and the method name are both decoded from key-derived offsets before the
      // reflective lookup.
      short first = (short) (KeySourceKj.value() ^ (0xe602beb ^ 0xf19fb3bd));
      short second = (short) (KeySourceKj.value() ^ (0x1e7bb71 ^ 0x25ad39de ^ 0xdbb51f02));
      int[] codePoints = new int["".length()];
      CodePointCursor cursor = new CodePointCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.nextCodePoint();
        CharShifter shifter = CharShifter.of(codePoint);
        codePoints[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (first + count) - second);
        count++;
      }
      Class<?> targetClass = Class.forName(new String(codePoints, 0, count));
      Class[] parameterTypes = {byte[].class};
      Object[] arguments = {buffer};
      int key = ShiftSource.value() ^ 0x5832f27b;
      // Public method looked up by name and called on this instance with the buffer.
      Method method = targetClass.getMethod(Mathx.decodeWithKey("", (short) (KeySourceKj.value() ^ key)), parameterTypes);
      Object result;
      try {
        method.setAccessible(true);
        result = method.invoke(this, arguments);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // The invoked method's Integer result is taken as the unpadded length, and the buffer is
      // copied to that many bytes.
      int length = ((Integer) result).intValue();
      return Arrays.copyOf(buffer, length);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * T is inferred as RuntimeException at the call site, so checked exceptions pass through
   * unwrapped. The declared return type lets callers write throw rethrow(...) so the compiler sees
   * the path end.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
