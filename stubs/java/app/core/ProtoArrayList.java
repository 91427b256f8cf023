// Stands for protobuf-lite's ProtobufArrayList: the ProtoList of the app.core protobuf-lite copy, an ArrayList that
// refuses changes once made immutable.
package app.core;

import java.util.ArrayList;
import java.util.Collection;

public final class ProtoArrayList<E> extends ArrayList<E> implements ProtoList<E> {
    public static final ProtoArrayList<Object> EMPTY = new ProtoArrayList<Object>(0);

    static {
        EMPTY.makeImmutable();
    }

    private boolean mutable = true;

    public ProtoArrayList(int capacity) {
        super(capacity);
    }

    @SuppressWarnings("unchecked")
    public static <E> ProtoArrayList<E> emptyList() {
        return (ProtoArrayList<E>) EMPTY;
    }

    @Override
    public boolean isMutable() {
        return mutable;
    }

    @Override
    public void makeImmutable() {
        mutable = false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <L extends ProtoList<E>> L mutableCopyWithCapacity(int capacity) {
        ProtoArrayList<E> copy = new ProtoArrayList<E>(Math.max(capacity, size()));
        copy.addAll(this);
        return (L) copy;
    }

    private void ensureIsMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(E element) {
        ensureIsMutable();
        return super.add(element);
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        super.add(index, element);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        ensureIsMutable();
        return super.addAll(c);
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object o) {
        ensureIsMutable();
        return super.remove(o);
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        return super.set(index, element);
    }

    @Override
    public void clear() {
        ensureIsMutable();
        super.clear();
    }
}
