// Stands for Retrofit 2's RequestFactory (package-private in the library) in the app.core copies of Retrofit 2: the
// parsed parts of one service method (HTTP method, URL, headers, body kind, the parameter handlers, whether it is a
// Kotlin suspend function) and the OkHttp request it builds from a call's arguments through RequestBuilder.
package app.core;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;

public final class RequestFactory {
    public final String method;
    public final HttpUrl baseUrl;
    @Nullable public final String relativeUrl;
    @Nullable public final Headers headers;
    @Nullable public final MediaType contentType;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final ValueWriter<?>[] parameterHandlers;
    public final boolean isKotlinSuspend;

    public RequestFactory(String method, HttpUrl baseUrl, @Nullable String relativeUrl, @Nullable Headers headers,
                          @Nullable MediaType contentType, boolean hasBody, boolean isFormEncoded, boolean isMultipart,
                          ValueWriter<?>[] parameterHandlers, boolean isKotlinSuspend) {
        this.method = method;
        this.baseUrl = baseUrl;
        this.relativeUrl = relativeUrl;
        this.headers = headers;
        this.contentType = contentType;
        this.hasBody = hasBody;
        this.isFormEncoded = isFormEncoded;
        this.isMultipart = isMultipart;
        this.parameterHandlers = parameterHandlers;
        this.isKotlinSuspend = isKotlinSuspend;
    }

    /** The request for one call: each argument written by its parameter handler (a suspend call's continuation has none). */
    @SuppressWarnings("unchecked")
    public Request create(Object[] args) throws IOException {
        ValueWriter<Object>[] handlers = (ValueWriter<Object>[]) parameterHandlers;

        int argumentCount = args.length;
        if (argumentCount != handlers.length) {
            throw new IllegalArgumentException(argumentCount + " != " + handlers.length);
        }

        RequestBuilder requestBuilder = new RequestBuilder(method, baseUrl, relativeUrl, headers, contentType,
                hasBody, isFormEncoded, isMultipart);

        if (isKotlinSuspend) {
            argumentCount--;
        }
        for (int p = 0; p < argumentCount; p++) {
            handlers[p].write(requestBuilder, args[p]);
        }
        return requestBuilder.get().build();
    }
}
