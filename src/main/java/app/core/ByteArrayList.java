/*
 * Presents a LazyStringArray as a mutable List<byte[]>, keeping no data of its own. Reads and
 * writes go straight to the underlying array, and LazyStringArray's static helpers convert between
 * bytes and strings. Each mutation increments modCount so that AbstractList iterators fail fast on
 * changes.
 */
package app.core;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ByteArrayList extends AbstractList<byte[]> implements RandomAccess {
    public final LazyStringArray underlying;

    public ByteArrayList(LazyStringArray list) {
        this.underlying = list;
    }

    @Override
    public byte[] get(int index) {
        return this.underlying.getBytes(index);
    }

    @Override
    public int size() {
        return this.underlying.size();
    }

    @Override
    public byte[] set(int index, byte[] element) {
        // setBytesIn returns the previous String at index, which is converted back to bytes as the
        // returned old value.
        byte[] orig = LazyStringArray.toBytes(LazyStringArray.setBytesIn(this.underlying, index, element));
        this.modCount++;
        return orig;
    }

    @Override
    public void add(int index, byte[] element) {
        LazyStringArray.insertBytesIn(this.underlying, index, element);
        this.modCount++;
    }

    @Override
    public byte[] remove(int index) {
        String s = this.underlying.remove(index);
        this.modCount++;
        return LazyStringArray.toBytes(s);
    }
}
