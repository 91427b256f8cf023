/*
 * Turns an HttpCall into a caller-chosen type T and reports its responseType.
 */
package app.core;

import java.lang.reflect.Type;

public interface CallAdapter<R, T> {
    T adapt(HttpCall<R> call);

    Type responseType();
}
