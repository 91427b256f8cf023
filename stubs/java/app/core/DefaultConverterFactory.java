// Stands for Retrofit 2's retrofit2.OptionalConverterFactory (package-private in the library), the converter
// factory the Android platform adds from API 24: an Optional<T> body is the body converted as T, wrapped.
package app.core;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DefaultConverterFactory extends ConverterFactory {
    public static final DefaultConverterFactory INSTANCE = new DefaultConverterFactory();

    @Override
    @Nullable
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(type) != Optional.class) {
            return null;
        }
        Type innerType = getParameterUpperBound(0, (ParameterizedType) type);
        final Converter<ResponseBody, Object> delegate = retrofit.responseBodyConverter(innerType, annotations);
        return new BodyConverter<ResponseBody, Optional<Object>>() {
            @Override
            public Optional<Object> convert(ResponseBody value) throws IOException {
                return Optional.ofNullable(delegate.convert(value));
            }
        };
    }
}
