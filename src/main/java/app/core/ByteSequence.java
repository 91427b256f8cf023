package app.core;

public interface ByteSequence {
  /** Gets the byte at the given index. */
  byte byteAt(int index);

  /** Gets the number of bytes. */
  int size();
}
