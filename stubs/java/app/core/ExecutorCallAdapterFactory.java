// Stands for Retrofit 2's retrofit2.DefaultCallAdapterFactory (package-private in the library) over the
// app.core HttpCall: an HttpCall return type gets its call as it is, or wrapped in an ExecutorCall that
// calls back on the callback executor (unless the method is marked @SkipCallbackExecutor).
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import retrofit2.Retrofit;
import retrofit2.SkipCallbackExecutor;

public final class ExecutorCallAdapterFactory extends CallAdapterFactory {
    @Nullable public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(@Nullable Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    @Nullable
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != HttpCall.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("HttpCall return type must be parameterized as HttpCall<Foo> or HttpCall<? extends Foo>");
        }
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        final Executor executor = ExceptionFactory.containsAnnotation(annotations, SkipCallbackExecutor.class)
                ? null : callbackExecutor;
        return new CallAdapter<Object, HttpCall<?>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public HttpCall<Object> adapt(HttpCall<Object> call) {
                return executor == null ? call : new ExecutorCall<>(executor, call);
            }
        };
    }
}
