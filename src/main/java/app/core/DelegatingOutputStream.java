/*
 * Forwards every byte written to an okio Buffer, so the data accumulates in memory until a reader
 * takes it from that buffer.
 */
package app.core;

import java.io.OutputStream;
import okio.Buffer;

/**
 * Adapts a {@link Buffer2} to an {@link OutputStream}.
 */
public class DelegatingOutputStream extends OutputStream {
    
    public final Buffer sink;
    
    public DelegatingOutputStream(Buffer sink) {
        this.sink = sink;
    }
    
    /**
     * Does nothing, so closing this stream leaves the buffer open and its data readable.
     */
    @Override
    public void close() {
    }
    
    @Override
    public void flush() {
    }
    
    @Override
    public void write(int oneByte) {
        sink.writeByte((byte) oneByte);
    }
    
    @Override
    public void write(byte[] bytes, int start, int length) {
        sink.write(bytes, start, length);
    }
    
    @Override
    public String toString() {
        // Prints the buffer followed by a computed suffix.
        return sink + PairKeyDecoder.decode("", (short) (KeySource.key() ^ 0xffff9298), (short) (KeySource.key() ^ 0xffffad81));
    }
}
