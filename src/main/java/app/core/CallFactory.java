/*
 * Declares factory methods that create FieldWriter and FieldReader objects: empty, sized, ranged,
 * or backed by streams, byte arrays or an int. setOptions passes in a SerializerContext. Note that
 * fromBytes and fromBytesSized return writers, while the other from* methods return readers.
 */
package app.core;

import java.io.InputStream;
import java.io.OutputStream;

public interface CallFactory {

  public void setOptions(SerializerContext options);

  public FieldWriter newDefault();

  public FieldWriter newSized(int size);

  public FieldWriter newRanged(int offset, int length);

  public FieldWriter toStream(OutputStream out);

  public FieldWriter toStreamSized(OutputStream out, int size);

  public FieldReader fromInt(int value);

  public FieldReader newEmpty();

  public FieldReader fromBytesOnly(byte[] value);

  public FieldReader fromStream(InputStream stream);

  public FieldReader fromStreamSized(InputStream stream, int size);

  public FieldWriter fromBytesSized(byte[] bytes, int size);

  public FieldReader fromBytesRange(byte[] bytes, int offset, int size);

  public FieldWriter fromBytes(byte[] bytes);
}
