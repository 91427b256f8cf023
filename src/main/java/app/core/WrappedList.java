/*
 * Presents a LazyStringArray as a random-access List of ByteString. Reads delegate to getLazy and
 * size. set, add and remove change the array through LazyStringArray's static helpers and then
 * raise modCount, so AbstractList iterators over this view fail fast after such a change. Replaced
 * and removed values are turned back into ByteString with toLazy.
 */
package app.core;

import java.util.AbstractList;
import java.util.RandomAccess;

public class WrappedList extends AbstractList<ByteString> implements RandomAccess {
    public final LazyStringArray delegate;

    public WrappedList(LazyStringArray delegate) {
        this.delegate = delegate;
    }

    @Override // java.util.AbstractList, java.util.List
    public ByteString get(int index) {
        return this.delegate.getLazy(index);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        return this.delegate.size();
    }

    @Override // java.util.AbstractList, java.util.List
    public ByteString set(int index, ByteString s) {
        Object object = LazyStringArray.setLazyIn(this.delegate, index, s);
        this.modCount++;
        return LazyStringArray.toLazy(object);
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int index, ByteString s) {
        LazyStringArray.insertLazyIn(this.delegate, index, s);
        this.modCount++;
    }

    @Override // java.util.AbstractList, java.util.List
    public ByteString remove(int index) {
        String oldValue = this.delegate.remove(index);
        this.modCount++;
        return LazyStringArray.toLazy(oldValue);
    }
}
