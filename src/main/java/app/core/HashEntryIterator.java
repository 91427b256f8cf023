/*
 * Iterates an ObjectKeyMap's entries by reading its parallel keys and values arrays at the slot
 * found by the inherited ObjectMapIterator state. next copies that slot into one reused MapEntry,
 * records it as currentIndex and calls advance to locate the following slot.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class HashEntryIterator<K, V> extends ObjectMapIterator<K, V> implements Iterable<MapEntry<K, V>>, Iterator<MapEntry<K, V>> {

    /**
     * The same object is returned by every next call, so an entry kept by a caller is overwritten
     * on the following call.
     */
    public MapEntry<K, V> entry = new MapEntry<>();

    public HashEntryIterator(ObjectKeyMap<K, V> map) {
        super(map);
    }

    @Override
    public MapEntry<K, V> next() {
        if (this.hasMore) {
            this.entry.key = this.map.keys[this.nextIndex];
            this.entry.value = this.map.values[this.nextIndex];
            super.currentIndex = this.nextIndex;
            advance();
            return this.entry;
        }
        throw new NoSuchElementException();
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public Iterator<MapEntry<K, V>> iterator() {
        // Returns this same iterator rather than a fresh one, so a for-each loop continues from
        // the current position.
        return this;
    }
}
