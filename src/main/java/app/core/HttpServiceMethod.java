/*
 * Turns a reflected interface method into an object that issues HTTP requests. parseAnnotations
 * works out which type to adapt: the declared return type, or for a Kotlin suspend method an
 * HttpCall wrapping a type taken from its last parameter. It then gets a CallAdapter and a
 * response BodyConverter from the Retrofit instance, rejects some response types, and returns one
 * of three subclasses. At call time invoke bundles the arguments with the shared RequestFactory,
 * Call.Factory and converter into a new OkHttpCall, and the subclass's adapt turns that call into
 * the return value.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Adapts an invocation of an HTTP method into an HTTP call.
 */
public abstract class HttpServiceMethod<ResponseT, ReturnT> extends ServiceMethod<ReturnT> {
    public static <ResponseT, ReturnT> HttpServiceMethod<ResponseT, ReturnT> parseAnnotations(
            Retrofit retrofit,
            Method method,
            RequestFactory requestFactory
    ) {
        // For suspend methods the adapter type comes from the last parameter's generic type, not
        // from the declared return type.
        boolean isKotlinSuspend = requestFactory.isKotlinSuspend;
        boolean seemsResponseType = false;
        Type adapterType;
        Annotation[] annotations;
        if (isKotlinSuspend) {
            Type[] parameterTypes = method.getGenericParameterTypes();
            // Takes the first type argument of the last generic parameter type; the cast throws
            // ClassCastException if that parameter type is not parameterized.
            Type responseType = ExceptionFactory.getTypeArgument(
                    0,
                    (ParameterizedType) parameterTypes[parameterTypes.length - 1]
            );

            // When the type is HttpResponse2<X>, the upper bound of X becomes the response type
            // and the flag later selects CoroutineCallAdapter. For example, HttpResponse2<?
            // extends User> gives User. A raw HttpResponse2 is kept as it is.
            if (ExceptionFactory.getRawType(responseType) == HttpResponse2.class
                    && responseType instanceof ParameterizedType) {
                responseType = ExceptionFactory.getParameterUpperBound(
                        0,
                        (ParameterizedType) responseType
                );
                seemsResponseType = true;
            } else {
                seemsResponseType = false;
            }

            // Builds HttpCall<responseType> with no owner type; the added skip annotation reaches
            // only the call adapter, because createResponseConverter rereads the method's own
            // annotations.
            adapterType = new ParameterizedTypeImpl(null, HttpCall.class, responseType);
            annotations = SkipCallbackAnnotation.withSkipAnnotation(method.getAnnotations());
        } else {
            adapterType = method.getGenericReturnType();
            annotations = method.getAnnotations();
        }

        CallAdapter<ResponseT, ReturnT> callAdapter = createCallAdapter(
                retrofit,
                method,
                adapterType,
                annotations
        );

        // The adapter decides the body type, and the checks below reject okhttp3 Response,
        // HttpResponse2 itself, and a non-Void body for one particular request method.
        Type responseType = callAdapter.responseType();

        if (responseType == Response.class) {
            throw ExceptionFactory.methodError(
                    method,
                    DualKeyDecoder.decodeString(
                            "",
                            (short) (SeedSource.getKey() ^ 0x7dd5),
                            (short) (SeedSource.getKey() ^ 0xfc7)
                    ) + ExceptionFactory.getRawType(responseType).getName()
                            + StringDecoder.decodeTriple(
                            "",
                            (short) (MaskSource.getKey() ^ 0x51cc)
                    )
            );
        }

        if (responseType == HttpResponse2.class) {
            // Decode the error message
            short key = (short) (SaltSource.getKey() ^ 0xffff8bd6);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int offset = mapper.toOffset(codePoint);
                short[] keyTable = StringDecoder.keyTable;
                decoded[index] = mapper.fromOffset(offset - (keyTable[index % keyTable.length] ^ key + index));
                index++;
            }
            throw ExceptionFactory.methodError(method, new String(decoded, 0, index));
        }

        // When the request's HTTP method equals the decoded name, every body type except Void is
        // rejected with a method error.
        if (requestFactory.method.equals(OffsetDecoder.decodeWithOffset("", (short) (SaltSource.getKey() ^ 0xffff854c), (short) (SaltSource.getKey() ^ 0xffffec07))) && !Void.class.equals(responseType)) {
            // Decode the error message
            short key = (short) (XorSource.getKey() ^ 0xffffa7af);
            short step = (short) (XorSource.getKey() ^ 0xffff994a);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int offset = mapper.toOffset(codePoint);
                short[] keyTable = StringDecoder.keyTable;
                decoded[index] = mapper.fromOffset(offset - (keyTable[index % keyTable.length] ^ index * step + key));
                index++;
            }
            throw ExceptionFactory.methodError(method, new String(decoded, 0, index));
        }

        // The converter is looked up only after the type checks pass, so a rejected method never
        // reaches retrofit.responseBodyConverter.
        BodyConverter<ResponseBody, ResponseT> responseConverter = createResponseConverter(retrofit, method, responseType);

        Call.Factory callFactory = retrofit.callFactory;
        // Non-suspend methods use the adapter directly; suspend methods split on whether the
        // caller asked for the HttpResponse2 wrapper or only the body.
        if (!isKotlinSuspend) {
            return new AdapterServiceMethod<>(requestFactory, callFactory, responseConverter, callAdapter);
        } else if (seemsResponseType) {
            // CoroutineCallAdapter is created without type arguments, so it is cast through the
            // raw HttpServiceMethod type.
            return (HttpServiceMethod) new CoroutineCallAdapter(requestFactory, callFactory, responseConverter, callAdapter);
        } else {
            return new SuspendForBody<>(requestFactory, callFactory, responseConverter, callAdapter, false);
        }
    }
    /**
     * Asks Retrofit for a CallAdapter matching adapterType and annotations. Any RuntimeException
     * is rethrown as a method error that keeps the original exception as its cause and names
     * adapterType.
     */
    public static <ResponseT, ReturnT> CallAdapter<ResponseT, ReturnT> createCallAdapter(
            Retrofit retrofit, Method method, Type adapterType, Annotation[] annotations) {
        try {
            return (CallAdapter<ResponseT, ReturnT>) retrofit.callAdapter(adapterType, annotations);
        } catch (RuntimeException e) {
            // Decode the error message
            short key = (short) (KeySeed.getKey() ^ 0x1984);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                decoded[index] = mapper.fromOffset((key ^ index) + mapper.toOffset(codePoint));
                index++;
            }
            throw ExceptionFactory.methodError(method, e, new String(decoded, 0, index), adapterType);
        }
    }
    /**
     * Looks up the body converter with the method's declared annotations and wraps lookup failures
     * the same way as createCallAdapter, naming responseType instead.
     */
    public static <ResponseT> BodyConverter<ResponseBody, ResponseT> createResponseConverter(Retrofit retrofit, Method method, Type responseType) {
        Annotation[] annotations = method.getAnnotations();
        try {
            return retrofit.responseBodyConverter(responseType, annotations);
        } catch (RuntimeException e) {
            // Decode the error message
            short key = (short) (PadSource.getKey() ^ 0xffff9875);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int offset = mapper.toOffset(codePoint);
                short[] keyTable = StringDecoder.keyTable;
                decoded[index] = mapper.fromOffset((keyTable[index % keyTable.length] ^ key + key + index) + offset);
                index++;
            }
            throw ExceptionFactory.methodError(method, e, new String(decoded, 0, index), responseType);
        }
    }

    /**
     * Set once in the constructor and reused by every invoke on this instance; subclasses also
     * read them.
     */
    public final RequestFactory requestFactory;
    public final Call.Factory callFactory;
    public final BodyConverter<ResponseBody, ResponseT> responseConverter;

    public HttpServiceMethod(RequestFactory requestFactory, Call.Factory callFactory, BodyConverter<ResponseBody, ResponseT> responseConverter) {
        this.requestFactory = requestFactory;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    /**
     * Each invocation creates a new OkHttpCall bound to its own args; args are also passed to
     * adapt so subclasses can use them.
     */
    @Override
    @Nullable
    public final ReturnT invoke(Object[] args) {
        HttpCall<ResponseT> call = new OkHttpCall<>(requestFactory, args, callFactory, responseConverter);
        return adapt(call, args);
    }

    /**
     * Subclasses turn the call into the method's return value, which may be null.
     */
    @Nullable
    public abstract ReturnT adapt(HttpCall<ResponseT> call, Object[] args);
}
