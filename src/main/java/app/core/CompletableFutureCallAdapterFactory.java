/*
 * Provides a call adapter for service methods whose declared return type is CompletableFuture, and
 * returns null for any other raw type. The choice of adapter depends on the type argument: a
 * response-wrapper argument yields an adapter typed by the wrapper's own argument, and any other
 * argument yields a body-only adapter. A raw CompletableFuture or a raw wrapper throws
 * IllegalStateException with a message decoded at run time.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import retrofit2.Retrofit;

public final class CompletableFutureCallAdapterFactory extends CallAdapterFactory {

  public static final CallAdapterFactory INSTANCE = new CompletableFutureCallAdapterFactory();

  @Nullable
  @Override
  public CallAdapter<?, ?> get(
      Type returnType, Annotation[] annotations, Retrofit retrofit) {
    if (getRawType(returnType) != CompletableFuture.class) {
      return null;
    }
    // A raw CompletableFuture has no type argument to adapt to, so it is rejected here.
    if (!(returnType instanceof ParameterizedType)) {
      short first = (short) (KeySourceKj.value() ^ 0xffff9de3);
      short second = (short) (KeySourceKj.value() ^ 0xffff9788);
      int[] codePoints = new int["".length()];
      CodePointCursor cursor = new CodePointCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.nextCodePoint();
        CharShifter shifter = CharShifter.of(codePoint);
        codePoints[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (first + count) - second);
        count++;
      }
      throw new IllegalStateException(new String(codePoints, 0, count));
    }

    // Example: CompletableFuture<User> gives innerType User and a body-only adapter, while
    // CompletableFuture<HttpResponse2<User>> reaches the wrapper branch with responseType User.
    final Type innerType = getParameterUpperBound(0, (ParameterizedType) returnType);
    if (getRawType(innerType) != HttpResponse2.class) {
      // Generic type is not a response wrapper. Use it for body-only adapter.
      return new CompletableFutureAdapter<>(innerType);
    }

    // Generic type is a response wrapper. Extract its argument and create the wrapper version of the adapter.
    if (!(innerType instanceof ParameterizedType)) {
      throw new IllegalStateException(
          HashUtils.decryptString("", (short) (KeySourceYz.value() ^ 0x13b4)));
    }
    Type responseType = getParameterUpperBound(0, (ParameterizedType) innerType);
    return new CompletableFutureBodyAdapter<>(responseType);
  }
}
