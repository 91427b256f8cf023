package app.core;

/**
 * Walks the slots of an ObjectKeyMap in order, from one key to the next.
 */
public abstract class ObjectMapIterator<K, V> {
    public final ObjectKeyMap<K, V> map;
    public boolean hasMore;
    public int nextIndex;
    public int currentIndex;

    public ObjectMapIterator(ObjectKeyMap<K, V> map) {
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
