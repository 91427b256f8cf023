/*
 * Turns a non-null parameter value into an OkHttp RequestBody with the stored converter. It then
 * adds that body as one part, with the stored headers, to the RequestBuilder. If conversion fails,
 * the IOException is rethrown through ExceptionFactory, tied to the declaring method and parameter
 * index.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

import okhttp3.Headers;
import okhttp3.RequestBody;

public final class BodyParameterHandler<T> extends ValueWriter<T> {
  public final Method method;
  public final Headers headers;
  public final int parameterIndex;
  public final BodyConverter<T, RequestBody> converter;

  public BodyParameterHandler(
      Method method, int parameterIndex, Headers headers, BodyConverter<T, RequestBody> converter) {
    this.method = method;
    this.parameterIndex = parameterIndex;
    this.headers = headers;
    this.converter = converter;
  }

  @Override
  public void write(RequestBuilder builder, @Nullable T value) {
    // A null argument adds no part and raises no error, so an absent optional body is simply
    // skipped.
    if (value == null) {
      return;
    }

    RequestBody body;
    try {
      body = converter.convert(value);
    } catch (IOException e) {
      // The failure message is assembled at runtime from KeyProviderH-derived keys around the
      // offending value, and the original IOException is kept as the cause.
      short offset = (short) (KeyProviderH.value() ^ 0x4583);
      short shift = (short) (KeyProviderH.value() ^ 0x30d3);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int c = cursor.nextChar();
        CodePointMapper mapper = CodePointMapper.of(c);
        codes[index] = mapper.fromValue(offset + index + mapper.toValue(c) + shift);
        index++;
      }
      throw ExceptionFactory.create(method, parameterIndex,
              new String(codes, 0, index) + value + AppInfoLoader.decodeStringShift("", (short) (KeyProviderD2.value() ^ 0x5f24)), e);
    }
    // Reached only after a successful conversion, so a failed value never leaves a partial part on
    // the builder.
    builder.addPart(headers, body);
  }
}
