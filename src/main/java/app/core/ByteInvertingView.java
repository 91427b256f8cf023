/*
 * Presents another ByteGrid with each byte inverted to 255 minus its unsigned value, working this
 * out on every read instead of storing a copy. Cropping, scaling and mirroring run on the wrapped
 * grid and wrap the result in a new inverting view.
 */
package app.core;

/** View of a {@link ByteGrid} in which every byte is replaced by 255 minus its value. */
public final class ByteInvertingView extends ByteGrid {
  public final ByteGrid byteGrid;

  public ByteInvertingView(ByteGrid byteGrid) {
    super(byteGrid.getWidth(), byteGrid.getHeight());
    this.byteGrid = byteGrid;
  }

  @Override
  public byte[] fillRow(int y, byte[] row) {
    // The wrapped grid fills the row, and its first getWidth() entries are then inverted in place.
    // Masking with 0xff makes signed bytes read as unsigned, so a stored -1 (255) becomes 0 and 10
    // becomes 245.
    byte[] inverted = byteGrid.fillRow(y, row);
    int width = getWidth();
    for (int x = 0; x < width; x++) {
      inverted[x] = (byte) (255 - (inverted[x] & 0xff));
    }
    return inverted;
  }

  @Override
  public byte[] toBytes() {
    byte[] original = byteGrid.toBytes();
    // The wrapped grid's array must hold at least width times height bytes, or the loop overruns
    // it.
    byte[] inverted = new byte[getWidth() * getHeight()];
    for (int i = 0; i < inverted.length; i++) {
      inverted[i] = (byte) (255 - (original[i] & 0xff));
    }
    return inverted;
  }

  @Override
  public boolean isFlat() {
    return byteGrid.isFlat();
  }

  @Override
  public ByteGrid scale() {
    return new ByteInvertingView(byteGrid.scale());
  }

  @Override
  public ByteGrid crop(int x, int y, int width, int height) {
    return new ByteInvertingView(byteGrid.crop(x, y, width, height));
  }

  @Override
  public ByteGrid mirror() {
    return new ByteInvertingView(byteGrid.mirror());
  }

  @Override
  public boolean isSquare() {
    return byteGrid.isSquare();
  }

  // Inverting an inverted view gives back the wrapped grid.
  @Override
  public ByteGrid wrapView() {
    return byteGrid;
  }
}
