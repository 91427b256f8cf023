package app.core;

/**
 * Walks the slots of a MapBase in order, from one key to the next.
 */
public abstract class IndexedCursorBase<K, V> {
    public final MapBase<K, V> map;
    public boolean hasMore;
    public int nextIndex;
    public int current;

    public IndexedCursorBase(MapBase<K, V> map) {
        this.map = map;
        reset();
    }

    public void reset() {
        current = -1;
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
        if (current < 0) {
            throw new IllegalStateException("next must be called before remove.");
        }
        map.removeAt(current);
        // The entry moved into the emptied slot, if any, is visited next.
        nextIndex = current - 1;
        current = -1;
        advance();
    }
}
