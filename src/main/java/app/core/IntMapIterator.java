package app.core;

/**
 * Walks an IntKeyMap: first key 0 when it has a value (index -1), then the slots in order.
 */
public abstract class IntMapIterator<V> {
    public final IntKeyMap<V> map;
    public boolean hasMore;
    public int nextIndex;
    public int currentIndex;

    public IntMapIterator(IntKeyMap<V> map) {
        this.map = map;
        reset();
    }

    public void reset() {
        currentIndex = -2;
        nextIndex = -1;
        if (map.hasZeroValue) {
            hasMore = true;
        } else {
            advance();
        }
    }

    public void advance() {
        hasMore = false;
        int[] keys = map.keys;
        for (int n = keys.length; ++nextIndex < n; ) {
            if (keys[nextIndex] != 0) {
                hasMore = true;
                break;
            }
        }
    }

    public void remove() {
        if (currentIndex == -1 && map.hasZeroValue) {
            map.remove(0);
        } else if (currentIndex < 0) {
            throw new IllegalStateException("next must be called before remove.");
        } else {
            map.removeAt(currentIndex);
            // The entry moved into the emptied slot, if any, is visited next.
            nextIndex = currentIndex - 1;
            advance();
        }
        currentIndex = -2;
    }
}
