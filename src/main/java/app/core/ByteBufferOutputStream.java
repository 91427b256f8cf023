/*
 * OutputStream that puts written bytes into a ByteBuffer, calling flush() first whenever the next
 * write would not fit in the remaining space.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class ByteBufferOutputStream extends OutputStream {

  public ByteBuffer buffer;

  /**
   * Leaves buffer null, so setBuffer must be called before any write.
   */
  public ByteBufferOutputStream() {
  }

  public ByteBufferOutputStream(int bufferSize) {
    this(ByteBuffer.allocate(bufferSize));
  }

  public ByteBufferOutputStream(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  public ByteBuffer getBuffer() {
    return buffer;
  }

  public void setBuffer(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public void write(int oneByte) throws IOException {
    if (!buffer.hasRemaining()) {
      flush();
    }
    buffer.put((byte)oneByte);
  }

  @Override
  public void write(byte[] bytes, int start, int length)
      throws IOException {
    // The check covers the whole length, so a 10-byte write into a buffer with 4 bytes left calls
    // flush() before put.
    if (buffer.remaining() < length) {
      flush();
    }

    buffer.put(bytes, start, length);
  }
}
