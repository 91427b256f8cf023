/*
 * Iterates an IntKeyMap's entries through the inherited IntMapIterator position, reporting each as
 * a reused VersionedValue2 whose version field carries the int key. The zero key's value comes
 * from the map's zeroValue field rather than from the parallel arrays.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class IntEntryIterator<V> extends IntMapIterator<V> implements Iterable<VersionedValue2<V>>, Iterator<VersionedValue2<V>> {

    /**
     * Reused by every next call, so callers needing version and value later must copy them before
     * advancing.
     */
    public VersionedValue2<V> entry = new VersionedValue2<>();

    public IntEntryIterator(IntKeyMap map) {
        super(map);
    }

    @Override
    public VersionedValue2<V> next() {
        if (this.hasMore) {
            // Index -1 stands for the entry stored under key 0
            if (this.nextIndex == -1) {
                // Set to 0 because the zero key has no slot in keys to read from.
                this.entry.version = 0;
                this.entry.value = this.map.zeroValue;
            } else {
                this.entry.version = this.map.keys[this.nextIndex];
                this.entry.value = this.map.values[this.nextIndex];
            }
            // Keeps the slot just returned, including -1, before advance moves nextIndex on.
            this.currentIndex = this.nextIndex;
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
    public Iterator<VersionedValue2<V>> iterator() {
        return this;
    }
}
