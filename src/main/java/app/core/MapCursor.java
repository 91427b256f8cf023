package app.core;

/**
 * Walks the slots of an ObjectTable in order, from one key to the next.
 */
public abstract class MapCursor<K, V> {
    public final ObjectTable<K, V> map;
    public boolean hasNext;
    public int nextIndex;
    public int currentIndex;

    public MapCursor(ObjectTable<K, V> map) {
        this.map = map;
        reset();
    }

    public void reset() {
        currentIndex = -1;
        nextIndex = -1;
        findNextIndex();
    }

    public void findNextIndex() {
        hasNext = false;
        Object[] keys = map.keys;
        for (int n = keys.length; ++nextIndex < n; ) {
            if (keys[nextIndex] != null) {
                hasNext = true;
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
        findNextIndex();
    }
}
