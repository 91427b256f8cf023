// Stands for protobuf-lite's MapFieldLite in the app.core protobuf-lite copy: a map field that is mutable until
// made immutable.
package app.core;

import java.util.LinkedHashMap;

public final class MapField<K, V> extends LinkedHashMap<K, V> {
    private boolean mutable = true;

    public boolean isMutable() {
        return mutable;
    }

    public MapField<K, V> mutableCopy() {
        MapField<K, V> copy = new MapField<K, V>();
        copy.putAll(this);
        return copy;
    }

    public void mergeFrom(MapField<K, V> other) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        putAll(other);
    }
}
