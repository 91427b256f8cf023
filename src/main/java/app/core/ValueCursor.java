package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterable wrapper for values contained in a {@link MapBase}.
 *
 * @param <V> the value type
 */
public class ValueCursor<V> extends IndexedCursorBase<Object, V> implements Iterable<V>, Iterator<V> {
    @SuppressWarnings("unchecked")
    public ValueCursor(MapBase<?, V> map) {
        super((MapBase<Object, V>) map);
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    /**
     * Returns the next value for the iterator.
     *
     * @return the iterator's current value
     * @throws NoSuchElementException no further value is available
     */
    @Override
    public V next() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        current = nextIndex;
        V value = map.values[nextIndex];
        advance();
        return value;
    }

    public ArrayList<V> toList() {
        final ArrayList<V> list = new ArrayList<V>(map.size);
        while (hasMore) {
            final V value = next();
            list.add(value);
        }
        return list;
    }

    public void drainInto(final ArrayList<V> list) {
        while (hasMore) {
            final V value = next();
            list.add(value);
        }
    }

    @Override
    public Iterator<V> iterator() {
        return this;
    }
}
