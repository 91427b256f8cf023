/*
 * Wraps another okio Source and passes read, timeout and close straight to it, so a subclass
 * overrides only the calls it changes. The delegate is fixed at construction and cannot be null.
 * toString reports the subclass's simple name around the delegate's own description.
 */
package app.core;

import java.io.IOException;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * A {@link Source} which forwards calls to another source. Useful when you wish to decorate an
 * existing source with extra behavior.
 */
public abstract class ForwardingSource implements Source {
  /**
   * Public and final, so subclasses reach the wrapped source directly; it never changes after
   * construction.
   */
  public final Source delegate;

  /**
   * A null delegate throws IllegalArgumentException, with its message built by the loop below,
   * before any field is set. Every forwarding method below can therefore use delegate without a
   * null check.
   */
  public ForwardingSource(Source delegate) {
    if (delegate == null) {
      short key = (short)(DecoderKeyG.key() ^ 0x2bf6);
      short step = (short)(DecoderKeyG.key() ^ 0x7c55);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
        int ch = cursor.nextChar();
        CharDecoder decoder = CharDecoder.forChar(ch);
        int code = decoder.toCode(ch);
        short[] table = StringDecoder.table;
        codes[i] = decoder.fromCode((table[i % table.length] ^ key + key + i * step) + code);
        i++;
      }
      throw new IllegalArgumentException(new String(codes, 0, i));
    }
    this.delegate = delegate;
  }

  /** {@link Source} to which this instance delegates calls. */
  public final Source delegate() {
    return delegate;
  }

  /**
   * Returns exactly what the delegate returns, including -1 once it is exhausted. Bytes go
   * straight into sink and nothing is buffered here.
   */
  @Override public long read(Buffer sink, long byteCount) throws IOException {
    return delegate.read(sink, byteCount);
  }

  /**
   * The wrapper has no timeout of its own; callers get the delegate's Timeout object.
   */
  @Override public Timeout timeout() {
    return delegate.timeout();
  }

  /**
   * Closing the wrapper closes the delegate, and any IOException from it propagates unchanged.
   */
  @Override public void close() throws IOException {
    delegate.close();
  }

  /**
   * Uses getClass().getSimpleName(), so each subclass shows its own name. The name is followed by
   * a fixed text, then the delegate's toString, then a closing text.
   */
  @Override public String toString() {
    StringBuilder builder = new StringBuilder().append(this.getClass().getSimpleName());
    short key = (short)(DecoderKeyA.key() ^ 0x247);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharDecoder decoder = CharDecoder.forChar(ch);
      codes[i] = decoder.fromCode(decoder.toCode(ch) - (key + i));
      i++;
    }
    StringBuilder withDelegate = builder.append(new String(codes, 0, i)).append(delegate.toString());
    short key1 = (short)(KeyProviderE.key() ^ 0xffffdb9f);
    short key2 = (short)(KeyProviderE.key() ^ 0xffffb149);
    int[] codes1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int i1 = 0;
    while (cursor1.hasNext()) {
      int ch = cursor1.nextChar();
      CharDecoder decoder = CharDecoder.forChar(ch);
      codes1[i1] = decoder.fromCode(key1 + i1 + decoder.toCode(ch) + key2);
      i1++;
    }
    return withDelegate.append(new String(codes1, 0, i1)).toString();
  }
}
