/*
 * Streams the bytes of a BufferedBytes through a slice of its buffer, so reads, mark and reset
 * move only the slice's own position and never the source buffer's.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;

/**
 * Reads the bytes of a {@link BufferedBytes} from a slice of its buffer, with mark and reset.
 */
public class ByteBufferInputStream extends InputStream {
  /** The source of the bytes. */
  public final BufferedBytes source;
  /** The underlying ByteBuffer. */
  public final ByteBuffer buffer;

  public ByteBufferInputStream(BufferedBytes source) {
    this.source = source;
    this.buffer = BufferedBytes.asByteBuffer(source).slice();
  }

  /**
   * The readlimit is ignored; the mark stays valid however far the stream reads.
   */
  @Override
  public void mark(int readlimit) {
    ((Buffer) buffer).mark();
  }

  @Override
  public void reset() throws IOException {
    try {
      ((Buffer) buffer).reset();
    } catch (InvalidMarkException e) {
      // A reset without a prior mark reaches callers as an IOException, which InputStream users
      // expect.
      throw new IOException(e);
    }
  }

  @Override
  public int available() throws IOException {
    return buffer.remaining();
  }

  @Override
  public int read() throws IOException {
    // Masks the signed byte into 0–255 so that -1 stays reserved for end of stream.
    return !buffer.hasRemaining() ? -1 : 0xFF & buffer.get();
  }

  @Override
  public int read(byte[] buf, int offset, int length) throws IOException {
    if (!buffer.hasRemaining()) {
      return -1;
    }
    // Copies at most what remains; a zero length with bytes left returns 0 rather than -1.
    int copied = Math.min(length, buffer.remaining());
    buffer.get(buf, offset, copied);
    return copied;
  }

  @Override
  public boolean markSupported() {
    return true;
  }


}
