package app.core;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Sends {@link ApiClient#authToken} as the Authorization header of every call of a later ApiClient. */
public class FallbackInterceptor implements Interceptor {

    public final ApiClient client;

    public FallbackInterceptor(final ApiClient client) {
        this.client = client;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("Authorization", ApiClient.authToken)
                .build());
    }
}
