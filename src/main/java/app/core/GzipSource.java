/*
 * Reads a gzip stream from an upstream Okio source and yields its inflated bytes, checking the
 * format as it goes. Each read call moves through the int field state: 0 parses the header, 1
 * inflates body bytes through the inflater source and feeds each new byte into the shared CRC32, 2
 * reads the trailer and compares it with that CRC and with the inflater's output count, and 3
 * means finished. The buffered source, inflater and CRC are shared by these steps. The header must
 * therefore be consumed before inflation starts, and the trailer only after inflation reports end
 * of data.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Inflater;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;
import okio.Timeout;

public final class GzipSource implements Source {
    public static final byte SECTION_CRC = 2;
    public static final byte SECTION_FLAGS = 4;
    public static final byte SECTION_HEADER = 1;
    public static final byte SECTION_ID = 1;
    public static final byte SECTION_LENGTH = 2;
    public static final byte SECTION_NONE = 0;
    public static final byte SECTION_OS = 3;
    public static final byte SECTION_TRAILER = 3;
    /**
     * Running checksum. While a header CRC is being checked it covers only header bytes. It is
     * then reset and fed every inflated byte for the trailer check.
     */
    public final CRC32 crc;
    public final Inflater inflater;
    public final InflaterSource inflaterSource;
    public final BufferedSource source;
    /**
     * 0 before the header, 1 while inflating, 2 when the trailer is due, 3 after it. Only read
     * changes it, and it never moves backwards.
     */
    public int state = 0;

    public GzipSource(Source source) {
        CRC32 crc32 = new CRC32();
        this.crc = crc32;
        // A null upstream is rejected with IllegalArgumentException before any field except crc is
        // assigned.
        if (source == null) {
            short key = (short) (ShiftSeed.value() ^ 0xffffd7ac);
            short step = (short) (ShiftSeed.value() ^ 0xffffac58);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                chars[count] = decoder.toCodePoint((count * step ^ key) + decoder.toValue(codePoint));
                count++;
            }
            throw new IllegalArgumentException(new String(chars, 0, count));
        }
        // nowrap mode makes the inflater expect raw deflate data with no zlib wrapper, because the
        // gzip header and trailer are parsed here by hand.
        Inflater inflater = new Inflater(true);
        this.inflater = inflater;
        BufferedSource buffer = Okio.buffer(source);
        this.source = buffer;
        // The inflater source is given the same buffered source that the header and trailer
        // parsing read from.
        this.inflaterSource = new InflaterSource(buffer, inflater);
    }

    /**
     * Returns the number of inflated bytes appended to sink, or -1 once the stream is complete. A
     * negative byteCount throws. A zero byteCount returns 0 without touching the stream or parsing
     * the header. When inflation reaches end of data, that same call falls through to check the
     * trailer and returns -1; later calls in state 3 return -1 at once.
     */
    @Override // app.core.Source
    public long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount < 0) {
            StringBuilder sb = new StringBuilder();
            short key = (short) (KeySeed.value() ^ 0x3db2);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                chars[count] = decoder.toCodePoint(decoder.toValue(codePoint) - (key + key + key + count));
                count++;
            }
            throw new IllegalArgumentException(sb.append(new String(chars, 0, count)).append(byteCount).toString());
        }
        if (byteCount == 0) {
            return 0L;
        }
        if (this.state == 0) {
            readHeader();
            this.state = 1;
        }
        if (this.state == 1) {
            // The sink size before the read marks where the new bytes start, so only bytes
            // appended by this call enter the CRC. For example, a sink holding 100 bytes that
            // gains 40 has bytes 100 to 139 hashed.
            long offset = sink.size();
            long result = this.inflaterSource.read(sink, byteCount);
            if (result != -1) {
                updateCrc(sink, offset, result);
                return result;
            }
            this.state = 2;
        }
        if (this.state == 2) {
            readFooter();
            this.state = 3;
            // Any byte left upstream after the 8-byte trailer is an error, so a second
            // concatenated gzip member fails here. state is already 3 when this throws.
            if (!this.source.exhausted()) {
                short key = (short) (KeySeed.value() ^ 0x6d23);
                short step = (short) (KeySeed.value() ^ 0x18d2);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    chars[count] = decoder.toCodePoint(decoder.toValue(codePoint) - (count * step ^ key));
                    count++;
                }
                throw new IOException(new String(chars, 0, count));
            }
        }
        return -1L;
    }

    /**
     * Consumes the gzip header. It requires the 10 fixed bytes first and peeks the flag byte at
     * offset 3 without consuming it. It then checks the magic bytes, skips the rest of the fixed
     * part, and skips each optional section that a flag bit announces. When bit 1 (header CRC) is
     * set, every header byte is added to crc before it is skipped, and the stored 16-bit value is
     * compared with the low 16 bits of crc.
     */
    private void readHeader() throws IOException {
        this.source.require(10L);
        byte flags = this.source.buffer().getByte(3L);
        boolean fhcrc = ((flags >> 1) & 1) == 1;
        if (fhcrc) {
            // Hashes the 10 fixed bytes while they are still buffered, before readShort and skip
            // remove them.
            updateCrc(this.source.buffer(), 0L, 10L);
        }
        short id1AndId2 = this.source.readShort();
        // The first two bytes, read big-endian, must be the gzip magic 0x1f 0x8b, which is 8075.
        checkValue(StringCipher.decode("", (short) (OffsetSeed.value() ^ 0x340b)), 8075, id1AndId2);
        // Skips method, flags, the 4-byte modification time, extra flags and the OS byte:
        // 1+1+4+1+1 = 8.
        this.source.skip(8L);
        // Bit 2 marks an extra field led by a 2-byte little-endian length. For example, bytes 06
        // 00 mean 6 more bytes to skip.
        if (((flags >> 2) & 1) == 1) {
            this.source.require(2L);
            if (fhcrc) {
                updateCrc(this.source.buffer(), 0L, 2L);
            }
            // Read straight from the buffer because require has already loaded the 2 bytes. This
            // length is little-endian, unlike the magic.
            short xlen = this.source.buffer().readShortLe();
            this.source.require(xlen);
            if (fhcrc) {
                updateCrc(this.source.buffer(), 0L, xlen);
            }
            this.source.skip(xlen);
        }
        // Bit 3 marks a zero-terminated file name. The skip includes the terminator, so a zero
        // found at index 5 skips 6 bytes. Reaching the end without a zero gives EOFException.
        if (((flags >> 3) & 1) == 1) {
            long index = this.source.indexOf((byte) 0);
            if (index == -1) {
                throw new EOFException();
            }
            if (fhcrc) {
                updateCrc(this.source.buffer(), 0L, 1 + index);
            }
            this.source.skip(1 + index);
        }
        // Bit 4 marks a zero-terminated comment, handled the same way as the name.
        if (((flags >> 4) & 1) == 1) {
            long index2 = this.source.indexOf((byte) 0);
            if (index2 == -1) {
                throw new EOFException();
            }
            if (fhcrc) {
                updateCrc(this.source.buffer(), 0L, 1 + index2);
            }
            this.source.skip(1 + index2);
        }
        if (!fhcrc) {
            return;
        }
        // The stored header CRC is little-endian, and both sides are cut to 16 bits before
        // comparing.
        short headerCrc = this.source.readShortLe();
        short computedCrc = (short) this.crc.getValue();
        short key = (short) (RotationSeed.value() ^ 0x74b8);
        short step = (short) (RotationSeed.value() ^ 0x4f83);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars[count] = decoder.toCodePoint(key + count + decoder.toValue(codePoint) - step);
            count++;
        }
        checkValue(new String(chars, 0, count), headerCrc, computedCrc);
        // Reset so that the body checksum starts from zero and does not include header bytes.
        this.crc.reset();
    }

    /**
     * Reads the 8-byte trailer: a little-endian CRC32 of the inflated data, then the inflated
     * size. Each value goes through checkValue, which throws on a mismatch, so the size is read
     * only if the CRC matched.
     */
    private void readFooter() throws IOException {
        int storedCrc = this.source.readIntLe();
        int computedCrc = (int) this.crc.getValue();
        short crcKey = (short) (SaltSeed.value() ^ 0xffffc788);
        short crcStep = (short) (SaltSeed.value() ^ 0xffffc00c);
        int[] crcChars = new int["".length()];
        CharCursor crcCursor = new CharCursor("");
        int crcLength = 0;
        while (crcCursor.hasNext()) {
            int codePoint = crcCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int value = decoder.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            crcChars[crcLength] = decoder.toCodePoint(value - (keys[crcLength % keys.length] ^ crcLength * crcStep + crcKey));
            crcLength++;
        }
        checkValue(new String(crcChars, 0, crcLength), storedCrc, computedCrc);
        int storedSize = this.source.readIntLe();
        // Truncated to int to match the 32-bit stored size, which keeps only the low 32 bits of
        // the length. For example, a 5 GiB output compares as 1 GiB.
        int inflatedSize = (int) this.inflater.getBytesWritten();
        short sizeKey = (short) (ShiftSeed.value() ^ 0xffffbffd);
        int[] sizeChars = new int["".length()];
        CharCursor sizeCursor = new CharCursor("");
        int sizeLength = 0;
        while (sizeCursor.hasNext()) {
            int codePoint = sizeCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int value = decoder.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            sizeChars[sizeLength] = decoder.toCodePoint(value - (keys[sizeLength % keys.length] ^ sizeKey + sizeLength));
            sizeLength++;
        }
        checkValue(new String(sizeChars, 0, sizeLength), storedSize, inflatedSize);
    }

    /**
     * Delegates to the buffered upstream, so its deadlines apply to header, body and trailer reads
     * alike.
     */
    @Override // app.core.Source
    public Timeout timeout() {
        return this.source.timeout();
    }

    /**
     * Closes only the inflater source; no other field is closed directly here.
     */
    @Override // app.core.Source
    public void close() throws IOException {
        this.inflaterSource.close();
    }

    /**
     * Adds byteCount bytes of buffer, starting offset bytes from its head, to crc without
     * consuming them, by walking the buffer's segment chain. The first loop skips whole segments
     * that lie before offset. The second loop hashes a run from each segment and sets offset to 0
     * for the next one. Example: with segments holding 8 and 20 readable bytes and offset 10, the
     * first segment is skipped and hashing starts 2 bytes into the second.
     */
    private void updateCrc(Buffer buffer, long offset, long byteCount) {
        Segment s = Segment.head(buffer);
        // Skip the segments that lie before the offset.
        for (; offset >= s.limit - s.pos; offset -= (long) (s.limit - s.pos), s = s.next) {
        }
        while (byteCount > 0) {
            int pos = (int) (s.pos + offset);
            int segmentByteCount = (int) Math.min(s.limit - pos, byteCount);
            this.crc.update(s.data, pos, segmentByteCount);
            byteCount -= segmentByteCount;
            s = s.next;
            offset = 0;
        }
    }

    /**
     * Returns quietly when actual equals expected. Otherwise it throws IOException with a message
     * formatted from the name, the actual value and the expected value, in that order.
     */
    private void checkValue(String name, int expected, int actual) throws IOException {
        if (actual == expected) {
            return;
        }
        Object[] args = {name, actual, expected};
        short key = (short) (ScrambleSeed.value() ^ 0xffffe510);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars[count] = decoder.toCodePoint((key ^ count) + decoder.toValue(codePoint));
            count++;
        }
        throw new IOException(String.format(new String(chars, 0, count), args));
    }
}
