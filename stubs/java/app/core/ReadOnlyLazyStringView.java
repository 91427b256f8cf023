// Stands for protobuf-lite's UnmodifiableLazyStringList in the app.core protobuf-lite copy: a read-only view of a
// LazyStringSource; every change throws UnsupportedOperationException.
package app.core;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class ReadOnlyLazyStringView extends AbstractList<String> implements LazyStringSource, RandomAccess {
    private final LazyStringSource list;

    public ReadOnlyLazyStringView(LazyStringSource list) {
        this.list = list;
    }

    @Override
    public String get(int index) {
        return list.get(index);
    }

    @Override
    public Object getRaw(int index) {
        return list.getRaw(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public ByteString getLazy(int index) {
        return list.getLazy(index);
    }

    @Override
    public byte[] getBytes(int index) {
        return list.getBytes(index);
    }

    @Override
    public void addLazy(ByteString element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addBytes(byte[] element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void overwriteLazy(int index, ByteString element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void overwriteBytes(int index, byte[] element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAllLazyList(Collection<? extends ByteString> element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAllBytes(Collection<byte[]> element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addAllFrom(LazyStringSource other) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        return Collections.unmodifiableList(list).listIterator(index);
    }

    @Override
    public Iterator<String> iterator() {
        return Collections.unmodifiableList(list).iterator();
    }

    @Override
    public List<?> asUnmodifiableList() {
        return list.asUnmodifiableList();
    }

    @Override
    public List<byte[]> asByteArrayList() {
        return Collections.unmodifiableList(list.asByteArrayList());
    }

    @Override
    public List<ByteString> asLazyList() {
        return Collections.unmodifiableList(list.asLazyList());
    }

    @Override
    public LazyStringSource getUnmodifiableView() {
        return this;
    }
}
