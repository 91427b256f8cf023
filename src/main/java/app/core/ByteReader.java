/*
 * A FieldReader whose constructors pass their buffer-size, byte-array or stream arguments straight
 * to the superclass. Its int and long reads ignore the negative flag and return readIntValue and
 * readLongValue unchanged.
 */
package app.core;

import java.io.InputStream;

public final class ByteReader extends FieldReader {

  public ByteReader() {
    super();
  }

  public ByteReader(int bufferSize) {
    super(bufferSize);
  }

  public ByteReader(byte[] buf) {
    super(buf);
  }

  public ByteReader(byte[] buf, int offset, int length) {
    super(buf, offset, length);
  }

  public ByteReader(InputStream is) {
    super(is);
  }

  public ByteReader(InputStream is, int bufferSize) {
    super(is, bufferSize);
  }

  @Override
  public int readInt(boolean negative) throws DetailedException {
    return readIntValue(); 
  }

  @Override
  public long readLong(boolean negative) throws DetailedException {
    return readLongValue(); 
  }

}
