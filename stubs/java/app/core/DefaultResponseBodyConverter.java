// Stands for Retrofit 2's BuiltInConverters.BufferingResponseBodyConverter (package-private in the library):
// reads the whole body into memory so that it can be used after the connection is closed.
package app.core;

import java.io.IOException;

import okhttp3.ResponseBody;
import okio.Buffer;

public final class DefaultResponseBodyConverter implements BodyConverter<ResponseBody, ResponseBody> {
    public static final DefaultResponseBodyConverter INSTANCE = new DefaultResponseBodyConverter();

    @Override
    public ResponseBody convert(ResponseBody value) throws IOException {
        try {
            Buffer buffer = new Buffer();
            value.source().readAll(buffer);
            return ResponseBody.create(value.contentType(), value.contentLength(), buffer);
        } finally {
            value.close();
        }
    }
}
