package app.core;

/**
 * A pool of serialization contexts: take one, give it back, or run an operation with one.
 */
public interface Pool {
    SerializerContext acquire();

    void release(SerializerContext context);

    <T> T use(Operation<T> operation);
}
