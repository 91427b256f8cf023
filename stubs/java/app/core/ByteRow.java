package app.core;

/**
 * Stands for ZXing's BarcodeRow (com.google.zxing.pdf417.encoder.BarcodeRow, package-private there): one row of
 * a PDF417 symbol, one byte per module, that can be read back scaled.
 */
public final class ByteRow {

    private final byte[] row;

    public ByteRow(int width) {
        this.row = new byte[width];
    }

    public void setByte(int x, byte value) {
        row[x] = value;
    }

    /** The row with each module repeated scale times. */
    public byte[] getScaled(int scale) {
        byte[] output = new byte[row.length * scale];
        for (int i = 0; i < output.length; i++) {
            output[i] = row[i / scale];
        }
        return output;
    }
}
