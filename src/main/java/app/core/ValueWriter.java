/*
 * Abstract writer that puts one nullable value into a RequestBuilder, with final helpers that wrap
 * this writer for Iterable values or for plain Object values.
 */
package app.core;

import java.io.IOException;

import javax.annotation.Nullable;

public abstract class ValueWriter<T> {
  /** Writes {@code value} to {@code out}. */
  public abstract void write(RequestBuilder out, @Nullable T value) throws IOException;

  /**
   * Each call makes a new DelegatingVisitor around this writer rather than reusing one instance.
   */
  public final ValueWriter<Iterable<T>> asIterable() {
    return new DelegatingVisitor(this);
  }

  public final ValueWriter<Object> asObject() {
    // Each call makes a new ArrayTypeAdapter around this writer.
    return new ArrayTypeAdapter(this);
  }
}
