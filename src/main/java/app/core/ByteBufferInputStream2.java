/*
 * Exposes a ByteBuffer as an InputStream, consuming bytes from the buffer's position up to its
 * limit. The buffer is a public, replaceable field, and the no-argument constructor leaves it null
 * until setBuffer is called.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferInputStream2 extends InputStream {
    public ByteBuffer buffer;

    public ByteBufferInputStream2() {
    }

    public ByteBufferInputStream2(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    /**
     * Flipping the newly allocated buffer sets its limit to 0, so the stream starts out empty.
     */
    public ByteBufferInputStream2(int i) {
        this(ByteBuffer.allocate(i));
        ((Buffer) this.buffer).flip();
    }

    public ByteBuffer getBuffer() {
        return this.buffer;
    }

    public void setBuffer(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public int read() throws IOException {
        if (this.buffer.hasRemaining()) {
            // Masking turns byte -1 into 255, which keeps -1 free to mean end of stream.
            return this.buffer.get() & 255;
        }
        return -1;
    }

    @Override
    public int read(byte[] bArr, int i, int i2) throws IOException {
        if (i2 == 0) {
            return 0;
        }
        int min = Math.min(this.buffer.remaining(), i2);
        if (min == 0) {
            return -1;
        }
        this.buffer.get(bArr, i, min);
        return min;
    }

    @Override
    public int available() throws IOException {
        return this.buffer.remaining();
    }
}
