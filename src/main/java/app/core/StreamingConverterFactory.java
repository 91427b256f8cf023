/*
 * Chooses Retrofit body converters by target type. ResponseBody, Void and Unit responses get fixed
 * singleton converters, and any RequestBody type is passed through unchanged for requests. For
 * every other type both methods return null, which leaves the choice to other factories. The
 * optionalTypesEnabled flag is state shared across calls that turns off the Unit check after one
 * class-loading failure.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import kotlin.Unit;
import retrofit2.Retrofit;
import retrofit2.http.Streaming;

public final class StreamingConverterFactory extends ConverterFactory {
    @Override
    @Nullable
    public BodyConverter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == ResponseBody.class) {
            // A @Streaming annotation selects the identity converter, which hands the body back as
            // is; without it DefaultResponseBodyConverter is used.
            return ExceptionFactory.containsAnnotation(annotations, Streaming.class)
                    ? ResponseBodyIdentityConverter.INSTANCE
                    : DefaultResponseBodyConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidResponseBodyConverter.INSTANCE;
        }
        if (optionalTypesEnabled) {
            try {
                // Touching Unit.class can throw NoClassDefFoundError when the Kotlin runtime is
                // absent; the catch then clears the flag, so later calls skip this check and fall
                // through to null.
                if (type == Unit.class) {
                    return UnitResponseBodyConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError ignored) {
                // The type is missing at runtime, so stop checking for it.
                optionalTypesEnabled = false;
            }
        }
        return null;
    }

    @Override
    @Nullable
    public BodyConverter<?, RequestBody> requestBodyConverter(
            Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The raw type is tested with isAssignableFrom, so a subclass of RequestBody also gets the
        // identity converter.
        if (RequestBody.class.isAssignableFrom(ExceptionFactory.getRawType(type))) {
            return IdentityRequestBodyConverter.INSTANCE;
        }
        return null;
    }

    /** Guards against NoClassDefFoundError for optional types. */
    public boolean optionalTypesEnabled = true;
}
