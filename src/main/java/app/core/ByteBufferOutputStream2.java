package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Writes directly into the backing array of a ByteBuffer, starting at its current position.
 */
public final class ByteBufferOutputStream2 extends ByteOutputStream {
  /** The buffer where data is stored. */
  public final ByteBuffer buffer;
  /** The initial position. */
  public int startPosition;

  /** Wraps the remaining space of the given array-backed buffer. */
  public ByteBufferOutputStream2(ByteBuffer buffer) {
    super(buffer.array(), buffer.arrayOffset() + buffer.position(), buffer.remaining());
    this.buffer = buffer;
    startPosition = buffer.position();
  }

  /** Moves the buffer position past the bytes written so far. */
  @Override
  public void flush() {
    ((Buffer) buffer).position(startPosition + getTotalBytesWritten());
  }
}
