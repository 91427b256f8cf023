/*
 * Collects the bytes a CodedInputStream passes over across buffer refills, starting from the
 * stream's position at construction. Each flushChunk copies the pending span into an in-memory
 * stream. toByteBuffer returns either a view of the live buffer or the accumulated copy.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class ByteChunkBuffer implements RefillListener {
    public ByteArrayOutputStream buffer;
    public int position;
    public final CodedInputStream source;

    public ByteChunkBuffer(CodedInputStream codedInputStream) {
        this.source = codedInputStream;
        this.position = CodedInputStream.getPosition(codedInputStream);
    }

    @Override
    public void flushChunk() {
        if (this.buffer == null) {
            this.buffer = new ByteArrayOutputStream();
        }
        this.buffer.write(CodedInputStream.getBuffer(source), position, CodedInputStream.getPosition(source) - position);
        // After a flush, the next span starts at index 0 of the stream's buffer.
        position = 0;
    }

    public ByteBuffer toByteBuffer() {
        if (buffer == null) {
            return ByteBuffer.wrap(CodedInputStream.getBuffer(source), position, CodedInputStream.getPosition(source) - position);
        }

        buffer.write(CodedInputStream.getBuffer(source), position, CodedInputStream.getPosition(source));
        return ByteBuffer.wrap(buffer.toByteArray());
    }
}
