/*
 * Copies a slice of a byte array into a new array; the constructor argument is ignored.
 */
package app.core;

import java.util.Arrays;

public final class ByteRangeCopier implements ByteProcessor {
  public ByteRangeCopier(Object marker) {
  }

  @Override
  public byte[] process(byte[] source, int from, int count) {
    // Copies count bytes starting at from, padding with zeros past the end; a negative count
    // throws IllegalArgumentException.
    return Arrays.copyOfRange(source, from, from + count); 
  }
}
