package app.core;

import java.io.IOException;
import java.util.zip.Deflater;

import okio.Okio;

/** A {@link BufferSink} that uses {@code DEFLATE} to compress written data. */
public final class DeflaterSink implements BufferSink {
  public final BufferedSink sink;
  public final Deflater deflater;
  public boolean closed;

  /**
   * Creates a new sink which writes compressed data to {@code sink}.
   *
   * @param sink the sink to wrap in a deflating sink.
   * @param deflater the {@link Deflater} that compresses data.
   */
  public DeflaterSink(BufferSink sink, Deflater deflater) {
    this(Okio.buffer(sink), deflater);
  }

  public DeflaterSink(BufferedSink sink, Deflater deflater) {
    if (sink == null) throw new IllegalArgumentException(KeyedDecoder.decodeKeyed("", (short) (KeySeed.get() ^ 0xde)));
    if (deflater == null) {
      throw new IllegalArgumentException(DualKeyDecoder.decode("", (short) (KeyMask.get() ^ 0x330c), (short) (KeyMask.get() ^ 0x3789)));
    }
    this.sink = sink;
    this.deflater = deflater;
  }

  @Override
  public void write(Buffer2 source, long byteCount) throws IOException {
    IoUtil.checkBounds(source.size, 0L, byteCount);

    while (byteCount > 0) {
      // Share bytes from the head segment of 'source' with the deflater.
      Segment head = source.head;
      int toDeflate = (int) Math.min(byteCount, head.limit - head.pos);
      deflater.setInput(head.data, head.pos, toDeflate);

      // Deflate those bytes into sink.
      drain(false);

      // Mark the bytes as consumed.
      source.size -= toDeflate;
      head.pos += toDeflate;
      if (head.pos == head.limit) {
        source.head = head.pop();
        SegmentPool.recycle(head);
      }

      byteCount -= toDeflate;
    }
  }

  private void drain(boolean syncFlush) throws IOException {
    Buffer2 buffer = sink.buffer();
    while (true) {
      Segment s = buffer.writableSegment(1);

      int deflated =
          syncFlush
              ? deflater.deflate(s.data, s.limit, 8192 - s.limit, Deflater.SYNC_FLUSH)
              : deflater.deflate(s.data, s.limit, 8192 - s.limit);

      if (deflated > 0) {
        s.limit += deflated;
        buffer.size += deflated;
        sink.emitCompleteSegments();
      } else if (deflater.needsInput()) {
        if (s.pos == s.limit) {
          // We allocated a tail segment, but didn't end up needing it. Recycle!
          buffer.head = s.pop();
          SegmentPool.recycle(s);
        }
        return;
      }
    }
  }

  @Override
  public void flush() throws IOException {
    drain(true);
    sink.flush();
  }

  public void finish() throws IOException {
    deflater.finish();
    drain(false);
  }

  @Override
  public void close() throws IOException {
    if (closed) return;

    // Emit deflated data to the underlying sink. If this fails, we'll still try
    // to clean up the deflater and the underlying sink. This avoids leaks that
    // would otherwise happen if we didn't call deflater.end() when we should.
    Throwable thrown = null;
    try {
      finish();
    } catch (Throwable e) {
      thrown = e;
    }

    try {
      deflater.end();
    } catch (Throwable e) {
      if (thrown == null) thrown = e;
    }

    try {
      sink.close();
    } catch (Throwable e) {
      if (thrown == null) thrown = e;
    }
    closed = true;

    if (thrown != null) IoUtil.rethrowUnchecked(thrown);
  }

  @Override
  public IoTimeout timeout() {
    return sink.timeout();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder()
        .append(PairedDecoder.decode("", (short) (KeyMask.get() ^ 0x7c67),
            (short) (KeyMask.get() ^ 0x59c3))).append(sink);
    // Decode the trailing text one character at a time.
    short key = (short) (KeyShift.get() ^ 0xffffb77f);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int c = cursor.next();
      CharMapper mapper = CharMapper.forChar(c);
      codes[i] = mapper.fromCode(mapper.toCode(c) - (key + key + key + i));
      i++;
    }
    return builder.append(new String(codes, 0, i)).toString();
  }

}
