// Stands for Retrofit 2's retrofit2.CallAdapter.Factory in the app.core copies of Retrofit 2, whose call
// adapters are app.core.CallAdapter (over app.core.HttpCall); the type helpers are the library's, through
// ExceptionFactory.
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import retrofit2.Retrofit;

public abstract class CallAdapterFactory {

    @Nullable
    public abstract CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit);

    protected static Type getParameterUpperBound(int index, ParameterizedType type) {
        return ExceptionFactory.getParameterUpperBound(index, type);
    }

    protected static Class<?> getRawType(Type type) {
        return ExceptionFactory.getRawType(type);
    }
}
