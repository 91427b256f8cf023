// Stands for Retrofit 2's OkHttpCall (package-private in the library) in the app.core copies of Retrofit 2: the
// HttpCall that HttpServiceMethod makes for each invocation. It builds its OkHttp call from the RequestFactory and
// the arguments, runs it (enqueue hands the OkHttp callback to the app.core copy ApiCallback) and parses the raw
// response into an HttpResponse2 over the library's Response, as the library does.
package app.core;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public final class OkHttpCall<T> implements ResponseParser<T> {
    public final RequestFactory requestFactory;
    public final Object[] args;
    public final Call.Factory callFactory;
    public final BodyConverter<ResponseBody, T> responseConverter;

    public volatile boolean canceled;
    @Nullable private Call rawCall;
    @Nullable private Throwable creationFailure;
    private boolean executed;

    public OkHttpCall(RequestFactory requestFactory, Object[] args, Call.Factory callFactory,
                      BodyConverter<ResponseBody, T> responseConverter) {
        this.requestFactory = requestFactory;
        this.args = args;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public OkHttpCall<T> clone() {
        return new OkHttpCall<>(requestFactory, args, callFactory, responseConverter);
    }

    @Override
    public synchronized Request request() {
        try {
            return getRawCall().request();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private Call getRawCall() throws IOException {
        Call call = rawCall;
        if (call != null) {
            return call;
        }
        if (creationFailure != null) {
            if (creationFailure instanceof IOException) {
                throw (IOException) creationFailure;
            } else if (creationFailure instanceof RuntimeException) {
                throw (RuntimeException) creationFailure;
            } else {
                throw (Error) creationFailure;
            }
        }
        try {
            return rawCall = createRawCall();
        } catch (RuntimeException | Error | IOException e) {
            ExceptionFactory.report(e);
            creationFailure = e;
            throw e;
        }
    }

    @Override
    public void enqueue(ResponseCallback<T> callback) {
        ExceptionFactory.requireNonNull(callback, "callback == null");

        Call call;
        Throwable failure;
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException();
            }
            executed = true;

            call = rawCall;
            failure = creationFailure;
            if (call == null && failure == null) {
                try {
                    call = rawCall = createRawCall();
                } catch (Throwable t) {
                    ExceptionFactory.report(t);
                    failure = creationFailure = t;
                }
            }
        }

        if (failure != null) {
            callback.onFailure(this, failure);
            return;
        }
        if (canceled) {
            call.cancel();
        }
        call.enqueue(new ApiCallback(this, callback));
    }

    @Override
    public synchronized boolean isExecuted() {
        return executed;
    }

    @Override
    public HttpResponse2<T> execute() throws IOException {
        Call call;
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException();
            }
            executed = true;
            call = getRawCall();
        }
        if (canceled) {
            call.cancel();
        }
        return parse(call.execute());
    }

    private Call createRawCall() throws IOException {
        Call call = callFactory.newCall(requestFactory.create(args));
        if (call == null) {
            throw new NullPointerException();
        }
        return call;
    }

    /** Error responses keep a buffered copy of their body; 204 and 205 have none; others are converted. */
    @Override
    public HttpResponse2<T> parse(Response rawResponse) throws IOException {
        ResponseBody rawBody = rawResponse.body();
        int code = rawResponse.code();
        if (code < 200 || code >= 300) {
            try {
                Buffer buffer = new Buffer();
                rawBody.source().readAll(buffer);
                ResponseBody bufferedBody = ResponseBody.create(rawBody.contentType(), rawBody.contentLength(), buffer);
                return new HttpResponse2<>(retrofit2.Response.<T>error(bufferedBody, rawResponse));
            } finally {
                rawBody.close();
            }
        }
        if (code == 204 || code == 205) {
            rawBody.close();
            return new HttpResponse2<>(retrofit2.Response.<T>success(null, rawResponse));
        }
        try {
            T body = responseConverter.convert(rawBody);
            return new HttpResponse2<>(retrofit2.Response.success(body, rawResponse));
        } finally {
            rawBody.close();
        }
    }

    @Override
    public void cancel() {
        canceled = true;
        Call call;
        synchronized (this) {
            call = rawCall;
        }
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        if (canceled) {
            return true;
        }
        synchronized (this) {
            return rawCall != null && rawCall.isCanceled();
        }
    }
}
