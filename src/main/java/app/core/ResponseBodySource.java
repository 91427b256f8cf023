/*
 * Adapts an OkHttp ResponseBody to DataSource by passing each call to the body.
 */
package app.core;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;
import java.io.InputStream;

public final class ResponseBodySource implements DataSource {
  public final ResponseBody body;

  public ResponseBodySource(ResponseBody body) {
    this.body = body;
  }

  @Override public String contentType() {
    MediaType contentType = body.contentType();
    // Returns null when the body declares no media type.
    return contentType == null ? null : contentType.toString();
  }

  @Override public InputStream byteStream() throws IOException {
    return body.byteStream();
  }

  @Override public long contentLength() throws IOException {
    return body.contentLength();
  }
}
