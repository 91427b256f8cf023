// Stands for protobuf-lite's NioByteString (package-private in the library) as the app.core copy
// ByteBufferInputStream (its newInput stream) reads it: bytes held in a ByteBuffer, which asByteBuffer hands out.
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BufferedBytes {
    public final ByteBuffer buffer;

    public BufferedBytes(ByteBuffer buffer) {
        if (buffer == null) {
            throw new NullPointerException();
        }
        this.buffer = buffer.slice().order(ByteOrder.nativeOrder());
    }

    public static ByteBuffer asByteBuffer(BufferedBytes bytes) {
        return bytes.buffer;
    }
}
