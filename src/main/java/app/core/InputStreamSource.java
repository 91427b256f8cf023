/*
 * Adapts a java.io.InputStream to the Source interface by reading directly into the writable tail
 * segment of the sink buffer. Every nonzero read first checks the IoTimeout it was given. close
 * closes the wrapped stream, and timeout returns that same IoTimeout.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

import okio.Okio;

public final class InputStreamSource implements Source {
    public final IoTimeout timeout;
    public final InputStream input;

    public InputStreamSource(IoTimeout timeout, InputStream input) {
        this.timeout = timeout;
        this.input = input;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) throws IOException {
        // A negative count throws with the count appended to the message. Zero returns at once
        // without touching the timeout or the stream.
        if (byteCount < 0L) {
            throw new IllegalArgumentException(AppInfoLoader.decodeStringOffset("", (short) (KeySource.key() ^ 0xffffa8ed), (short) (KeySource.key() ^ 0xffff94ca)) + byteCount);
        } else if (byteCount == 0L) {
            return 0L;
        } else {
            try {
                this.timeout.throwIfReached();
                Segment tail = sink.writableSegment(1);
                // A tail holds 8192 bytes, so a read never runs past its end. For example, with
                // limit 8000 and byteCount 1000, at most 192 bytes are read.
                int maxToCopy = (int) Math.min(byteCount, (long) (8192 - tail.limit));
                int bytesRead = this.input.read(tail.data, tail.limit, maxToCopy);
                // At end of stream this returns -1 and leaves the segment limit and the sink size
                // unchanged.
                if (bytesRead == -1) {
                    return -1L;
                } else {
                    // The segment limit and the sink size grow by the same count, which keeps the
                    // buffer size equal to the bytes it holds.
                    tail.limit += bytesRead;
                    sink.size += (long) bytesRead;
                    return (long) bytesRead;
                }
            } catch (AssertionError e) {
                // Only an AssertionError that Okio identifies as the Android getsockname failure
                // becomes an IOException. Any other AssertionError is rethrown unchanged.
                if (Okio.isAndroidGetsocknameError(e)) {
                    throw new IOException(e);
                } else {
                    throw e;
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        this.input.close();
    }

    @Override
    public IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append(Mathx.decodeXorString("", (short) (KeyProviderE.key() ^ 0xffffe960)))
                .append(this.input);
        // Decode the obfuscated closing text
        short offset = (short) (KeyProviderF.key() ^ 0xaef);
        short step = (short) (KeyProviderF.key() ^ 0x258e);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[i] = mapper.fromIndex((i * step ^ offset) + mapper.toIndex(codePoint));
            i++;
        }
        return builder.append(new String(codePoints, 0, i)).toString();
    }
}
