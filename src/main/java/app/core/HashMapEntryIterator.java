/*
 * Iterates a HashArrayMap by reading the key and value at the slot the base iterator has found and
 * then calling advance to find the next one. Because iterator() returns this, a second for-each
 * over the same instance continues from where the first stopped.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class HashMapEntryIterator<K, V> extends MapIterator<K, V> implements Iterable<MapEntry<K, V>>, Iterator<MapEntry<K, V>> {

    /**
     * This one MapEntry is returned by every next call and overwritten each time, so a caller
     * keeping a key or value must copy it before advancing.
     */
    public MapEntry<K, V> entry = new MapEntry<K, V>();

    public HashMapEntryIterator(HashArrayMap<K, V> map) {
        super(map);
    }

    @Override
    public MapEntry<K, V> next() {
        if (!this.hasMore) throw new NoSuchElementException();
        this.entry.key = this.map.keys[this.nextIndex];
        this.entry.value = this.map.values[this.nextIndex];
        currentIndex = this.nextIndex;
        advance();
        return this.entry;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public Iterator<MapEntry<K, V>> iterator() {
        return this;
    }
}
