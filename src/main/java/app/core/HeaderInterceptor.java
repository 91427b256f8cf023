/*
 * OkHttp interceptor that adds one header to each outgoing request, decoding both its name and its
 * value from key sources on every call. When the decoded name is empty, the original request
 * proceeds unchanged.
 */
package app.core;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    public final ApiClient client;

    public HeaderInterceptor(final ApiClient client) {
        this.client = client;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder newBuilder = chain.request().newBuilder();
        short value = (short) (KeySourceYz.value() ^ 0x7c8a);
        short value2 = (short) (KeySourceYz.value() ^ 0x5f4c);
        String headerName = ByteCodec2.decodeWithOffset("", value,
                value2);
        // OkHttp's addHeader rejects an empty name, so this check has to come before the builder
        // is used.
        if (headerName.isEmpty()) return chain.proceed(chain.request());
        short value3 = (short) (KeySourceKj.value() ^ 0xffffbf97);
        short value4 = (short) (KeySourceKj.value() ^ 0xffffadf4);
        return chain.proceed(newBuilder.addHeader(headerName, CodecUtils.decodeString("", value3,
                value4))
                .build());
    }
}
