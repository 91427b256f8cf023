/*
 * Helpers that read streams fully into memory and replace unbuffered HTTP request and response
 * bodies with ByteArrayContent copies, so each body can be read again. requireInterface separately
 * validates a Class argument.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
    public static final int BUFFER_SIZE = 4096;

    /**
     * Reads in 4096-byte chunks until read returns -1. A null stream yields an empty array, and
     * the stream is left open for the caller.
     */
    public static byte[] readAllBytes(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        if (input != null) {
            byte[] buffer = new byte[BUFFER_SIZE];

            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
        }

        return output.toByteArray();
    }

    /**
     * A null body, or one already held in ByteArrayContent, returns the same request. Otherwise
     * the body is written into memory and a new request keeps the method, URL and headers, using
     * getName as the content type.
     */
    public static HttpRequest bufferBody(HttpRequest request) throws IOException {
        ContentSource body = request.getBody();
        if (body != null && !(body instanceof ByteArrayContent)) {
            String contentType = body.getName();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            body.writeTo(buffer);
            ByteArrayContent bufferedBody = new ByteArrayContent(contentType, buffer.toByteArray());
            return new HttpRequest(request.getMethod(), request.getUrl(), request.getHeaders(), bufferedBody);
        } else {
            return request;
        }
    }

    /**
     * Applies the same rule to responses. The opened stream is closed in finally, errors from
     * close are dropped, and read errors still propagate.
     */
    public static HttpResponse3 bufferResponseBody(HttpResponse3 response) throws IOException {
        DataSource body = response.getBody();
        if (body != null && !(body instanceof ByteArrayContent)) {
            String contentType = body.getName();
            InputStream stream = body.openStream();

            HttpResponse3 buffered;
            try {
                byte[] bytes = readAllBytes(stream);
                buffered = withBody(response, new ByteArrayContent(contentType, bytes));
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                }

            }

            return buffered;
        } else {
            return response;
        }
    }

    /**
     * Copies URL, status code, reason and headers into a new response that carries the given body.
     */
    public static HttpResponse3 withBody(HttpResponse3 response, DataSource body) {
        return new HttpResponse3(response.getUrl(), response.getStatusCode(), response.getReason(), response.getHeaders(), body);
    }

    /**
     * Returns normally only for an interface that extends no other interface; anything else throws
     * IllegalArgumentException with a message built at runtime.
     */
    public static <T> void requireInterface(Class<T> iface) {
        if (!iface.isInterface()) {
            short key = (short) (KeyProviderE.value() ^ 0xffff9894);
            throw new IllegalArgumentException(StringDecoder.decodeTriple("", key));
        } else if (iface.getInterfaces().length > 0) {
            short key = (short) (KeySourceAlt.value() ^ 0x7fe7);
            short step = (short) (KeySourceAlt.value() ^ 0x232a);
            // Decodes the exception message one code point at a time
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharTransform transform = CharTransform.forCodePoint(codePoint);
                codes[length] = transform.charOf(transform.codeOf(codePoint) - (length * step ^ key));
                length++;
            }
            throw new IllegalArgumentException(new String(codes, 0, length));
        }
    }
}
