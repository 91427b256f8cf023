// Stands for protobuf-lite's FieldSet<FieldDescriptorType> (package-private in the library) as the app.core copy's
// visitors name it: extension values keyed by descriptor; immutable once made so, cloned before merging.
package app.core;

import java.util.LinkedHashMap;

public final class ExtensionSet<T> implements Cloneable {
    private LinkedHashMap<T, Object> fields = new LinkedHashMap<T, Object>();
    private boolean immutable;

    public boolean isImmutable() {
        return immutable;
    }

    public void mergeFrom(ExtensionSet<T> other) {
        fields.putAll(other.fields);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ExtensionSet<T> clone() {
        ExtensionSet<T> copy = new ExtensionSet<T>();
        copy.fields = new LinkedHashMap<T, Object>(fields);
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExtensionSet && fields.equals(((ExtensionSet<?>) other).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }
}
