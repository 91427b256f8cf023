/*
 * Declares a byte sink fed from an okio Buffer, with flush, close and a Timeout, matching the
 * shape of okio's Sink.
 */
package app.core;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import okio.Buffer;
import okio.Timeout;

public interface BufferSink extends Closeable, Flushable {
    void write(Buffer buffer, long count) throws IOException;
    @Override void flush() throws IOException;

    @Override void close() throws IOException;

    Timeout timeout();
}
