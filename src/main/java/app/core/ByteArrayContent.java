/*
 * Wraps a name and an in-memory byte array as a content source. Size, stream opening and output
 * writing all read the same array, and equality and hashing combine the name with the array's
 * contents.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Objects;

public class ByteArrayContent implements DataSource, ContentSource {

  public final String name;
  public final byte[] bytes;

  /**
   * A null name is replaced by a decoded default. A null array fails at once with
   * NullPointerException, so the other methods use bytes without a null check.
   */
  public ByteArrayContent(String name, byte[] bytes) {
    this.name = name == null ? SingleKeyDecoder.decode("", (short) (KeyProviderD2.key() ^ 0x72be)) : name;

    Objects.requireNonNull(this.bytes = bytes, StringDecoder.decode("", (short) (KeyProviderH.key() ^ 0x2c77), (short) (KeyProviderH.key() ^ 0x63e9)));

  }

  /**
   * Returns the stored array itself, so changes made through it show up in getSize, openStream,
   * equals and hashCode.
   */
  public byte[] getBytes() {
    return bytes;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public long getSize() {
    return bytes.length;
  }

  @Override
  public void writeTo(OutputStream out) throws IOException {
    out.write(bytes);
  }

  @Override
  public InputStream openStream() throws IOException {
    return new ByteArrayInputStream(bytes);
  }

  /**
   * Compares array contents rather than references and requires the exact same class, so a
   * subclass instance never equals a plain one.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ByteArrayContent that = (ByteArrayContent) o;

    if (!Arrays.equals(bytes, that.bytes)) {
      return false;
    }
    if (!name.equals(that.name)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = name.hashCode();
    // Uses the same fields as equals, so instances with equal names and equal byte contents hash
    // alike.
    result = 31 * result + Arrays.hashCode(bytes);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    short prefixKey = (short) (KeyProviderD.key() ^ 0xffffc00a);
    int[] prefixCodes = new int["".length()];
    CodePointIterator prefixIterator = new CodePointIterator("");
    int prefixLength = 0;
    while (prefixIterator.hasNext()) {
      int codePoint = prefixIterator.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      prefixCodes[prefixLength] = codec.fromIndex(codec.toIndex(codePoint) - (prefixKey + prefixKey + prefixKey + prefixLength));
      prefixLength++;
    }
    // The text is a computed prefix, then the byte count, then a computed suffix; for a 5-byte
    // array the number in the middle is 5.
    builder.append(new String(prefixCodes, 0, prefixLength)).append(getSize());
    short suffixKey = (short) (KeyProviderF.key() ^ 0x2023);
    int[] suffixCodes = new int["".length()];
    CodePointIterator suffixIterator = new CodePointIterator("");
    int suffixLength = 0;
    while (suffixIterator.hasNext()) {
      int codePoint = suffixIterator.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      suffixCodes[suffixLength] = codec.fromIndex(codec.toIndex(codePoint) - (suffixKey + suffixKey + suffixLength));
      suffixLength++;
    }
    return builder.append(new String(suffixCodes, 0, suffixLength)).toString();
  }

  /**
   * Always null, because this content carries no file name.
   */
  @Override
  public String getFileName() {
    return null;
  }
}
