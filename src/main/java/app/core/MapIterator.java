package app.core;

/**
 * Walks the slots of an ObjectTable (here a HashArrayMap) in order, from one key to the next. The other cursors
 * that the iterators extend are this one under their names.
 */
public abstract class MapIterator<K, V> {
    public final ObjectTable<K, V> map;
    public boolean hasMore;
    public int nextIndex;
    public int currentIndex;

    public MapIterator(ObjectTable<K, V> map) {
        this.map = map;
        reset();
    }

    public void reset() {
        currentIndex = -1;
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
        if (currentIndex < 0) {
            throw new IllegalStateException("next must be called before remove.");
        }
        map.removeAt(currentIndex);
        // The entry moved into the emptied slot, if any, is visited next.
        nextIndex = currentIndex - 1;
        currentIndex = -1;
        advance();
    }
}
