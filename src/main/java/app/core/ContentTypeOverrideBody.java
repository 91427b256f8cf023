/*
 * Wraps a ContentSource and passes its file name, bytes and size through unchanged, while getName
 * returns the content type given at construction instead of the wrapped source's name.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;

public class ContentTypeOverrideBody implements ContentSource {

    public final ContentSource body;
    public final String contentType;

    public ContentTypeOverrideBody(ContentSource body, String contentType) {
        this.body = body;
        this.contentType = contentType;
    }

    @Override
    public String getFileName() {
        return body.getFileName();
    }

    @Override
    public String getName() {
        return contentType;
    }

    @Override
    public void writeTo(OutputStream outputStream) throws IOException {
        body.writeTo(outputStream);
    }

    @Override
    public long getSize() {
        return body.getSize();
    }
}
