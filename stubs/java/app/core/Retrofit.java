// Stands for Retrofit 2's Retrofit as the app.core copy HttpServiceMethod uses it: the OkHttp call factory, and the
// call adapter and response converter for a method's types. It hands on to the library's Retrofit (its call factory
// and converters); the call adapters are the app.core copies' (CallAdapterFactory over app.core.HttpCall), asked in
// order as the library asks its own.
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class Retrofit {
    public final retrofit2.Retrofit retrofit;
    public final Call.Factory callFactory;
    public final List<CallAdapterFactory> callAdapterFactories;

    public Retrofit(retrofit2.Retrofit retrofit, List<CallAdapterFactory> callAdapterFactories) {
        this.retrofit = retrofit;
        this.callFactory = retrofit.callFactory();
        this.callAdapterFactories = callAdapterFactories;
    }

    public CallAdapter<?, ?> callAdapter(Type returnType, Annotation[] annotations) {
        for (CallAdapterFactory factory : callAdapterFactories) {
            CallAdapter<?, ?> adapter = factory.get(returnType, annotations, retrofit);
            if (adapter != null) {
                return adapter;
            }
        }
        throw new IllegalArgumentException(String.valueOf(returnType));
    }

    public <T> BodyConverter<ResponseBody, T> responseBodyConverter(Type type, Annotation[] annotations) {
        Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, annotations);
        return converter::convert;
    }
}
