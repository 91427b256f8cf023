package app.core;

/**
 * Walks the slots of an IndexedMap in order, from one key to the next.
 */
public abstract class IndexedMapCursor<K, V> {
    public final IndexedMap<K, V> map;
    public boolean hasMore;
    public int nextIndex;
    public int lastIndex;

    public IndexedMapCursor(IndexedMap<K, V> map) {
        this.map = map;
        reset();
    }

    public void reset() {
        lastIndex = -1;
        nextIndex = -1;
        advance();
    }

    public void advance() {
        hasMore = false;
        Object[] keys = map.keys;
        for (int n = keys.length; ++nextIndex < n; ) {
            if (keys[nextIndex] != null) {
                hasMore = true;
                break;
            }
        }
    }

    public void remove() {
        if (lastIndex < 0) {
            throw new IllegalStateException("next must be called before remove.");
        }
        map.removeAt(lastIndex);
        // The entry moved into the emptied slot, if any, is visited next.
        nextIndex = lastIndex - 1;
        lastIndex = -1;
        advance();
    }
}
