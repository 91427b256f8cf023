package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public class BufferChainStream extends InputStream {
    public final ByteSource source;
    public BufferIterator bufferIterator;      // Iterator over the chunks of source
    public ByteChunk currentBuffer;            // The chunk we are currently reading
    public int baseOffset;     // Number of bytes fully consumed from previous chunks
    public int bufferPos;        // Current read position within currentBuffer
    public int bufferLimit;      // End position (limit) of currentBuffer (size of current chunk)
    public int markOffset;               // Saved mark position (offset within entire source)

    public BufferChainStream(ByteSource source) {
        super();
        this.source = source;
        // Initialize by loading the first buffer chunk from the source
        loadFirstBuffer();
    }

    @Override
    public int read(byte[] b, int off, int len) {
        Objects.requireNonNull(b);
        if (off < 0 || len < 0 || len > b.length - off) {
            throw new IndexOutOfBoundsException();
        }
        return readInto(b, off, len);
    }

    @Override
    public long skip(long n) {
        if (n < 0) {
            throw new IndexOutOfBoundsException();
        }
        // Avoid potential overflow when converting long to int for int count
        int skipCount = (n > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) n);
        return readInto(null, 0, skipCount);
    }

    private int readInto(byte[] buffer, int offset, int count) {
        int remaining = count;
        while (remaining > 0) {
            // Ensure a chunk is loaded and positioned (this may advance to the next chunk if needed)
            advanceBuffer();
            if (currentBuffer == null) {
                // No more data is available in the source
                break;
            }
            // Determine how many bytes we can read in this iteration (limited by the remaining count)
            int availableInBuffer = bufferLimit - bufferPos;
            int toRead = Math.min(availableInBuffer, remaining);
            if (buffer != null) {
                // Copy bytes from the current buffer chunk into the destination array
                currentBuffer.copyRangeTo(buffer, bufferPos, offset, toRead);
                offset += toRead;
            }
            // Advance the buffer position and decrement the remaining count
            bufferPos += toRead;
            remaining -= toRead;
        }
        // Calculate how many bytes were read
        int bytesRead = count - remaining;
        if (bytesRead == 0 && count != 0) {
            // If count is non-zero but no bytes could be read, that means EOF was reached with no data
            return -1;
        }
        return bytesRead;
    }

    @Override
    public int read() throws IOException {
        // Ensure we have a byte to read (and advance to next buffer if needed)
        advanceBuffer();
        if (currentBuffer == null) {
            return -1; // End of stream
        }
        // Read the next byte from the current buffer
        int b = currentBuffer.byteAt(bufferPos++);
        // Mask to get a value between 0-255
        return b & 0xFF;
    }

    @Override
    public int available() throws IOException {
        // Number of bytes consumed so far is baseOffset + current position in the current buffer
        int consumed = baseOffset + bufferPos;
        // Total size of the stream (from ByteSource)
        int total = source.size();
        // The difference is the number of remaining unread bytes
        return total - consumed;
    }

    @Override
    public void mark(int readlimit) {
        // Record the current absolute position. We ignore readlimit because our buffer handles any size.
        markOffset = baseOffset + bufferPos;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void reset() {
        // Reset stream to the beginning (or to the saved mark position) by reloading the first chunk and skipping up to the mark
        loadFirstBuffer();
        // After reloading, skip forward to the saved mark offset
        readInto(null, 0, markOffset);
    }

    private void loadFirstBuffer() {
        // Initialize the buffer iterator and get the first chunk from the source
        bufferIterator = new BufferIterator(source, null);
        currentBuffer = bufferIterator.next();
        bufferLimit = currentBuffer.size();
        bufferPos = 0;
        baseOffset = 0;  // No bytes consumed at start
    }

    private void advanceBuffer() {
        if (currentBuffer == null) {
            // Already at end of stream
            return;
        }
        if (bufferPos == bufferLimit) {
            // Current chunk is fully read, so update baseOffset by the number of bytes in this chunk
            baseOffset += bufferLimit;
            // Reset buffer position for the next chunk
            bufferPos = 0;
            // Try to get next chunk from the iterator
            if (bufferIterator.hasNext()) {
                currentBuffer = bufferIterator.next();
                bufferLimit = currentBuffer.size();
            } else {
                // No more chunks to read
                currentBuffer = null;
                bufferLimit = 0;
            }
        }
    }
}
