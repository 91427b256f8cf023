// Stands for the output stream of Okio's RealBufferedSink.outputStream() (anonymous in the library) for the
// app.core copy RealBufferedSink: bytes go to the sink's buffer, complete segments on to the sink.
package app.core;

import java.io.IOException;
import java.io.OutputStream;

public final class SinkOutputStream extends OutputStream {
    public final RealBufferedSink sink;

    public SinkOutputStream(RealBufferedSink sink) {
        this.sink = sink;
    }

    @Override
    public void write(int b) throws IOException {
        if (sink.closed) {
            throw new IOException("closed");
        }
        sink.buffer.writeByte((byte) b);
        sink.emitCompleteSegments();
    }

    @Override
    public void write(byte[] data, int offset, int byteCount) throws IOException {
        if (sink.closed) {
            throw new IOException("closed");
        }
        sink.buffer.write(data, offset, byteCount);
        sink.emitCompleteSegments();
    }

    @Override
    public void flush() throws IOException {
        if (!sink.closed) {
            sink.flush();
        }
    }

    @Override
    public void close() throws IOException {
        sink.close();
    }

    @Override
    public String toString() {
        return sink + ".outputStream()";
    }
}
