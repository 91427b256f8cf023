/*
 * Walks a ByteString from index 0 up to its size at construction, giving out each byte once
 * through both the boxed and the primitive call; position is the one mutable field, shared by next
 * and nextByte.
 */
package app.core;

import java.util.NoSuchElementException;

public class ByteArrayIterator2 implements ByteIterator {
    public final ByteString source;
    public int position;
    public final int limit;

    public ByteArrayIterator2(ByteString byteString) {
        source = byteString;
        position = 0;
        limit = byteString.size2();
    }

    @Override
    public boolean hasNext() {
        return position < limit;
    }

    @Override
    public Byte next() {
        return Byte.valueOf(nextByte());
    }

    @Override
    public byte nextByte() {
        try {
            // position advances even when byteAt throws, and the index error is rethrown as
            // NoSuchElementException, the exception the Iterator contract expects past the end.
            return source.byteAt(position++);
        } catch (IndexOutOfBoundsException e) {
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
