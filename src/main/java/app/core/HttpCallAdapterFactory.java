package app.core;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets Retrofit return {@link HttpCall} from {@link PortalApi} methods: each Retrofit {@code Call} is wrapped in a
 * {@link Bridge}, which hands results to a {@link ResponseCallback} on Retrofit's callback executor (the main thread
 * on a device) or, where there is none, on OkHttp's thread.
 */
public final class HttpCallAdapterFactory extends retrofit2.CallAdapter.Factory {

    @Override
    public retrofit2.CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != HttpCall.class) {
            return null;
        }
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        final Executor callbackExecutor = retrofit.callbackExecutor();
        return new retrofit2.CallAdapter<Object, HttpCall<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public HttpCall<Object> adapt(Call<Object> call) {
                return new Bridge<>(call, callbackExecutor);
            }
        };
    }

    public static final class Bridge<T> implements HttpCall<T> {
        public final Call<T> delegate;
        public final Executor callbackExecutor;

        public Bridge(Call<T> delegate, Executor callbackExecutor) {
            this.delegate = delegate;
            this.callbackExecutor = callbackExecutor;
        }

        @Override
        public void enqueue(final ResponseCallback<T> callback) {
            delegate.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, final Response<T> response) {
                    deliver(() -> callback.onResponse(Bridge.this, new HttpResponse2<>(response)));
                }

                @Override
                public void onFailure(Call<T> call, final Throwable error) {
                    deliver(() -> callback.onFailure(Bridge.this, error));
                }
            });
        }

        public void deliver(Runnable runnable) {
            if (callbackExecutor != null) {
                callbackExecutor.execute(runnable);
            } else {
                runnable.run();
            }
        }

        @Override
        public HttpResponse2<T> execute() throws IOException {
            return new HttpResponse2<>(delegate.execute());
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @SuppressWarnings("CloneDoesntCallSuperClone")
        @Override
        public HttpCall<T> clone() {
            return new Bridge<>(delegate.clone(), callbackExecutor);
        }

        @Override
        public Request request() {
            return delegate.request();
        }
    }
}
