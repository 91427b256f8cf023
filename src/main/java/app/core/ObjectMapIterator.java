package app.core;

/**
 * MapIterator over an ObjectKeyMap.
 */
public abstract class ObjectMapIterator<K, V> extends MapIterator<K, V> {
    public ObjectMapIterator(ObjectKeyMap<K, V> map) {
        super(map);
    }
}
