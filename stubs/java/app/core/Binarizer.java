package app.core;

import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

/**
 * Stands for ZXing's Binarizer (com.google.zxing.Binarizer) as the app.core binarizer copies extend it: over the
 * app.core ByteGrid copy of LuminanceSource, with getFrame = getLuminanceSource, decode = getBlackMatrix and
 * withFrame = createBinarizer. It is a library Binarizer (a BinaryBitmap takes it); the library sees the grid
 * through GridLuminance.
 */
public abstract class Binarizer extends com.google.zxing.Binarizer {

    private final ByteGrid frame;

    protected Binarizer(ByteGrid frame) {
        super(new GridLuminance(frame));
        this.frame = frame;
    }

    public final ByteGrid getFrame() {
        return frame;
    }

    public abstract BitMatrix decode() throws NotFoundException;

    public abstract Binarizer withFrame(ByteGrid frame);

    @Override
    public BitMatrix getBlackMatrix() throws NotFoundException {
        return decode();
    }

    @Override
    public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
        return decode().getRow(y, row);
    }

    @Override
    public com.google.zxing.Binarizer createBinarizer(LuminanceSource source) {
        return withFrame(GridLuminance.gridOf(source));
    }

    /** A library LuminanceSource over a ByteGrid, and a ByteGrid over a library LuminanceSource. */
    static final class GridLuminance extends LuminanceSource {
        final ByteGrid grid;

        GridLuminance(ByteGrid grid) {
            super(grid.getWidth(), grid.getHeight());
            this.grid = grid;
        }

        @Override
        public byte[] getRow(int y, byte[] row) {
            return grid.fillRow(y, row);
        }

        @Override
        public byte[] getMatrix() {
            return grid.toBytes();
        }

        static ByteGrid gridOf(final LuminanceSource source) {
            if (source instanceof GridLuminance) {
                return ((GridLuminance) source).grid;
            }
            return new ByteGrid(source.getWidth(), source.getHeight()) {
                @Override
                public byte[] toBytes() {
                    return source.getMatrix();
                }

                @Override
                public byte[] fillRow(int y, byte[] row) {
                    return source.getRow(y, row);
                }
            };
        }
    }
}
