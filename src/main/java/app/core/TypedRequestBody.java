/*
 * Wraps an OkHttp RequestBody so it reports the given media type, while the length and the written
 * bytes come unchanged from the wrapped body.
 */
package app.core;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class TypedRequestBody extends RequestBody {
  public final RequestBody delegate;
  public final MediaType mediaType;

  public TypedRequestBody(RequestBody delegate, MediaType mediaType) {
    this.delegate = delegate;
    this.mediaType = mediaType;
  }

  @Override public MediaType contentType() {
    return mediaType;
  }

  @Override public long contentLength() throws IOException {
    return delegate.contentLength();
  }

  @Override public void writeTo(BufferedSink sink) throws IOException {
    delegate.writeTo(sink);
  }
}
