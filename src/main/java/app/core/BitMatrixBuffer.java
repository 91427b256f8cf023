/*
 * Holds a fixed set of byte rows that callers fill cell by cell or through a row cursor. It
 * exports them as a vertically flipped 2-D byte array, optionally scaled and with each row
 * repeated.
 */
package app.core;

public final class BitMatrixBuffer {

  public final ByteRow[] rows;
  public final int rowStride;
  public final int rowCount;
  public int currentRow;

  public BitMatrixBuffer(int rowCount, int rowSize) {
    this.rows = new ByteRow[rowCount];
    for (int row = 0, rowsLength = rows.length; row < rowsLength; row++) {
      this.rows[row] = new ByteRow(1 + (rowSize + 4) * (1 + 16));
    }
    this.rowStride = rowSize * (1 + 16);
    this.rowCount = rowCount;
    // The cursor starts at -1, so nextRow must run before currentRowData, or that call indexes -1
    // and throws.
    this.currentRow = -1;
  }

  public void putByte(int offset, int row, byte newByte) {
    rows[row].setByte(offset, newByte);
  }

  public void nextRow() {
    currentRow++;
  }

  public ByteRow currentRowData() {
    return rows[currentRow];
  }

  public byte[][] toByteArrays() {
    return toArray(1, 1);
  }

  public byte[][] toArray(int step, int xStep) {
    byte[][] result = new byte[rowCount * xStep][rowStride * step];
    // rows are written in reverse order
    for (int row = 0, size = rowCount * xStep; row < size; row++) {
      // Each source row is emitted xStep times. With rowCount 2 and xStep 2, rows[0] fills
      // result[3] and result[2], and rows[1] fills result[1] and result[0].
      result[size - row - 1] = rows[row / xStep].getScaled(step);
    }
    return result;
  }
}
