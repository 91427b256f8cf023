package app.core;

/**
 * MapIterator over an ObjectTable, with hasMore named hasNext and advance named findNextIndex.
 */
public abstract class MapCursor<K, V> extends MapIterator<K, V> {
    public boolean hasNext;

    public MapCursor(ObjectTable<K, V> map) {
        super(map);
    }

    @Override
    public void advance() {
        super.advance();
        hasNext = hasMore;
    }

    public void findNextIndex() {
        advance();
    }
}
