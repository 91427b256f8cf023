// Stands for protobuf-lite's SmallSortedMap.EntrySet and its EntryIterator (private in the library): the entry set
// of a SmallSortedMap, the sorted array part first, then the overflow map.
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

@SuppressWarnings({"rawtypes", "unchecked"})
public class EntrySetView<K extends Comparable<K>, V> extends AbstractSet<Map.Entry<K, V>> {
    private final SmallSortedMap<K, V> map;

    public EntrySetView(SmallSortedMap<K, V> map, Object unused) {
        this.map = map;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return new Iterator<Map.Entry<K, V>>() {
            private int pos = -1;
            private boolean nextCalledBeforeRemove;
            private Iterator<Map.Entry<K, V>> lazyOverflowIterator;

            @Override
            public boolean hasNext() {
                return pos + 1 < SmallSortedMap.entryListOf(map).size() || overflowIterator().hasNext();
            }

            @Override
            public Map.Entry<K, V> next() {
                nextCalledBeforeRemove = true;
                if (++pos < SmallSortedMap.entryListOf(map).size()) {
                    return (Map.Entry<K, V>) SmallSortedMap.entryListOf(map).get(pos);
                }
                Iterator<Map.Entry<K, V>> overflow = overflowIterator();
                if (!overflow.hasNext()) {
                    throw new NoSuchElementException();
                }
                return overflow.next();
            }

            @Override
            public void remove() {
                if (!nextCalledBeforeRemove) {
                    throw new IllegalStateException("remove() was called before next()");
                }
                nextCalledBeforeRemove = false;
                SmallSortedMap.checkMutableOf(map);
                if (pos < SmallSortedMap.entryListOf(map).size()) {
                    SmallSortedMap.removeAtOf(map, pos--);
                } else {
                    overflowIterator().remove();
                }
            }

            private Iterator<Map.Entry<K, V>> overflowIterator() {
                if (lazyOverflowIterator == null) {
                    lazyOverflowIterator = SmallSortedMap.overflowMapOf(map).entrySet().iterator();
                }
                return lazyOverflowIterator;
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        Map.Entry<K, V> entry = (Map.Entry<K, V>) o;
        Object existing = map.get(entry.getKey());
        Object value = entry.getValue();
        return existing == value || (existing != null && existing.equals(value));
    }

    @Override
    public boolean add(Map.Entry<K, V> entry) {
        if (!contains(entry)) {
            map.put(entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }

    @Override
    public boolean remove(Object o) {
        Map.Entry<K, V> entry = (Map.Entry<K, V>) o;
        if (contains(entry)) {
            map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        map.clear();
    }
}
