/*
 * Walks an IndexedMap's values using cursor state inherited from IndexedMapCursor: next reads
 * values[nextIndex], records it as lastIndex, and then advance moves on and updates hasMore.
 * iterator() returns this same object, so it serves a single pass only.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public class ValueIterator<V> extends IndexedMapCursor<Object, V> implements Iterable<V>, Iterator<V> {
    public ValueIterator(IndexedMap<?, V> map) {
        super((IndexedMap<Object, V>) map);
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public V next() {
        V v = this.map.values[this.nextIndex];
        this.lastIndex = this.nextIndex;
        advance();
        return v;
    }

    public ArrayList<V> toList() {
        // The list is presized to map.size but collects only the values not yet consumed.
        ArrayList<V> arrayList = new ArrayList<>(this.map.size);
        while (this.hasMore) {
            arrayList.add(next());
        }
        return arrayList;
    }

    public void fillList(ArrayList<V> arrayList) {
        while (this.hasMore) {
            arrayList.add(next());
        }
    }

    @Override
    public Iterator<V> iterator() {
        return this;
    }
}
