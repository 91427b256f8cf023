// Stands for the input stream inside Retrofit 1.9's ExceptionCatchingTypedInput (private in the library):
// it hands every read on to the stream it wraps and keeps the IOException a read throws, for
// ExceptionAwareStream.getError().
package app.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CapturingInputStream extends FilterInputStream {
    public IOException exception;

    public CapturingInputStream(InputStream in) {
        super(in);
    }

    public static IOException getException(CapturingInputStream stream) {
        return stream.exception;
    }

    @Override
    public int read() throws IOException {
        try {
            return super.read();
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        try {
            return super.read(buffer, offset, count);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public long skip(long n) throws IOException {
        try {
            return super.skip(n);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int available() throws IOException {
        try {
            return super.available();
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        try {
            super.reset();
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }
}
