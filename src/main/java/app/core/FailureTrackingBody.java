/*
 * Wraps an OkHttp ResponseBody so that reads go through an ErrorCapturingSource built over the
 * delegate's source, which is given this body and buffered once at construction. Content type,
 * length and close pass straight to the delegate. throwIfFailed rethrows whatever IOException has
 * been stored in the public failure field.
 */
package app.core;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public final class FailureTrackingBody extends ResponseBody {

  public final ResponseBody delegate;
  public final BufferedSource bufferedSource;

  @Nullable public IOException failure;

  public FailureTrackingBody(ResponseBody delegate) {
    this.delegate = delegate;
    // Built once, so every source() call returns the same buffer; reading delegate.source()
    // directly would go around the capturing wrapper.
    this.bufferedSource = Okio.buffer(new ErrorCapturingSource(this, delegate.source()));
  }

  @Override public MediaType contentType() {
    return delegate.contentType();
  }

  @Override public long contentLength() {
    return delegate.contentLength();
  }

  @Override public BufferedSource source() {
    return bufferedSource;
  }

  @Override public void close() {
    delegate.close();
  }

  public void throwIfFailed() throws IOException {
    if (failure != null) {
      throw failure;
    }
  }


}
