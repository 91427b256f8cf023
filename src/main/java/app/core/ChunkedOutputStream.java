package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * An {@link OutputStream} that does not copy data on growth.
 */
public final class ChunkedOutputStream extends OutputStream {
  public final int initialCapacity;
  public final ArrayList<ByteString> chunks;
  public int flushedBytes;
  // Index of the next free byte in buffer.
  public int count;
  // buffer for currently not flushed bytes.
  public static final byte[] EMPTY_BYTES = new byte[0];
  public byte[] buffer;

  /**
   * Creates a {@link ChunkedOutputStream} with the estimated capacity.
   *
   * @param initialCapacity the initial buffer size in bytes.
   */
  public ChunkedOutputStream(int initialCapacity) {
    if (initialCapacity < 0) {
      short key = (short) (KeySource.currentKey() ^ 0x23b2);
      short step = (short) (KeySource.currentKey() ^ 0x1b85);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int i = 0;
      while (reader.hasNext()) {
        int c = reader.next();
        CharCodec codec = CharCodec.of(c);
        codePoints[i] = codec.encode((i * step ^ key) + codec.decode(c));
        i++;
      }
      throw new IllegalArgumentException(new String(codePoints, 0, i));
    }
    this.initialCapacity = initialCapacity;
    this.chunks = new ArrayList<ByteString>();
    this.buffer = new byte[initialCapacity];
  }

  @Override
  public synchronized void write(int b) {
    if (count == buffer.length) {
      allocateNewBuffer(1);
    }
    buffer[count++] = (byte) b;
  }

  @Override
  public synchronized void write(byte[] b, int off, int len) {
    if (len <= buffer.length - count) {
      System.arraycopy(b, off, buffer, count, len);
      count += len;
    } else {
      int available = buffer.length - count;
      System.arraycopy(b, off, buffer, count, available);
      int itemsLeft = len - available;
      allocateNewBuffer(itemsLeft);
      System.arraycopy(b, off + available, buffer, 0, itemsLeft);
      count = itemsLeft;
    }
  }

  /**
   * Creates a {@code ByteString} using the bytes this {@link ChunkedOutputStream} received so far.
   */
  public synchronized ByteString toByteString() {
    flushBuffer();
    return ByteString.concatAll(chunks);
  }

  /**
   * Writes the contents of the buffer into a new byte array.
   */
  private byte[] copyOf(byte[] buf, int size) {
    byte[] copy = new byte[size];
    System.arraycopy(buf, 0, copy, 0, Math.min(buf.length, size));
    return copy;
  }

  /**
   * Writes the complete contents of this byte array output stream to the specified
   * output stream argument.
   *
   * @param out the output stream to write to.
   * @throws IOException if an I/O error occurs.
   */
  public void writeTo(OutputStream out) throws IOException {
    ByteString[] chunksCopy;
    byte[] bufferCopy;
    int countCopy;
    synchronized (this) {
      chunksCopy = chunks.toArray(new ByteString[chunks.size()]);
      bufferCopy = buffer;
      countCopy = count;
    }
    for (ByteString chunk : chunksCopy) {
      chunk.writeTo(out);
    }
    out.write(copyOf(bufferCopy, countCopy));
  }

  /**
   * Returns the number of bytes written so far.
   */
  public synchronized int size() {
    return flushedBytes + count;
  }

  /**
   * Removes all written bytes.
   */
  public synchronized void reset() {
    this.chunks.clear();
    this.flushedBytes = 0;
    this.count = 0;
  }

  @Override
  public String toString() {
    Object[] args = {Integer.toHexString(System.identityHashCode(this)), size()};
    short key = (short) (OffsetKeySource.currentKey() ^ 0xffffe1e0);
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int i = 0;
    while (reader.hasNext()) {
      int c = reader.next();
      CharCodec codec = CharCodec.of(c);
      codePoints[i] = codec.encode((key ^ i) + codec.decode(c));
      i++;
    }
    return String.format(new String(codePoints, 0, i), args);
  }

  /**
   * Allocates a new buffer, removing the references to the previous.
   */
  private void allocateNewBuffer(int size) {
    chunks.add(new LiteralByteString(buffer));
    // Flushing the buffer.
    flushedBytes += buffer.length;
    int newCapacity = Math.max(size, flushedBytes >>> 1);
    // initialCapacity ensures that buffers do not grow to small.
    buffer = new byte[Math.max(initialCapacity, newCapacity)];
    count = 0;
  }

  /**
   * Flushes the buffer to the chunk list.
   */
  private void flushBuffer() {
    if (count < buffer.length) {
      if (count > 0) {
        // Flushing the buffer, but only as much as really filled up.
        byte[] copy = copyOf(buffer, count);
        chunks.add(new LiteralByteString(copy));
      }
    } else {
      // When the buffer was filled exactly, it's fine to just add it to the chunks.
      chunks.add(new LiteralByteString(buffer));
      // The content of the buffer has just been added.
      buffer = EMPTY_BYTES;
    }
    flushedBytes = flushedBytes + count;
    count = 0;
  }
}
