// Stands for protobuf-lite's CodedOutputStream.ArrayEncoder (private in the library) as the app.core copy
// ByteBufferOutputStream2 (its HeapNioEncoder) extends it: bytes written straight into a range of an array, with the
// count written so far; writing past the range fails as the library's does.
package app.core;

import java.io.IOException;
import java.io.OutputStream;

public class ByteOutputStream extends OutputStream {
    public final byte[] buffer;
    public final int offset;
    public final int limit;
    public int position;

    public ByteOutputStream(byte[] buffer, int offset, int length) {
        if (buffer == null) {
            throw new NullPointerException();
        }
        if ((offset | length | (buffer.length - (offset + length))) < 0) {
            throw new IllegalArgumentException(buffer.length + " " + offset + " " + length);
        }
        this.buffer = buffer;
        this.offset = offset;
        this.position = offset;
        this.limit = offset + length;
    }

    @Override
    public void write(int value) throws IOException {
        if (position >= limit) {
            throw new IOException(position + " " + limit + " 1");
        }
        buffer[position++] = (byte) value;
    }

    @Override
    public void write(byte[] value, int off, int length) throws IOException {
        if (length < 0 || limit - position < length) {
            throw new IOException(position + " " + limit + " " + length);
        }
        System.arraycopy(value, off, buffer, position, length);
        position += length;
    }

    public final int getTotalBytesWritten() {
        return position - offset;
    }
}
