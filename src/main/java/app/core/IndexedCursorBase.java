package app.core;

/**
 * MapIterator over a MapBase, whose last visited slot is named current.
 */
public abstract class IndexedCursorBase<K, V> extends MapIterator<K, V> {
    public int current = -1;

    public IndexedCursorBase(MapBase<K, V> map) {
        super(map);
    }

    @Override
    public void reset() {
        super.reset();
        current = -1;
    }

    @Override
    public void remove() {
        currentIndex = current;
        super.remove();
        current = currentIndex;
    }
}
