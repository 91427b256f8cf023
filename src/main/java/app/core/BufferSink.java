package app.core;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface BufferSink extends Closeable, Flushable {
    void write(Buffer2 buffer, long count) throws IOException;
    @Override void flush() throws IOException;

    @Override void close() throws IOException;

    IoTimeout timeout();
}
