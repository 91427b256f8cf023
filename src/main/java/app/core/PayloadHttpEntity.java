/*
 * Wraps a ContentSource as an Apache HttpClient request entity: the size gives the content length,
 * the name is used as the content type, and the body comes from letting the source write itself to
 * a stream.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.entity.AbstractHttpEntity;

public class PayloadHttpEntity extends AbstractHttpEntity {

    public final ContentSource payload;

    public PayloadHttpEntity(ContentSource payload) {
        this.payload = payload;
        setContentType(payload.getName());
    }

    @Override
    public boolean isRepeatable() {
        return true;
    }

    @Override
    public long getContentLength() {
        return payload.getSize();
    }

    @Override
    public InputStream getContent() throws IOException {
        // Writes the entire payload into an in-memory buffer on each call and returns a fresh
        // stream over that copy, so the payload's full size is held in memory while the content is
        // read.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        payload.writeTo(outputStream);

        return new ByteArrayInputStream(outputStream.toByteArray());
    }

    @Override
    public void writeTo(OutputStream outputStream) throws IOException {
        payload.writeTo(outputStream);
    }

    @Override
    public boolean isStreaming() {
        return false;
    }
}
