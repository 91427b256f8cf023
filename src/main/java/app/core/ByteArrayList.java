package app.core;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ByteArrayList extends AbstractList<byte[]> implements RandomAccess {
    public final StringByteList underlying;

    public ByteArrayList(StringByteList list) {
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
        byte[] orig = StringByteList.asByteArray(StringByteList.replaceBytesAt(this.underlying, index, element));
        this.modCount++;
        return orig;
    }

    @Override
    public void add(int index, byte[] element) {
        StringByteList.insertBytesAt(this.underlying, index, element);
        this.modCount++;
    }

    @Override
    public byte[] remove(int index) {
        String s = this.underlying.remove(index);
        this.modCount++;
        return StringByteList.asByteArray(s);
    }
}
