package app.core;

/**
 * MapIterator over a IndexedMap, whose last visited slot is named lastIndex.
 */
public abstract class IndexedMapCursor<K, V> extends MapIterator<K, V> {
    public int lastIndex = -1;

    public IndexedMapCursor(IndexedMap<K, V> map) {
        super(map);
    }

    @Override
    public void reset() {
        super.reset();
        lastIndex = -1;
    }

    @Override
    public void remove() {
        currentIndex = lastIndex;
        super.remove();
        lastIndex = currentIndex;
    }
}
