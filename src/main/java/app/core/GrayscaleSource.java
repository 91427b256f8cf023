/*
 * Holds one luminance byte per pixel for a full buffer and exposes a rectangular window of it. The
 * width and height fields hold the full buffer's size, while getWidth and getHeight from ByteGrid
 * hold the window's size, and left and top locate the window. fillRow and toBytes copy out of that
 * window. crop makes a new view over the same array with offsets added to the current ones.
 */
package app.core;

/**
 * Luminance data derived from an ARGB pixel array, with support for cropping.
 */
public final class GrayscaleSource extends ByteGrid {
    /**
     * Backing buffer laid out row by row with stride width; every view created by crop shares it.
     */
    public final byte[] data;
    public final int width;
    public final int height;
    public final int left;
    public final int top;

    public GrayscaleSource(int width, int height, int[] pixels) {
        super(width, height);
        this.width = width;
        this.height = height;
        this.left = 0;
        this.top = 0;
        // pixels must hold at least width * height entries, or the loop throws
        // ArrayIndexOutOfBoundsException.
        data = new byte[width * height];
        for (int i = 0; i < data.length; i++) {
            int pixel = pixels[i];
            // Computes (R + 2G + B) / 4: (pixel >> 7) & 0x1FE equals twice the green byte. For
            // 0xFF8040 this is (255 + 256 + 64) / 4 = 143.
            int luminance = (((pixel >> 16) & 0xFF) + ((pixel >> 7) & 0x1FE) + (pixel & 0xFF)) / 4;
            // Values above 127 are stored as negative bytes, so readers must mask with 0xFF to get
            // 0 to 255.
            data[i] = (byte) luminance;
        }
    }

    public GrayscaleSource(byte[] data, int dataWidth, int dataHeight, int left, int top, int width, int height) {
        super(width, height);
        // Only the right and bottom edges are checked against the full buffer size.
        if (left + width > dataWidth || top + height > dataHeight) {
            // the message is decoded at runtime
            short messageKey = (short) (ThetaKey.getValue() ^ 0xffff83bf);
            int[] messageCodes = new int["".length()];
            CharCursor messageChars = new CharCursor("");
            int messageLength = 0;
            while (messageChars.hasNext()) {
                int c = messageChars.next();
                CharTransform transform = CharTransform.of(c);
                messageCodes[messageLength] = transform.fromCode(transform.toCode(c) - (messageKey ^ messageLength));
                messageLength++;
            }
            throw new IllegalArgumentException(new String(messageCodes, 0, messageLength));
        }
        // The array is kept as passed, so changes to it show through this view.
        this.data = data;
        this.width = dataWidth;
        this.height = dataHeight;
        this.left = left;
        this.top = top;
    }

    @Override
    public byte[] fillRow(int y, byte[] row) {
        // y is relative to the window and must lie in 0 to window height minus 1.
        if (y < 0 || y >= getHeight()) {
            throw new IllegalArgumentException(CodecUtils.decode("",
                    (short) (BetaKey.getValue() ^ 0x2756), (short) (BetaKey.getValue() ^ 0x2dc6)) + y);
        }
        int width = getWidth();
        // The caller's row is reused when it is long enough; otherwise a new one is returned, so
        // callers must use the return value.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        // For example, with top 2, full width 10, left 3 and y 1, the offset is (1 + 2) * 10 + 3 =
        // 33.
        int offset = (y + top) * this.width + left;
        System.arraycopy(data, offset, row, 0, width);
        return row;
    }

    @Override
    public byte[] toBytes() {
        int width = getWidth();
        int height = getHeight();
        if (width == this.width && height == this.height) {
            // Returns the backing array itself, not a copy, when the window covers the whole
            // buffer.
            return data;
        }

        int numPixels = width * height;
        byte[] matrix = new byte[numPixels];
        int offset = top * this.width + left;

        // Full-width rows can be copied at once; otherwise the matrix is filled line by line.
        if (width == this.width) {
            // With full-width rows the window is one contiguous run starting at the offset.
            System.arraycopy(data, offset, matrix, 0, numPixels);
            return matrix;
        }

        for (int y = 0; y < height; y++) {
            System.arraycopy(data, offset, matrix, y * width, width);
            // Moves down one full-buffer row per window row.
            offset += this.width;
        }
        return matrix;
    }

    @Override
    public ByteGrid crop(int left, int top, int width, int height) {
        // Offsets add to this view's own offsets, so crops compose, and the constructor checks the
        // result against the full buffer.
        return new GrayscaleSource(data, this.width, this.height, this.left + left, this.top + top, width, height);
    }

    @Override
    public boolean isFlat() {
        return true;
    }
}
