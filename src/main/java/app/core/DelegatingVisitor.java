/*
 * Writes an Iterable value by passing each element, in iteration order, to the wrapped ValueWriter
 * with the same RequestBuilder; a null value writes nothing.
 */
package app.core;

import java.io.IOException;

import javax.annotation.Nullable;

public class DelegatingVisitor extends ValueWriter {
    public final ValueWriter delegate;

    public DelegatingVisitor(final ValueWriter delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(final RequestBuilder requestBuilder, @Nullable final Object value) throws IOException {
        // The unchecked cast lets null through to visitAll, but a non-null value that is not an
        // Iterable fails with ClassCastException before any element is written.
        visitAll(requestBuilder, (Iterable<Object>) value);
    }

    public void visitAll(final RequestBuilder requestBuilder, @Nullable final Iterable<Object> values) throws IOException {
        if (values == null) {
            return;
        }
        for (final Object item : values) {
            delegate.write(requestBuilder, item);
        }
    }
}
