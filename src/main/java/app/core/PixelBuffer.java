/*
 * Presents a width × height window, starting at (offsetX, offsetY), of a row-major byte array with
 * rows rowStride bytes apart and bufferHeight rows. The constructor rejects windows whose right or
 * bottom edge passes rowStride or bufferHeight and, when mirror is set, reverses each window row
 * inside the shared array. fillRow and toBytes copy window bytes out, crop makes a new view over
 * the same array, and toArgbPixels yields a half-size gray image.
 */
package app.core;

/**
 * Byte grid that views a sub-rectangle of a larger row-major byte array.
 */
public final class PixelBuffer extends ByteGrid {
    
    public static final int BYTES_PER_PIXEL = 2;
    
    public final byte[] data;
    public final int rowStride;
    public final int bufferHeight;
    public final int offsetX;
    public final int offsetY;
    
    public PixelBuffer(byte[] data, int rowStride, int bufferHeight,
                       int offsetX, int offsetY,
                       int width, int height, boolean mirror) {
        super(width, height);
        
        // With rowStride 640 and offsetX 600, a width of up to 40 passes and 41 throws.
        if (offsetX + width <= rowStride && offsetY + height <= bufferHeight) {
            this.data = data;
            this.rowStride = rowStride;
            this.bufferHeight = bufferHeight;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            
            if (mirror) {
                // Flipping writes into the caller's array, so other views sharing data see the
                // mirrored rows.
                flipRows(width, height);
            }
        } else {
            short seed = (short) (KeyOffset.get() ^ 0x7765);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (seed + length));
                length++;
            }
            throw new IllegalArgumentException(new String(codes, 0, length));
        }
    }

    /**
     * y is relative to the window: for y 2, offsetY 10, rowStride 640 and offsetX 5 the copy
     * starts at 12 * 640 + 5 = 7685. A passed buffer is reused when it holds at least width bytes;
     * bytes past width are left untouched.
     */
    @Override
    public byte[] fillRow(int y, byte[] buffer) {
        if (y < 0 || y >= getHeight()) {
            short seed = (short) (KeySeed.get() ^ 0x3ec9);
            short offset = (short) (KeySeed.get() ^ 0x483a);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codes[length] = mapper.fromCode(seed + length + mapper.toCode(codePoint) + offset);
                length++;
            }
            throw new IllegalArgumentException(new String(codes, 0, length) + y);
        }
        
        int w = getWidth();
        if (buffer == null || buffer.length < w) {
            buffer = new byte[w];
        }
        
        int start = (y + offsetY) * rowStride + offsetX;
        System.arraycopy(data, start, buffer, 0, w);
        
        return buffer;
    }
    
    @Override
    public byte[] toBytes() {
        int w = getWidth();
        int h = getHeight();
        
        // Fast path: full buffer, no offsets
        if (w == rowStride && h == bufferHeight) {
            // With non-negative offsets the bounds check forces both to 0 here, so the whole array
            // is the window and is returned without copying.
            return data;
        }
        
        // Extract subregion
        byte[] result = new byte[w * h];
        int srcPos = offsetY * rowStride + offsetX;
        
        if (w == rowStride) {
            // Contiguous rows
            System.arraycopy(data, srcPos, result, 0, result.length);
        } else {
            // Row by row
            for (int y = 0; y < h; y++) {
                System.arraycopy(data, srcPos, result, y * w, w);
                srcPos += rowStride;
            }
        }
        
        return result;
    }
    
    @Override
    public ByteGrid crop(int x, int y, int w, int h) {
        // Offsets add to this view's own, so crop coordinates are relative to the window; the
        // result shares data and is never mirrored.
        return new PixelBuffer(data, rowStride, bufferHeight,
                offsetX + x, offsetY + y, w, h, false);
    }
    
    /**
     * Converts every second byte of every second row to an opaque gray ARGB pixel.
     */
    public int[] toArgbPixels() {
        // Odd sizes round down, so a width of 5 yields 2 columns and the last column is dropped.
        int w = getWidth() / 2;
        int h = getHeight() / 2;
        int[] result = new int[w * h];
        
        byte[] src = data;
        int pos = offsetY * rowStride + offsetX;
        
        for (int y = 0; y < h; y++) {
            int destPos = y * w;
            for (int x = 0; x < w; x++) {
                int gray = src[pos + x * 2];
                // Masking with 0xFF undoes the byte's sign extension, and multiplying by 0x10101
                // copies it into red, green and blue: 0x80 becomes 0x808080, then 0xFF808080 with
                // alpha.
                int value = (gray & 0xFF) * 0x10101;
                result[destPos + x] = 0xFF000000 | value;
            }
            pos += rowStride * 2;
        }
        
        return result;
    }
    
    public int getHalfWidth() {
        return getWidth() / 2;
    }
    
    public int getHalfHeight() {
        return getHeight() / 2;
    }
    
    /**
     * Reverses the bytes of each row of the region in place.
     */
    private void flipRows(int w, int h) {
        // Swaps bytes from both row ends toward the middle: width 5 gives mid 2, swapping
        // positions 0 and 4, then 1 and 3, leaving 2 in place.
        byte[] grid = data;
        int pos = offsetY * rowStride + offsetX;
        
        for (int y = 0; y < h; y++) {
            int mid = w / 2;
            int left = pos;
            int right = pos + w - 1;
            
            for (int i = left; i < left + mid; i++, right--) {
                byte temp = grid[i];
                grid[i] = grid[right];
                grid[right] = temp;
            }
            
            pos += rowStride;
        }
    }
    
    @Override
    public boolean isFlat() {
        return true;
    }
}
