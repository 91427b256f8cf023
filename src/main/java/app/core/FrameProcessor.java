package app.core;

import app.core.IQr;

public abstract class FrameProcessor {

    public final ByteGrid frame;

    public FrameProcessor(final ByteGrid frame) {
        this.frame = frame;
    }

    public abstract BitGrid buildGrid() throws IQr;

    public abstract FrameProcessor withFrame(ByteGrid frame);

    public abstract BitBuffer transform(final int row, final BitBuffer buffer) throws IQr;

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
