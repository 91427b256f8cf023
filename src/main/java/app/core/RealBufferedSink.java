/*
 * Buffered okio sink that collects writes in a local Buffer and forwards them to a BufferSink.
 * Each write appends to the buffer and then calls emitCompleteSegments, which passes on only bytes
 * in full segments and keeps the partly filled tail for later. emit, flush and close hand over
 * everything left; flush and close also flush or close the downstream sink. The closed flag is
 * shared state set only by close, after which writes and emits throw IllegalStateException.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;
import okio.Buffer;
import okio.BufferedSink;
import okio.ByteString;
import okio.Source;
import okio.Timeout;

public final class RealBufferedSink implements BufferedSink {
    /**
     * Staging area between callers and the downstream sink; bytes stay here until a full segment
     * forms or emit, flush or close runs.
     */
    public final Buffer buffer = new Buffer();
    /**
     * Set only by close; once true, write and emit calls throw, and isOpen reports false.
     */
    public boolean closed;
    /**
     * Downstream destination; receives bytes only through write(buffer, count) and is also
     * flushed, closed and asked for its timeout.
     */
    public final BufferSink sink;

    public RealBufferedSink(BufferSink bufferSink) {
        // A null sink fails here with a NullPointerException, so every later method can use the
        // sink without checking.
        Objects.requireNonNull(bufferSink, CodecUtils.decodeString("", (short) (KeySource.key() ^ 0x7353), (short) (KeySource.key() ^ 0x7886)));
        this.sink = bufferSink;
    }

    @Override
    public Buffer buffer() {
        // Bytes written straight into this buffer skip the automatic emit until the next write,
        // emit, flush or close moves them on.
        return this.buffer;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // Moves byteCount bytes out of the source Buffer into this one, then passes on whatever
        // now fills complete segments.
        if (!this.closed) {
            this.buffer.write(source, byteCount);
            emitCompleteSegments();
            return;
        }
        throw new IllegalStateException(StringDecoderD.decodeStringShift("", (short) (ByteCodec2.key() ^ 0x500a)));
    }

    @Override
    public BufferedSink write(ByteString byteString) throws IOException {
        // On a closed sink the ByteString is rejected with IllegalStateException and nothing
        // reaches the buffer.
        if (!this.closed) {
            this.buffer.write(byteString);
            return emitCompleteSegments();
        }
        short key = (short) (KeyProviderD.key() ^ 0xffffe04c);
        short key2 = (short) (KeyProviderD.key() ^ 0xffffb138);
        int[] iArr = new int["".length()];
        CharCursor forwards = new CharCursor("");
        int i = 0;
        while (forwards.hasNext()) {
            int nextChar = forwards.nextChar();
            CharDecoder forChar = CharDecoder.forChar(nextChar);
            int offsetOf = forChar.offsetOf(nextChar);
            short[] sArr = StringDecoder.table;
            iArr[i] = forChar.encode((sArr[i % sArr.length] ^ key + key + i * key2) + offsetOf);
            i++;
        }
        throw new IllegalStateException(new String(iArr, 0, i));
    }

    @Override
    public BufferedSink writeUtf8(String str) throws IOException {
        // The string is encoded as UTF-8 into the buffer; when closed, the call throws instead.
        if (!this.closed) {
            this.buffer.writeUtf8(str);
            return emitCompleteSegments();
        }
        short key = (short) (KeySource.key() ^ 0x75f5);
        short key2 = (short) (KeySource.key() ^ 0x5a7f);
        int[] iArr = new int["".length()];
        CharCursor forwards = new CharCursor("");
        int i = 0;
        while (forwards.hasNext()) {
            int nextChar = forwards.nextChar();
            CharDecoder forChar = CharDecoder.forChar(nextChar);
            iArr[i] = forChar.encode(forChar.offsetOf(nextChar) - (key + i) + key2);
            i++;
        }
        throw new IllegalStateException(new String(iArr, 0, i));
    }

    @Override
    public BufferedSink writeUtf8(String str, int i, int i2) throws IOException {
        // Encodes only the characters from index i up to, but not including, index i2.
        if (!this.closed) {
            this.buffer.writeUtf8(str, i, i2);
            return emitCompleteSegments();
        }
        throw new IllegalStateException(StringDecoderC.decodeStringXor("", (short) (KeyProviderD.key() ^ 0xffffe250)));
    }

    @Override
    public BufferedSink writeUtf8CodePoint(int i) throws IOException {
        // One code point becomes one to four UTF-8 bytes in the buffer.
        if (!this.closed) {
            this.buffer.writeUtf8CodePoint(i);
            return emitCompleteSegments();
        }
        throw new IllegalStateException(AppInfoLoader.decodeStringOffset("", (short) (KeySource.key() ^ 0xa39), (short) (KeySource.key() ^ 0x7e71)));
    }

    @Override
    public BufferedSink writeString(String str, Charset charset) throws IOException {
        // Encodes the whole string with the given charset rather than UTF-8.
        if (!this.closed) {
            this.buffer.writeString(str, charset);
            return emitCompleteSegments();
        }
        short key = (short) (KeyProviderE.key() ^ 0xffffdf9b);
        int[] iArr = new int["".length()];
        CharCursor forwards = new CharCursor("");
        int i = 0;
        while (forwards.hasNext()) {
            int nextChar = forwards.nextChar();
            CharDecoder forChar = CharDecoder.forChar(nextChar);
            iArr[i] = forChar.encode(forChar.offsetOf(nextChar) - ((key + key) + i));
            i++;
        }
        throw new IllegalStateException(new String(iArr, 0, i));
    }

    @Override
    public BufferedSink writeString(String str, int i, int i2, Charset charset) throws IOException {
        // Like the previous method but only for the characters from index i up to i2, in the given
        // charset.
        if (!this.closed) {
            this.buffer.writeString(str, i, i2, charset);
            return emitCompleteSegments();
        }
        throw new IllegalStateException(StringDecoder.decodeSingle("", (short) (KeyProviderB.key() ^ 0xffffbc02)));
    }

    @Override
    public BufferedSink write(byte[] bArr) throws IOException {
        // Appends the whole array; the closed branch throws before touching the buffer.
        if (!this.closed) {
            this.buffer.write(bArr);
            return emitCompleteSegments();
        }
        short key = (short) (KeyProviderD2.key() ^ 0x121a);
        int[] iArr = new int["".length()];
        CharCursor forwards = new CharCursor("");
        int i = 0;
        while (forwards.hasNext()) {
            int nextChar = forwards.nextChar();
            CharDecoder forChar = CharDecoder.forChar(nextChar);
            iArr[i] = forChar.encode(forChar.offsetOf(nextChar) - (key + i));
            i++;
        }
        throw new IllegalStateException(new String(iArr, 0, i));
    }

    @Override
    public BufferedSink write(byte[] bArr, int i, int i2) throws IOException {
        if (!this.closed) {
            // Copies i2 bytes of the array starting at offset i.
            this.buffer.write(bArr, i, i2);
            return emitCompleteSegments();
        }
        short key = (short) (KeyProviderE.key() ^ 0xffffab2d);
        short key2 = (short) (KeyProviderE.key() ^ 0xffffd8cf);
        int[] iArr = new int["".length()];
        CharCursor forwards = new CharCursor("");
        int i3 = 0;
        while (forwards.hasNext()) {
            int nextChar = forwards.nextChar();
            CharDecoder forChar = CharDecoder.forChar(nextChar);
            iArr[i3] = forChar.encode(key + i3 + forChar.offsetOf(nextChar) + key2);
            i3++;
        }
        throw new IllegalStateException(new String(iArr, 0, i3));
    }

    @Override
    public int write(ByteBuffer byteBuffer) throws IOException {
        // The closed check comes first here because the byte count must be returned after
        // emitting.
        if (this.closed) {
            short key = (short) (KeyProviderD.key() ^ 0xffffdb4f);
            int[] iArr = new int["".length()];
            CharCursor forwards = new CharCursor("");
            int i = 0;
            while (forwards.hasNext()) {
                int nextChar = forwards.nextChar();
                CharDecoder forChar = CharDecoder.forChar(nextChar);
                iArr[i] = forChar.encode(key + i + forChar.offsetOf(nextChar));
                i++;
            }
            throw new IllegalStateException(new String(iArr, 0, i));
        }
        // Drains the ByteBuffer's remaining bytes and returns how many were taken, after emitting
        // full segments.
        int write = this.buffer.write(byteBuffer);
        emitCompleteSegments();
        return write;
    }

    @Override
    public long writeAll(Source source) throws IOException {
        // A null source is refused with IllegalArgumentException; there is no closed check of its
        // own, but each emitCompleteSegments call throws once the sink is closed.
        if (source != null) {
            long j = 0;
            while (true) {
                // Reads up to 8192 bytes per pass until the source returns -1; a source giving
                // 8192, 8192, 3616 and then -1 makes this return 20000.
                long read = source.read(this.buffer, 8192);
                if (read == -1) {
                    return j;
                }
                j += read;
                emitCompleteSegments();
            }
        } else {
            throw new IllegalArgumentException(HashUtils.decryptString("", (short) (KeyProviderD2.key() ^ 0x2b)));
        }
    }

    @Override
    public BufferedSink write(Source source, long j) throws IOException {
        // Keeps reading until j bytes have arrived; j of zero or less returns at once without
        // reading.
        while (j > 0) {
            // Each read may return fewer than j bytes, so the remaining count shrinks by what
            // actually arrived.
            long read = source.read(this.buffer, j);
            if (read != -1) {
                j -= read;
                emitCompleteSegments();
            } else {
                // The source ended early; bytes read so far stay in the buffer or have already
                // been emitted.
                throw new EOFException();
            }
        }
        return this;
    }

    @Override
    public BufferedSink writeByte(int i) throws IOException {
        if (!this.closed) {
            // Only the low 8 bits of i are written, as one byte.
            this.buffer.writeByte(i);
            return emitCompleteSegments();
        }
        throw new IllegalStateException(StringDecoderD.decodeTwoKeys("", (short) (KeySource.key() ^ 0x4755), (short) (KeySource.key() ^ 0xd5f)));
    }

    @Override
    public BufferedSink writeIntLe(int i) throws IOException {
        if (!this.closed) {
            // Writes four bytes, least significant first, so 1 becomes 01 00 00 00.
            this.buffer.writeIntLe(i);
            return emitCompleteSegments();
        }
        short key = (short) (AuxKeyProvider.key() ^ 0x6b8c);
        int[] iArr = new int["".length()];
        CharCursor forwards = new CharCursor("");
        int i2 = 0;
        while (forwards.hasNext()) {
            int nextChar = forwards.nextChar();
            CharDecoder forChar = CharDecoder.forChar(nextChar);
            int offsetOf = forChar.offsetOf(nextChar);
            short[] sArr = StringDecoder.table;
            iArr[i2] = forChar.encode(offsetOf - (sArr[i2 % sArr.length] ^ key + i2));
            i2++;
        }
        throw new IllegalStateException(new String(iArr, 0, i2));
    }

    @Override
    public BufferedSink writeShort(int i) throws IOException {
        if (!this.closed) {
            // Writes the low 16 bits of i, most significant byte first.
            this.buffer.writeShort(i);
            return emitCompleteSegments();
        }
        short key = (short) (KeySource.key() ^ 8716);
        short key2 = (short) (KeySource.key() ^ 3631);
        int[] iArr = new int["".length()];
        CharCursor forwards = new CharCursor("");
        int i2 = 0;
        while (forwards.hasNext()) {
            int nextChar = forwards.nextChar();
            CharDecoder forChar = CharDecoder.forChar(nextChar);
            iArr[i2] = forChar.encode(forChar.offsetOf(nextChar) - (key ^ (i2 * key2)));
            i2++;
        }
        throw new IllegalStateException(new String(iArr, 0, i2));
    }

    @Override
    public BufferedSink writeInt(int i) throws IOException {
        if (!this.closed) {
            // Writes four bytes, most significant first, so 1 becomes 00 00 00 01.
            this.buffer.writeInt(i);
            return emitCompleteSegments();
        }
        short key = (short) (KeyProviderD.key() ^ 0xffffbe0d);
        int[] iArr = new int["".length()];
        CharCursor forwards = new CharCursor("");
        int i2 = 0;
        while (forwards.hasNext()) {
            int nextChar = forwards.nextChar();
            CharDecoder forChar = CharDecoder.forChar(nextChar);
            iArr[i2] = forChar.encode((key ^ i2) + forChar.offsetOf(nextChar));
            i2++;
        }
        throw new IllegalStateException(new String(iArr, 0, i2));
    }

    @Override
    public BufferedSink writeShortLe(int i) throws IOException {
        if (!this.closed) {
            // Writes the low 16 bits of i, least significant byte first.
            this.buffer.writeShortLe(i);
            return emitCompleteSegments();
        }
        throw new IllegalStateException(StringDecoderA.decodeStringShift("", (short) (ByteCodec2.key() ^ 0x7321)));
    }

    @Override
    public BufferedSink writeDecimalLong(long j) throws IOException {
        if (!this.closed) {
            // Writes the number as ASCII decimal text, so -42 becomes the three bytes "-42".
            this.buffer.writeDecimalLong(j);
            return emitCompleteSegments();
        }
        throw new IllegalStateException(KeyedStringDecoder.decodeKeyed("", (short) (KeyProviderE.key() ^ 0xffff9078), (short) (KeyProviderE.key() ^ 0xfffff15f)));
    }

    @Override
    public BufferedSink writeLong(long j) throws IOException {
        if (!this.closed) {
            // Writes eight bytes, most significant first.
            this.buffer.writeLong(j);
            return emitCompleteSegments();
        }
        short key = (short) (KeyProviderB.key() ^ 0xffff82d1);
        short key2 = (short) (KeyProviderB.key() ^ 0xffff892e);
        int[] iArr = new int["".length()];
        CharCursor forwards = new CharCursor("");
        int i = 0;
        while (forwards.hasNext()) {
            int nextChar = forwards.nextChar();
            CharDecoder forChar = CharDecoder.forChar(nextChar);
            int offsetOf = forChar.offsetOf(nextChar);
            short[] sArr = StringDecoder.table;
            iArr[i] = forChar.encode(offsetOf - (sArr[i % sArr.length] ^ ((i * key2) + key)));
            i++;
        }
        throw new IllegalStateException(new String(iArr, 0, i));
    }

    @Override
    public BufferedSink writeHexadecimalUnsignedLong(long j) throws IOException {
        if (!this.closed) {
            // Writes lowercase hex text with the value read as unsigned, so 255 becomes "ff" and
            // -1 becomes sixteen "f" characters.
            this.buffer.writeHexadecimalUnsignedLong(j);
            return emitCompleteSegments();
        }
        throw new IllegalStateException(AppInfoLoader.decodeXorString("", (short) (ByteCodec2.key() ^ 0xf10)));
    }

    @Override
    public BufferedSink writeLongLe(long j) throws IOException {
        if (!this.closed) {
            // Writes eight bytes, least significant first.
            this.buffer.writeLongLe(j);
            return emitCompleteSegments();
        }
        short key = (short) (KeyProviderB.key() ^ 0xffffbf29);
        short key2 = (short) (KeyProviderB.key() ^ 0xffffb30d);
        int[] iArr = new int["".length()];
        CharCursor forwards = new CharCursor("");
        int i = 0;
        while (forwards.hasNext()) {
            int nextChar = forwards.nextChar();
            CharDecoder forChar = CharDecoder.forChar(nextChar);
            iArr[i] = forChar.encode((key ^ (i * key2)) + forChar.offsetOf(nextChar));
            i++;
        }
        throw new IllegalStateException(new String(iArr, 0, i));
    }

    @Override
    public BufferedSink emitCompleteSegments() throws IOException {
        // Being closed makes this throw, so every write method that ends here is also blocked
        // after close.
        if (!this.closed) {
            // Counts buffered bytes except those in a partly filled tail segment: with 10000 bytes
            // in 8192-byte segments, 8192 are sent and 1808 wait for more data or an emit.
            long completeSegmentByteCount = this.buffer.completeSegmentByteCount();
            if (completeSegmentByteCount > 0) {
                // Skipping a zero count avoids calling the downstream sink when nothing is ready.
                this.sink.write(this.buffer, completeSegmentByteCount);
            }
            return this;
        }
        short key = (short) (AltKeySource.key() ^ 0xffffc5f2);
        short key2 = (short) (AltKeySource.key() ^ 0xffff9588);
        int[] iArr = new int["".length()];
        CharCursor forwards = new CharCursor("");
        int i = 0;
        while (forwards.hasNext()) {
            int nextChar = forwards.nextChar();
            CharDecoder forChar = CharDecoder.forChar(nextChar);
            iArr[i] = forChar.encode(forChar.offsetOf(nextChar) - (key ^ (i * key2)));
            i++;
        }
        throw new IllegalStateException(new String(iArr, 0, i));
    }

    @Override
    public BufferedSink emit() throws IOException {
        // Hands over every buffered byte, tail included, but does not flush the downstream sink.
        if (!this.closed) {
            long size = this.buffer.size();
            if (size > 0) {
                this.sink.write(this.buffer, size);
            }
            return this;
        }
        throw new IllegalStateException(KeyedStringDecoder.decodeWithOffset("", (short) (KeyProviderB.key() ^ 0xffff808f)));
    }

    @Override
    public OutputStream outputStream() {
        return new SinkOutputStream(this);
    }

    @Override
    public void flush() throws IOException {
        // Buffered bytes must reach the sink before sink.flush runs, otherwise the flush would
        // miss them.
        if (!this.closed) {
            if (this.buffer.size() > 0) {
                BufferSink bufferSink = this.sink;
                Buffer buffer2 = this.buffer;
                bufferSink.write(buffer2, buffer2.size());
            }
            this.sink.flush();
            return;
        }
        short key = (short) (AltKeySource.key() ^ 0xffffb8ce);
        int[] iArr = new int["".length()];
        CharCursor forwards = new CharCursor("");
        int i = 0;
        while (forwards.hasNext()) {
            int nextChar = forwards.nextChar();
            CharDecoder forChar = CharDecoder.forChar(nextChar);
            iArr[i] = forChar.encode(forChar.offsetOf(nextChar) - ((key + key + key) + i));
            i++;
        }
        throw new IllegalStateException(new String(iArr, 0, i));
    }

    @Override
    public boolean isOpen() {
        return !this.closed;
    }

    @Override
    public void close() throws IOException {
        // A second close does nothing because the whole body is guarded by the flag.
        if (!this.closed) {
            Throwable th = null;
            // A failure writing the remaining bytes is held back so the downstream sink still gets
            // closed.
            try {
                if (this.buffer.size() > 0) {
                    BufferSink bufferSink = this.sink;
                    Buffer buffer2 = this.buffer;
                    bufferSink.write(buffer2, buffer2.size());
                }
            } catch (Throwable th2) {
                th = th2;
            }
            try {
                this.sink.close();
            } catch (Throwable th3) {
                // When both steps fail, the first failure wins and the close failure is dropped.
                if (th == null) {
                    th = th3;
                }
            }
            // The flag is set before rethrowing, so even a failed close leaves this sink closed
            // and later writes throw.
            this.closed = true;
            if (th != null) {
                // The stored Throwable is handed to ByteUtils.rethrowUnchecked only after all
                // cleanup is done.
                ByteUtils.rethrowUnchecked(th);
            }
        }
    }

    @Override
    public Timeout timeout() {
        // No timeout of its own; the downstream sink's timeout is returned.
        return this.sink.timeout();
    }

    @Override
    public String toString() {
        // The result puts the downstream sink's own toString between a fixed prefix and suffix.
        StringBuilder append = new StringBuilder().append(StringDecoder.decodeDouble("", (short) (KeyProviderB.key() ^ 0xffffd614))).append(this.sink);
        short key = (short) (KeyProviderD2.key() ^ 0x783e);
        short key2 = (short) (KeyProviderD2.key() ^ 0x48b);
        int[] iArr = new int["".length()];
        CharCursor forwards = new CharCursor("");
        int i = 0;
        while (forwards.hasNext()) {
            int nextChar = forwards.nextChar();
            CharDecoder forChar = CharDecoder.forChar(nextChar);
            iArr[i] = forChar.encode(forChar.offsetOf(nextChar) - (key + i) + key2);
            i++;
        }
        return append.append(new String(iArr, 0, i)).toString();
    }
}
