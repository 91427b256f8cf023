package app.core;

/**
 * @param <T> The type of value returned following the execution of this {@link Operation} object.
 */
public interface Operation<T> {
  T execute(SerializerContext adapterContext);
}
