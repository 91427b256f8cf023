/*
 * Writes one method parameter as a named request value. The argument is converted to a String by
 * valueConverter and passed, with the encoded flag, to RequestBuilder.addHeader. The name is
 * required at construction. A null argument is rejected at write time, with an error tied to the
 * method and parameter index.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

/** Adds a named value taken from a method parameter to a request. */
public final class HeaderParameterHandler<T> extends ValueWriter<T> {
    public final String headerName;
    public final BodyConverter<T, String> valueConverter;
    public final boolean encoded;
    public final Method method;
    public final int parameterIndex;

    public HeaderParameterHandler(Method method, int parameterIndex, String headerName,
                           BodyConverter<T, String> valueConverter, boolean encoded) {
        this.method = method;
        this.parameterIndex = parameterIndex;
        // A null name fails here at construction, not later when a request is built.
        this.headerName = ExceptionFactory.requireNonNull(headerName,
                TextCodec.decode("", (short) (KeyOffset.get() ^ 0xffffbc67)));
        this.valueConverter = valueConverter;
        this.encoded = encoded;
    }

    @Override
    public void write(RequestBuilder requestBuilder, @Nullable T value) throws IOException {
        if (value != null) {
            requestBuilder.addHeader(this.headerName, valueConverter.convert(value), this.encoded);
            return;
        }
        // A null argument is never skipped; the error message includes the header name.
        throw ExceptionFactory.parameterError(this.method, this.parameterIndex,
                SymbolCodec.decodePair("", (short) (KeyOffset.get() ^ 0xffffb78b),
                        (short) (KeyOffset.get() ^ 0xffff8a2d)) + this.headerName
                        + StringCodec.decode("", (short) (KeyShift.get() ^ 0xffffdc0a)));
    }
}
