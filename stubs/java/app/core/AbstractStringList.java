// Stands for protobuf-lite's AbstractProtobufList (package-private in the library) under the name LazyStringArray
// (the LazyStringArrayList copy) extends: a list that is mutable until it is marked immutable.
package app.core;

import java.util.AbstractList;

public abstract class AbstractStringList<E> extends AbstractList<E> {
    private boolean mutable = true;

    public abstract AbstractStringList<E> mutableCopyWithCapacity(int capacity);

    public void markImmutable() {
        mutable = false;
    }

    public boolean isImmutable() {
        return !mutable;
    }

    public void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
