/*
 * Walks the keys of an ObjectTable using cursor state inherited from MapCursor. hasNext, nextIndex
 * and currentIndex live there, and findNextIndex advances to the next occupied slot after each key
 * is taken.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class IndexedKeyIterator<K> extends MapCursor<K, Object> implements Iterable<K>, Iterator<K> {
    public IndexedKeyIterator(ObjectTable<K, ?> map) {
        super((ObjectTable<K, Object>) map);
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override // java.util.Iterator
    public K next() {
        if (!this.hasNext) {
            throw new NoSuchElementException();
        }
        K k = this.map.keys[this.nextIndex];
        // currentIndex records the slot just returned before findNextIndex moves nextIndex and
        // refreshes hasNext.
        this.currentIndex = this.nextIndex;
        findNextIndex();
        return k;
    }

    // Drains the keys not yet returned into a list.
    public ArrayList<K> collectRemaining() {
        // Capacity is the map's full size, which is an upper bound once some keys have already
        // been consumed.
        ArrayList<K> arrayList = new ArrayList<>(this.map.size);
        while (this.hasNext) {
            arrayList.add(next());
        }
        return arrayList;
    }

    @Override // java.lang.Iterable
    public Iterator<K> iterator() {
        // Returns itself, so it can be iterated only once, and a for-each loop shares its position
        // with direct next calls.
        return this;
    }
}
