/*
 * Adapts a ContentSource to an OkHttp RequestBody: the media type is fixed at construction, the
 * body's bytes are written through the sink's OutputStream view, and the length comes from the
 * source's getSize.
 */
package app.core;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;

import okio.BufferedSink;

public final class ProxyRequestBody extends RequestBody {
    public final ContentSource body;
    public final MediaType mediaType;

    public ProxyRequestBody(MediaType mediaType, ContentSource body) {
        this.mediaType = mediaType;
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink.outputStream());
    }


    @Override
    public long contentLength() {
        return body.getSize();
    }
}
