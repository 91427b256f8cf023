package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import javax.annotation.Nullable;

import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Source;

/**
 * A readable source of bytes that keeps an internal {@link Buffer2}.
 */
public interface BufferedByteSource extends Source, ReadableByteChannel {

  /** Returns this source's internal buffer. */
  Buffer buffer();

  /**
   * Returns {@code true} if {@code byteCount} bytes are available in the buffer.
   */
  boolean request(long byteCount) throws IOException;

  void require(long byteCount) throws IOException;

  byte[] readByteArray(long byteCount) throws IOException;

  ByteString readByteString(long byteCount) throws IOException;

  long indexOfElement(ByteString targetBytes) throws IOException;

  long indexOfElement(ByteString targetBytes, long fromIndex) throws IOException;

  /** Returns true if no more bytes can be read from this source. */
  boolean exhausted() throws IOException;

  void skip(long byteCount) throws IOException;

  byte readByte() throws IOException;

  short readShort() throws IOException;

  short readShortLe() throws IOException;

  int readInt() throws IOException;

  int readIntLe() throws IOException;

  long readLong() throws IOException;

  long readLongLe() throws IOException;

  long readAll(BufferSink sink) throws IOException;

  String readUtf8LineStrict() throws IOException;

  @Nullable
  String readUtf8Line() throws IOException;

  int readUnsignedIntLe() throws IOException;

  String readUtf8() throws IOException;

  long readDecimalLong() throws IOException;

  int select(Options selector) throws IOException;

  /** Returns a new {@link InputStream} that reads from this source. */
  InputStream inputStream();

  byte[] readByteArray() throws IOException;

  String readString(Charset charset) throws IOException;

  ByteString readByteString() throws IOException;

  void readFully(byte[] sink) throws IOException;

  int read(byte[] sink) throws IOException;

  int read(byte[] sink, int offset, int byteCount) throws IOException;

  String readString(long byteCount, Charset charset) throws IOException;

  long indexOf(byte b) throws IOException;

  /** Returns the index of {@code b} in this source, searching from {@code fromIndex}. */
  long indexOf(byte b, long fromIndex) throws IOException;

  long indexOf(ByteString bytes) throws IOException;

  long indexOf(ByteString bytes, long fromIndex) throws IOException;

  long indexOf(byte b, long fromIndex, long toIndex) throws IOException;

  String readString(long byteCount) throws IOException;

  String readUtf8(long byteCount) throws IOException;

  long pendingByteCount() throws IOException;

  boolean rangeEquals(long offset, ByteString bytes) throws IOException;

  void deadline(Buffer object, long deadline) throws IOException;

  boolean rangeEquals(long offset, ByteString bytes, int bytesOffset, int byteCount)
          throws IOException;
}
