/*
 * Byte sequence base type: static factories turn byte arrays, buffers, strings and input streams
 * into LiteralByteString, SlicedByteString or concatenated instances, and subclasses supply
 * storage through the abstract members such as size2, byteAt, copyToInternal and partialHash. The
 * public final methods check ranges with checkRange and return early on empty input before they
 * call those internals. Stream reading gathers chunks of growing size and joins them with
 * balancedConcat, which splits the work in halves. The hash is computed on first use and cached in
 * the public hash field.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ByteString implements Iterable<Byte>, Serializable {
    /**
     * Size of the first chunk read by readFrom(InputStream); each later chunk doubles until
     * MAX_CHUNK_SIZE is reached.
     */
    public static final int MIN_READ_FROM_CHUNK_SIZE = 256;
    /**
     * Initial capacity used by newDefaultOutput.
     */
    public static final int DEFAULT_OUTPUT_SIZE = 128;
    public static final int MAX_CHUNK_SIZE = 8192;
    /**
     * Shared instance that concatAll returns when given no items.
     */
    public static final ByteString EMPTY = new LiteralByteString(ByteArrays.EMPTY_BYTES);
    /**
     * Copier used by copyFrom(byte[], int, int), picked once when the class loads by the static
     * block below.
     */
    public static final ByteProcessor unsafeHelper;
    /**
     * Cached hash, where 0 means not yet computed; hashCode therefore stores 1 when the computed
     * hash is 0.
     */
    public int hash = 0;

    static {
        int classFound = 1;
        short key = (short) (MaskSeed.key() ^ 0x264b);
        short step = (short) (MaskSeed.key() ^ 0x3e7c);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharDecoder decoder = CharDecoder.select(c);
            codePoints[n] = decoder.charOf((n * step ^ key) + decoder.offsetOf(c));
            n++;
        }
        String className = new String(codePoints, 0, n);
        try {
            // Only whether this lookup throws matters; classFound stays 1 on success and becomes 0
            // on ClassNotFoundException.
            Class.forName(className);
        } catch (ClassNotFoundException e) {
            classFound = 0;
        }
        // Picks the copier depending on whether the looked-up class is available
        unsafeHelper = classFound != 0 ? new UnsafeByteHelper(null) : new ByteRangeCopier(null);
    }

    @Override
    public final ByteIterator iterator() {
        return new ByteArrayIterator2(this);
    }

    public final boolean isEmpty() {
        return size2() == 0;
    }

    /**
     * Runs from fromIndex to the end; fromIndex equal to size asks substring for an empty range.
     */
    public final ByteString substringFrom(int fromIndex) {
        return substring(fromIndex, size2());
    }

    public final boolean startsWith(ByteString prefix) {
        // The size test runs first, so substring is never asked for more bytes than this string
        // holds.
        return size2() >= prefix.size2() &&
               substring(0, prefix.size2()).equals(prefix);
    }

    public final boolean endsWith(ByteString suffix) {
        // Compares the trailing bytes: for size 10 and a suffix of 3, this compares
        // substringFrom(7) with the suffix.
        return size2() >= suffix.size2() &&
               substringFrom(size2() - suffix.size2()).equals(suffix);
    }

    public static ByteString copyFrom(byte[] bytes, int offset, int size) {
        // Range copying is handed to the copier chosen at class load, and its returned array is
        // wrapped as it comes back.
        return new LiteralByteString(unsafeHelper.process(bytes, offset, size));
    }

    public static ByteString copyOf(byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    public static ByteString copyFromUtf8(String s) {
        return fromUtf8(s);
    }

    public final String toUtf8String() {
        return decodeUtf8();
    }

    public final String toStringUtf8() {
        return decodeUtf8();
    }

    public int size() {
        return size2();
    }

    public static ByteString wrap(byte[] bytes) {
        // Unlike copyOf, no copier is called; the given array goes straight to the constructor.
        return new LiteralByteString(bytes);
    }

    public static ByteString wrapRange(byte[] bytes, int offset, int length) {
        // No range check is done here; the array, offset and length go to SlicedByteString
        // unchanged.
        return new SlicedByteString(bytes, offset, length);
    }

    public static ByteString copyFrom(ByteBuffer source, int size) {
        final byte[] bytes = new byte[size];
        // Reads exactly size bytes from the buffer's current position and advances it;
        // ByteBuffer.get throws BufferUnderflowException if fewer remain.
        source.get(bytes);
        return new LiteralByteString(bytes);
    }

    public static ByteString copyRemaining(ByteBuffer buffer) {
        // Consumes everything between the buffer's position and its limit.
        return copyFrom(buffer, buffer.remaining());
    }

    public static ByteString fromStringWithCharsetName(String s, String charsetName)
            throws UnsupportedEncodingException {
        // String.getBytes(String) throws UnsupportedEncodingException for an unknown charset name.
        return new LiteralByteString(s.getBytes(charsetName));
    }

    public static ByteString fromString(String s, Charset charset) {
        return new LiteralByteString(s.getBytes(charset));
    }

    public static ByteString fromUtf8(String s) {
        return new LiteralByteString(s.getBytes(ByteArrays.UTF_8));
    }

    public static ByteString readFrom(InputStream stream) throws IOException {
        // Starts at 256-byte chunks and lets them grow to 8192.
        return readFrom(stream, MIN_READ_FROM_CHUNK_SIZE, MAX_CHUNK_SIZE);
    }

    public static ByteString readFrom(InputStream stream, int chunkSize) throws IOException {
        // Equal minimum and maximum keep every chunk the same size.
        return readFrom(stream, chunkSize, chunkSize);
    }

    /**
     * Chunk sizes double after each read, capped at the maximum: with the defaults they run 256,
     * 512, 1024, 2048, 4096, 8192, 8192 and so on. Reading stops at the first null chunk, meaning
     * nothing was read, so an empty stream yields EMPTY from concatAll.
     */
    public static ByteString readFrom(InputStream stream, int minChunkSize, int maxChunkSize) throws IOException {
        Collection<ByteString> chunks = new ArrayList<>();
        while (true) {
            ByteString chunk = readChunk(stream, minChunkSize);
            if (chunk == null) {
                return concatAll(chunks);
            }
            chunks.add(chunk);
            // Grow the chunk size up to the maximum
            minChunkSize = Math.min(minChunkSize * 2, maxChunkSize);
        }
    }

    /**
     * Loops because InputStream.read may return fewer bytes than asked; it keeps reading until the
     * buffer is full or the stream reports end with -1. Returns null only when not a single byte
     * was read, which readFrom takes as the end.
     */
    public static ByteString readChunk(InputStream stream, int chunkSize) throws IOException {
        byte[] buffer = new byte[chunkSize];
        int bytesRead;
        int count;
        for (bytesRead = 0; bytesRead < chunkSize; bytesRead += count) {
            count = stream.read(buffer, bytesRead, chunkSize - bytesRead);
            if (count == -1) {
                break;
            }
        }
        if (bytesRead == 0) {
            return null;
        }
        // Copies just bytesRead bytes, so a short final chunk is trimmed to its real length.
        return copyFrom(buffer, 0, bytesRead);
    }

    public final ByteString concat(ByteString other) {
        // Written as a subtraction so the sum of both sizes is never formed and cannot overflow:
        // sizes MAX_VALUE - 5 and 10 give 5 < 10, so it throws.
        if (Integer.MAX_VALUE - size2() < other.size2()) {
            throw new IllegalArgumentException(StringCodec.decode("",
                    (short) (KeySeed.key() ^ 0x6c99)) + size2()
                    + MaskCodec.decodeWithKeys("", (short) (ShiftSeed.key() ^ 0xffffec4d), (short) (ShiftSeed.key() ^ 0xffffa0c5)) + other.size2());
        }
        return ConcatenatedByteString.concatenate(this, other);
    }

    /**
     * Counts the items with Collection.size() when it can, and otherwise iterates once to count
     * them; the Iterable is then iterated again, so a non-Collection source must allow a second
     * pass.
     */
    public static ByteString concatAll(Iterable<ByteString> byteStrings) {
        int size;
        if (!(byteStrings instanceof Collection)) {
            size = 0;
            for (ByteString ignored : byteStrings) {
                size++;
            }
        } else {
            size = ((Collection<?>) byteStrings).size();
        }
        if (size == 0) {
            return EMPTY;
        }
        return balancedConcat(byteStrings.iterator(), size);
    }

    // Joins the next length items, splitting the work in halves
    public static ByteString balancedConcat(Iterator<ByteString> iterator, int length) {
        ByteString result;
        if (length == 1) {
            result = iterator.next();
        } else {
            // Callers must pass length of at least 1, which concatAll ensures by returning EMPTY
            // for zero. The left half is taken from the iterator first, so order is kept, and
            // depth stays near log2(length): 5 items split as 2 and 3, then 1+1 and 1+2.
            int halfLength = length >>> 1;
            result = balancedConcat(iterator, halfLength).concat(balancedConcat(iterator, length - halfLength));
        }
        return result;
    }

    /**
     * The offset here is the target offset; the whole content is copied from source index 0.
     */
    public void copyTo(byte[] target, int offset) {
        copyTo(target, 0, offset, size2());
    }

    /**
     * Both the source range and the target range are checked before any byte moves, and a zero
     * count skips copyToInternal entirely.
     */
    public final void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        checkRange(sourceOffset, sourceOffset + numberToCopy, size2());
        checkRange(targetOffset, targetOffset + numberToCopy, target.length);
        if (numberToCopy > 0) {
            copyToInternal(target, sourceOffset, targetOffset, numberToCopy);
        }
    }

    public final byte[] toByteArray() {
        int size = size2();
        // An empty string returns the shared ByteArrays.EMPTY_BYTES instead of allocating a new
        // array.
        if (size == 0) {
            return ByteArrays.EMPTY_BYTES;
        }
        byte[] result = new byte[size];
        copyToInternal(result, 0, 0, size);
        return result;
    }

    public final void writeRange(OutputStream out, int sourceOffset, int numberToWrite)
            throws IOException {
        // The range is checked against this string's size before anything is written, and zero
        // bytes write nothing.
        checkRange(sourceOffset, sourceOffset + numberToWrite, size2());
        if (numberToWrite > 0) {
            writeSubsequence(out, sourceOffset, numberToWrite);
        }
    }

    public final String decodeWithCharsetName(String charsetName)
            throws UnsupportedEncodingException {
        try {
            return decode(Charset.forName(charsetName));
        }  catch (UnsupportedCharsetException e) {
            UnsupportedEncodingException exception = new UnsupportedEncodingException(charsetName);
            exception.initCause(e);
            throw exception;
        }
    }

    public final String decode(Charset charset) {
        // Empty content returns "" without calling decodeUsing.
        return size2() == 0 ? "" : decodeUsing(charset);
    }

    public final String decodeUtf8() {
        return decode(ByteArrays.UTF_8);
    }

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            int size2 = size2();
            // The seed is the size itself: a 3-byte string computes partialHash(3, 0, 3).
            h = partialHash(size2, 0, size2);
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    public static ChunkedOutputStream newOutput(int initialCapacity) {
        return new ChunkedOutputStream(initialCapacity);
    }

    public static ChunkedOutputStream newDefaultOutput() {
        return new ChunkedOutputStream(DEFAULT_OUTPUT_SIZE);
    }

    public static CodedOutput newCodedOutput(int size) {
        return new CodedOutput(size, null);
    }

    /**
     * Returns 0 until hashCode has run at least once.
     */
    public final int cachedHash() {
        return hash;
    }

    public static void checkIndex(int index, int size) {
        // The OR is negative when either part is: a negative index, or one at or past size; index
        // 5 with size 5 gives 5 - 6 = -1 and fails. Negative indexes and too-large indexes throw
        // with different messages.
        if ((size - (index + 1) | index) < 0) {
            if (index < 0) {
                String message = ShiftCodec.decode("", (short) (KeySeed.key() ^ 0x1ed6)) + index;
                throw new ArrayIndexOutOfBoundsException(message);
            }
            StringBuilder builder = new StringBuilder();
            short key = (short) (OffsetSeed.key() ^ 0xffffbfad);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CharDecoder decoder = CharDecoder.select(c);
                int offset = decoder.offsetOf(c);
                short[] keys = TableCodec.keys;
                codePoints[n] = decoder.charOf((keys[n % keys.length] ^ key + key + n) + offset);
                n++;
            }
            String message = builder.append(new String(codePoints, 0, n)).append(index)
                    .append(ScrambleCodec.decodeWithKeys("", (short) (MaskSeed.key() ^ 0x3d27), (short) (MaskSeed.key() ^ 0x4341))).append(size)
                    .toString();
            throw new ArrayIndexOutOfBoundsException(message);
        }
    }

    /**
     * Accepts 0 <= startIndex <= endIndex <= size and returns the length. ORing the four values is
     * negative when any of them is: start 2, end 5, size 4 gives size - end = -1 and reaches the
     * end-past-size branch. The branches then tell apart end before start, end past size and
     * negative start.
     */
    public static int checkRange(int startIndex, int endIndex, int size) {
        final int length = endIndex - startIndex;
        if ((startIndex | endIndex | length | (size - endIndex)) < 0) {
            if (startIndex >= 0) {
                if (endIndex < startIndex) {
                    String message = WordCodec.decodeWithKeys("",
                            (short) (KeySeed.key() ^ 0x69b2), (short) (KeySeed.key() ^ 0x71c3)) + startIndex
                            + ScrambleCodec.decode("", (short) (MaskSeed.key() ^ 0xf85)) + endIndex;
                    throw new IndexOutOfBoundsException(message);
                }
                // Note: endIndex is exclusive
                String message = StringCodec.decodeWithKeys("", (short) (SaltSeed.key() ^ 0x2478), (short) (SaltSeed.key() ^ 0x7ea9)) + endIndex
                        + TableCodec.decode("", (short) (OffsetSeed.key() ^ 0xffffa8c1)) + size;
                throw new IndexOutOfBoundsException(message);
            }
            StringBuilder builder = new StringBuilder()
                    .append(TableCodec.unmask("", (short) (XorSeed.key() ^ 0x4251))).append(startIndex);
            short key = (short) (PadSeed.key() ^ 0xffffa2a9);
            short shift = (short) (PadSeed.key() ^ 0xffffcaca);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CharDecoder decoder = CharDecoder.select(c);
                codePoints[n] = decoder.charOf(decoder.offsetOf(c) - (key + n) + shift);
                n++;
            }
            String message = builder.append(new String(codePoints, 0, n)).toString();
            throw new IndexOutOfBoundsException(message);
        }
        return length;
    }

    @Override
    public final String toString() {
        // Formats the identity hash in hex together with the size.
        Object[] args = {Integer.toHexString(System.identityHashCode(this)), size2()};
        short key = (short) (MaskSeed.key() ^ 0x60a1);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharDecoder decoder = CharDecoder.select(c);
            codePoints[n] = decoder.charOf(decoder.offsetOf(c) - (key + n));
            n++;
        }
        return String.format(new String(codePoints, 0, n), args);
    }

    public abstract int partialHash(int h, int offset, int length);

    public abstract InputStream newInput();

    public abstract void writeTo(OutputStream out) throws IOException;

    public abstract int getTreeDepth();

    public abstract void writeToOutput(ByteSink2 output) throws IOException;

    public abstract void writeSubsequence(OutputStream out, int offset, int length) throws IOException;

    public abstract ByteString substring(int beginIndex, int endIndex);

    public abstract boolean isBalanced();

    public abstract CodedInputStream newCodedInput();

    @Override
    public abstract boolean equals(Object other);

    public abstract int partialHashOf(int h, int offset, int length);

    public abstract void writeToBuffer(ByteBuffer target);

    public abstract ByteBuffer asReadOnlyByteBuffer();

    public abstract String decodeUsing(Charset charset);

    public abstract List<ByteBuffer> asReadOnlyByteBufferList();

    /**
     * Called by copyTo only after both ranges pass checkRange and only when numberToCopy is
     * positive; toByteArray calls it with the full, non-zero size.
     */
    public abstract void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int numberToCopy);

    public abstract boolean isValidUtf8();

    /**
     * Basis for size(), isEmpty and every range check in this class.
     */
    public abstract int size2();

    public abstract byte byteAt(int index);
}
