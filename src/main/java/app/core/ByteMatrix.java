/*
 * Stores a byte grid as rows of columns, so every accessor takes (x, y) but indexes bytes[y][x].
 * toString renders each cell as one of three decoded labels, chosen by whether the value is 0, 1
 * or anything else, and ends each row with a newline.
 */
package app.core;

import java.util.Arrays;

/**
 * A 2D matrix of bytes, indexed by x and y.
 */
public final class ByteMatrix {

  public final int width;
  public final int height;
  public final byte[][] bytes;

  public ByteMatrix(int width, int height) {
    // The outer array is indexed by row (y) and the inner one by column (x); a negative width or
    // height throws NegativeArraySizeException.
    bytes = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public int getHeight() {
    return height;
  }

  public int getWidth() {
    return width;
  }

  public byte get(int x, int y) {
    return bytes[y][x];
  }

  
  /**
   * Returns the live backing array, so writes through it change this matrix.
   */
  public byte[][] getArray() {
    return bytes;
  }

  public void set(int x, int y, byte value) {
    bytes[y][x] = value;
  }

  public void set(int x, int y, int value) {
    // The narrowing cast keeps only the low 8 bits: 257 is stored as 1 and 255 as -1.
    bytes[y][x] = (byte) value;
  }

  public void set(int x, int y, boolean value) {
    bytes[y][x] = (byte) (value ? 1 : 0);
  }

  public void fill(byte value) {
    for (byte[] aByte : bytes) {
      Arrays.fill(aByte, value);
    }
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; ++y) {
      byte[] bytesY = bytes[y];
      for (int x = 0; x < width; ++x) {
        switch (bytesY[x]) {
          case 0:
            result.append(LabelDecoder.decode("", (short) (KeyRotator.keyValue() ^ 0xffffe1ef)));
            break;
          case 1:
            result.append(TextDecoder.decodeWithKeys("", (short) (SeedSource.keyValue() ^ 0x2a7b), (short) (SeedSource.keyValue() ^ 0x31e0)));
            break;
          default:
            result.append(StringDecoder.decode("", (short) (KeySource.keyValue() ^ 0x60f1)));
            break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }

}
