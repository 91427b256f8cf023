/*
 * Abstract rectangle of byte values read one row at a time through fillRow. toString renders the
 * grid as text in four shades, and wrapView wraps this grid in a ByteInvertingView. crop, scale
 * and mirror throw UnsupportedOperationException in this class, and isFlat and isSquare report
 * false, unless a subclass overrides them.
 */
package app.core;

public abstract class ByteGrid {

  public final int width;
  public final int height;

  public ByteGrid(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public final int getWidth() {
    return width;
  }

  public final int getHeight() {
    return height;
  }

  public abstract byte[] toBytes();

  /**
   * toString passes a width-sized buffer and keeps whatever array comes back, so an implementation
   * may fill the given array or return another one.
   */
  public abstract byte[] fillRow(int y, byte[] row);

  /**
   * Every call throws UnsupportedOperationException with the message built by the loop; the grid
   * is never changed.
   */
  public ByteGrid crop(int left, int top, int width, int height) {
    short key = (short) (KeySource.seed() ^ 0x151c);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      GlyphCodec codec = GlyphCodec.of(codePoint);
      codePoints[i] = codec.encode(key + i + codec.decode(codePoint));
      i++;
    }
    throw new UnsupportedOperationException(new String(codePoints, 0, i));
  }

  public ByteGrid wrapView() {
    return new ByteInvertingView(this);
  }

  /**
   * Takes no arguments and, like crop, always throws UnsupportedOperationException without
   * touching the grid.
   */
  public ByteGrid scale() {
    short key = (short) (KeyTable.seed() ^ 0xffff89eb);
    short step = (short) (KeyTable.seed() ^ 0xfffff995);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      GlyphCodec codec = GlyphCodec.of(codePoint);
      int decoded = codec.decode(codePoint);
      short[] keys = StringDecoder.keys;
      codePoints[i] = codec.encode((keys[i % keys.length] ^ key + key + i * step) + decoded);
      i++;
    }
    throw new UnsupportedOperationException(new String(codePoints, 0, i));
  }

  /**
   * Always throws UnsupportedOperationException in this class.
   */
  public ByteGrid mirror() {
    short key = (short) (KeySeed.seed() ^ 0x701e);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      GlyphCodec codec = GlyphCodec.of(codePoint);
      codePoints[i] = codec.encode(codec.decode(codePoint) - (key + i));
      i++;
    }
    throw new UnsupportedOperationException(new String(codePoints, 0, i));
  }

@Override
  public final String toString() {
    int width = this.width;
    int height = this.height;
    byte[] bytes = new byte[width];
    // The capacity is exact: width characters plus one newline per row, e.g. a 3x2 grid needs (3 +
    // 1) * 2 = 8 characters.
    StringBuilder buffer = new StringBuilder(((width + 1 /* 1 for newLine */)) * (height));

    // Renders each row as characters from dark ('#') to light (' ').
    for (int y = 0; y < height; y++) {
      bytes = fillRow(y, bytes);
      for (int x = 0; x < width; x++) {
        // Masking with 0xff reads the byte as unsigned 0..255; 0..63 gives '#', 64..127 '+',
        // 128..191 '.', and 192..255 a space, e.g. byte -56 becomes 200, a space.
        int gray = bytes[x] & 0xff;
        buffer.append(gray < 64 ? '#' : gray < 128 ? '+' : gray < 192 ? '.' : ' ');
      }
      buffer.append('\n');
    }
    return buffer.toString();
  }

/**
 * Both shape checks answer false in the base class.
 */
public boolean isFlat() {
    return false;
  }

  public boolean isSquare() {
    return false;
  }
}
