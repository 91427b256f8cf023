package app.core;

import okhttp3.ResponseBody;
import retrofit2.Response;

/** The portal's answer to an {@link HttpCall}: the app's name for Retrofit's {@code Response}, which it wraps. */
public final class HttpResponse2<T> {

    public final Response<T> response;

    public HttpResponse2(Response<T> response) {
        this.response = response;
    }

    public int code() {
        return response.code();
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public T body() {
        return response.body();
    }

    public ResponseBody errorBody() {
        return response.errorBody();
    }
}
