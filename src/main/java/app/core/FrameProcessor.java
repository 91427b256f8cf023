/*
 * Abstract base for converting a ByteGrid frame into zxing bit data: subclasses build a whole
 * BitMatrix or a single row, and withFrame gives a processor for another frame. Width and height
 * come from the frame.
 */
package app.core;

import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.NotFoundException;

public abstract class FrameProcessor {

    public final ByteGrid frame;

    public FrameProcessor(final ByteGrid frame) {
        this.frame = frame;
    }

    public abstract BitMatrix buildGrid() throws NotFoundException;

    public abstract FrameProcessor withFrame(ByteGrid frame);

    public abstract BitArray transform(final int row, final BitArray buffer) throws NotFoundException;

    public final ByteGrid getFrame() {
        return this.frame;
    }

    public final int getWidth() {
        return this.frame.getWidth();
    }

    public final int getHeight() {
        return this.frame.getHeight();
    }

}
